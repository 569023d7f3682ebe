/*
 * Stand-in for the VTIME claims system's SOAP service that Vtime.callVtime calls; it is not that system.
 * It parses the claim XML it gets: a well-formed one is registered under the next claim number, a malformed
 * one gets no claim and an sError that says why.
 */
package cl.stubs;

import cl.cnsv.serviciodenunciosvtime.ws.RespuestaCreaSiniestro;
import cl.cnsv.serviciodenunciosvtime.ws.ServicioDenunciosVtime;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.jws.WebService;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.ws.Endpoint;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

@WebService(endpointInterface = "cl.cnsv.serviciodenunciosvtime.ws.ServicioDenunciosVtime",
		serviceName = "ServicioDenunciosVtime", portName = "ServicioDenunciosVtimePort",
		targetNamespace = "http://ws.serviciodenunciosvtime.cnsv.cl/")
public class VtimeStub implements ServicioDenunciosVtime {
	private static final long FIRST_CLAIM = 5000;
	private final List<String> claims = new ArrayList<>();

	public static Endpoint start(Properties settings) {
		String wsdl = settings.getProperty("vtime.wsdl.url");
		return Endpoint.publish(wsdl.substring(0, wsdl.indexOf('?')), new VtimeStub());
	}

	@Override
	public synchronized RespuestaCreaSiniestro creasiniestro(String numdenuncio, String xmldenuncio) {
		RespuestaCreaSiniestro respuesta = new RespuestaCreaSiniestro();
		respuesta.setNDenounced(numdenuncio);
		try {
			DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xmldenuncio)));
			claims.add(xmldenuncio);
			respuesta.setNClaim(String.valueOf(FIRST_CLAIM + claims.size()));
			respuesta.setNStatus("1");
			respuesta.setNError("0");
		} catch (ParserConfigurationException | SAXException | IOException e) {
			respuesta.setNStatus("2");
			respuesta.setNError("1");
			respuesta.setSError("XML DENUNCIO INVALIDO: " + e.getMessage());
		}
		return respuesta;
	}
}
