/*
 * Sends a complaint held in the exchange's "Complaint" header to a SOAP claim-creation service,
 * and checks the reporting user against a JSON HTTP service, then replaces the message body with a
 * trace record of each call. callVtime builds the claim XML from an escaped copy of the complaint,
 * calls the port, and publishes the response and a GeneralObject as headers. callNewUserData posts
 * the user's rut, copies the returned user fields onto the complaint (or header fallbacks when
 * there is no answer), and writes its own trace. The valCallUser field carries the service's
 * answer from callValidateUser to the trace builders, so the whole sequence must run on one
 * instance in that order.
 */
package cl.beans.logic;

import cl.cnsv.serviciodenunciosvtime.ws.Creasiniestro;
import cl.cnsv.serviciodenunciosvtime.ws.RespuestaCreaSiniestro;
import cl.cnsv.serviciodenunciosvtime.ws.ServicioDenunciosVtime;
import cl.cnsv.serviciodenunciosvtime.ws.ServicioDenunciosVtime_Service;
import cl.objects.pojo.Complaint;
import cl.objects.pojo.Third;
import cl.objects.service.GeneralObject;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import javax.xml.ws.WebServiceException;

import org.apache.camel.Exchange;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds the per-call valCallUser value, so an instance keeps state between the validation request
 * and the trace it writes.
 */
public class Vtime{
	private static final Logger LOGGER = LoggerFactory.getLogger("WS_VTIME");
	/**
	 * Trace status written when a call produced a usable result; ESTADO_INCORRECTO marks any other
	 * outcome.
	 */
	private static final String ESTADO_CORRECTO = "1";
	private static final String ESTADO_INCORRECTO = "2";
	/**
	 * Header key under which every method here expects to find the Complaint; each method reads it
	 * fresh from the exchange rather than caching it.
	 */
	private static final String NAME_OBJECT = "Complaint";

	/**
	 * Raw "respuesta" value of the last user validation, reset to empty at the start of each call
	 * so a stale answer never reaches the trace.
	 */
	private String valCallUser = "";

    /**
     * Day-first timestamp with seconds, used for the start and end times of both trace records.
     */
    private static final String FORMATOFECHA = "dd-MM-yyyy HH:mm:ss";

	// Copies a complaint with its text escaped for the claim XML
	private static final Gson XML_TEXT = new GsonBuilder().registerTypeAdapter(String.class, new TypeAdapter<String>() {
		@Override
		public void write(JsonWriter out, String value) throws IOException {
			// Writing passes strings through unchanged, so toJson produces ordinary JSON and the
			// escaping happens only once, on the way back in.
			out.value(value);
		}

		@Override
		public String read(JsonReader in) throws IOException {
			// The ampersand is replaced first so the entities added for < and > are not escaped
			// again; for example "A&B<C" becomes "A&amp;B&lt;C". Because Gson uses this adapter
			// for every String field, nested objects and third-party entries are escaped too.
			return in.nextString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
		}
	}.nullSafe()).create();

    /**
     * Stamps the creation date, calls the claim service, and, when a response exists, publishes it
     * as ObjectGeneral; it always leaves the raw response in "responseVTIME" (null on failure) and
     * the trace XML in the body.
     */
    public void callVtime(Exchange exchange, String baseURL) {
		// One timestamp serves both as the claim creation date and as the trace start, so the
		// trace measures the whole call.
		LocalDateTime fechaInicio = LocalDateTime.now();

		((Complaint) exchange.getIn().getHeader(NAME_OBJECT)).setFechaCreacionSiniestro(
				DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.ENGLISH).format(fechaInicio)); 

		// Returns null on any caught connection or service error, which evaluaRespuesta treats as
		// failure.
		RespuestaCreaSiniestro response = callCreateVTIME(exchange, baseURL);
		if (evaluaRespuesta(response)) {			
			GeneralObject object = new GeneralObject();
			object.setNumberSiniestro(response.getNClaim());
			object.setComplaint((Complaint) exchange.getIn().getHeader(NAME_OBJECT));
			exchange.getIn().setHeader("ObjectGeneral", object);
		}

		// The claim XML is rebuilt for the trace from the same header, so the trace shows what was
		// sent.
		setObjectTraza(exchange, fechaInicio, response, getXMLtoVTIME(exchange));
		exchange.getIn().setHeader("responseVTIME", response);
	}

	/**
	 * Builds the request, calls the port's creasiniestro operation with the complaint number and
	 * XML, and logs the reply. MalformedURLException, IOException and WebServiceException are
	 * logged and turned into a null result instead of being thrown.
	 */
	private RespuestaCreaSiniestro callCreateVTIME(Exchange exchange, String baseURL) {
		RespuestaCreaSiniestro response = null;

		try {
			// Builds the XML before any network work, so a complaint missing a nested object fails
			// here rather than mid-call.
			Creasiniestro siniestro = createSiniestro(exchange);
			LOGGER.info("XML TO VTIME => " + siniestro.getXmldenuncio());
			URL urlProperty = new URL(baseURL);
			// The service endpoint comes from baseURL, so one generated client can address
			// different deployments.
			ServicioDenunciosVtime_Service manager = new ServicioDenunciosVtime_Service(urlProperty);
			ServicioDenunciosVtime port = manager.getServicioDenunciosVtimePort();
			response = port.creasiniestro(siniestro.getNumdenuncio(), siniestro.getXmldenuncio());

			LOGGER.info("RESPONSE VTIME NDenunced ==> " + response.getNDenounced() + "VTIME CLAIM "
					+ response.getNClaim() + ", VTIME NStatus ==> " + response.getNStatus() + ", VTIME NError ==> "
					+ response.getNError() + ", VTIME SError ==> " + response.getSError());

			// Publishes ObjectGeneral as soon as the service answers; callVtime sets the same
			// header again when the response is non-null.
			GeneralObject object = new GeneralObject();
			object.setNumberSiniestro(response.getNClaim());
			object.setComplaint((Complaint) exchange.getIn().getHeader(NAME_OBJECT));
			exchange.getIn().setHeader("ObjectGeneral", object);

			return response;

		} catch (MalformedURLException e) {
			LOGGER.error("--- MalformedURLException CREA SINIESTRO VTIME   message ==> " + e);
			return null;
		} catch (IOException e) {
			LOGGER.error("--- IOException CREA SINIESTRO VTIME   message ==> " + e);
			return null;
		} catch (WebServiceException e) {
			LOGGER.error("--- WebServiceException CREA SINIESTRO VTIME   message ==> " + e);
			return null;
		}		
	}

	/**
	 * The only failure test is a null response; a response carrying an error code still counts as
	 * valid.
	 */
	private boolean evaluaRespuesta(RespuestaCreaSiniestro resp) {
		boolean valid = true;

		if (resp == null) {
            valid = false;
		}
		return valid;
	}

	/**
	 * Collects the claim call's trace fields into a map and turns it into the message body through
	 * Traza's getXMLTRAZA.
	 */
	private void setObjectTraza(Exchange exchange, LocalDateTime fechaInicio, RespuestaCreaSiniestro response, String xml) {

		Traza traza = new Traza();
		LocalDateTime fechaFin = LocalDateTime.now();
		Map<String, String> map = new HashMap<>();
		map.put("fInicio", DateTimeFormatter.ofPattern(FORMATOFECHA, Locale.ENGLISH).format(fechaInicio));
		map.put("fFin", DateTimeFormatter.ofPattern(FORMATOFECHA, Locale.ENGLISH).format(fechaFin));
		map.put("nDenuncio", ((Complaint) exchange.getIn().getHeader(NAME_OBJECT)).getNdenuncio());
		// Success needs both a response and a claim number; a reply without NClaim is recorded
		// with ESTADO_INCORRECTO.
		map.put("estado", (((response != null) && (response.getNClaim() != null) ) ? ESTADO_CORRECTO : ESTADO_INCORRECTO));
		map.put("nombreProceso", exchange.getIn().getHeader("nProcess_VTIME",String.class));
		// The claim service is called once per run, so the attempt count is fixed.
		map.put("nIntentos", "1");
		map.put("nPoliza", ((Complaint) exchange.getIn().getHeader(NAME_OBJECT)).getPoliza().getnPolizaP());
		// Falls back to "0" when no claim number came back, matching the user trace's fixed value.
		map.put("nSiniestro", (((response != null) && (response.getNClaim() != null) ) ? response.getNClaim() : "0"));
		// Three outcomes: a reply without an error text is logged as error-free, a missing reply
		// as no service response, otherwise the service's own error text is stored.
		map.put("detalleLog", ((response != null) && (response.getSError() == null) ) ? "CONSULTA SIN ERROR"
                : (((response == null) ) ? "NO HAY RESPUESTA DE SERVICIO" : response.getSError()));

		map.put("usuario", ((Complaint) exchange.getIn().getHeader(NAME_OBJECT)).getUserID());
		map.put("xmlEntrada", xml);
		map.put("xmlSalida", getXMLSalidaVTIME(response));

		exchange.getIn().setBody(traza.getXMLTRAZA(map));
	}

	/**
	 * Pairs the complaint number with its escaped XML in the request object the port call expects.
	 */
	private Creasiniestro createSiniestro(Exchange exchange) {
		Complaint complaint = (Complaint) exchange.getIn().getHeader(NAME_OBJECT);
		Creasiniestro siniestro = new Creasiniestro();

		siniestro.setNumdenuncio(complaint.getNdenuncio());
		siniestro.setXmldenuncio(getXMLtoVTIME(exchange));

		return siniestro;
	}

	/**
	 * Validates the user and, when the service gives no usable answer, fills the complaint's user
	 * fields from the USER_VALUE_* headers so later steps still have them.
	 */
	public void callNewUserData(Exchange exchange, String baseURL) {
		LocalDateTime fechaInicio = LocalDateTime.now();
		Complaint complaint = (Complaint) exchange.getIn().getHeader(NAME_OBJECT);

		// Never null: an empty string means the call failed or returned no JSON.
		String response = callValidateUser(exchange, baseURL);
		// Without a service response, fall back to the user values carried in the headers
		if (response == null || response.isEmpty()){
			complaint.setUserCode((String) exchange.getIn().getHeader("USER_VALUE_USERCODE"));
			complaint.setAgencia((String) exchange.getIn().getHeader("USER_VALUE_AGENCIA"));
			complaint.setOficina((String) exchange.getIn().getHeader("USER_VALUE_OFICINA"));
			complaint.setUserDenuncio((String) exchange.getIn().getHeader("USER_VALUE_USERDENUNCIO"));
			complaint.setUserFullName((String) exchange.getIn().getHeader("USER_VALUE_FULLNAME"));
			complaint.setSucursal((String) exchange.getIn().getHeader("USER_VALUE_SUCURSAL"));
			complaint.setUserID((String) exchange.getIn().getHeader("USER_VALUE_USERID"));
		}
		// Writes the trace after the fallback, so the logged user ID reflects whichever source
		// filled the complaint.
		setObjectUserTraza(exchange, fechaInicio, response, "1");
	}

	/**
	 * POSTs the user's rut as JSON with Basic authentication taken from the USER_CALL_VUSUARIOS
	 * and PASSWORD_CALL_VUSUARIOS headers, then copies the answer onto the complaint. Returns the
	 * raw body on success and an empty string on any caught error or empty reply.
	 */
	private String callValidateUser(Exchange exchange, String baseURL) {
		String user = (String) exchange.getIn().getHeader("USER_CALL_VUSUARIOS");
		String pas = (String) exchange.getIn().getHeader("PASSWORD_CALL_VUSUARIOS");
		String contentType = "application/json";
		Complaint complaint = (Complaint) exchange.getIn().getHeader(NAME_OBJECT);
		String json = createObjectVRut(complaint);
		String respuesta = "";
		valCallUser = "";
		try {
			URL url = new URL(baseURL);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("POST");
			String userPassword = user + ":" + pas;
			// Basic auth is the Base64 of "user:password".
			String basicAuth = "Basic " + new String(Base64.getEncoder().encode(userPassword.getBytes()));
			conn.setRequestProperty("Authorization", basicAuth);
			conn.setRequestProperty("Content-Type", contentType);
			conn.setUseCaches(false);
			conn.setDoInput(true);
			conn.setDoOutput(true);

			// Writing the body before reading the input stream is what sends the request;
			// getInputStream then waits for the reply.
			DataOutputStream wr = new DataOutputStream(conn.getOutputStream());
			wr.write(json.getBytes("UTF-8"));

			wr.flush();
			wr.close();
			BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
			String output;

			// Lines are joined without separators, which is harmless for JSON but drops any line
			// breaks inside the body.
			while ((output = br.readLine()) != null) {
				respuesta += output;
			}
			br.close();
			conn.disconnect();

			Gson gson = new Gson();
			// Parsing into Properties reads the reply as a flat map of string keys and values; an
			// empty body parses to null.
			Properties prop = gson.fromJson(respuesta, Properties.class);
			if (prop == null) {
				return "";
			}

			LOGGER.info("VALIDAR USUARIO | RESPUESTA ==> " + prop.getProperty("respuesta")
					+ ", userCod  ==> " + prop.getProperty("userCod") + ", AGENCIA  ==> "
					+ prop.getProperty("agencia") + ", oficina  ==> "
					+ prop.getProperty("oficina") + ", userDenuncio  ==> "
					+ prop.getProperty("userDenuncio") + ", userFullName  ==> "
					+ prop.getProperty("userFullName") + ", sucursal  ==> "
					+ prop.getProperty("sucursal") + ", userId  ==> "
					+ prop.getProperty("userId"));

			// Saved before the complaint fields so the trace can tell a service answer apart from
			// no answer.
			valCallUser = prop.getProperty("respuesta");

			complaint.setUserCode(prop.getProperty("userCod"));
			complaint.setAgencia(prop.getProperty("agencia"));
			complaint.setOficina(prop.getProperty("oficina"));
			complaint.setUserDenuncio(prop.getProperty("userDenuncio"));
			complaint.setUserFullName(prop.getProperty("userFullName"));
			complaint.setSucursal(prop.getProperty("sucursal"));
			complaint.setUserID(prop.getProperty("userId"));

			return respuesta;

		} catch (WebServiceException e) {
			LOGGER.error("--- WebServiceException VALIDA USER CNS  --- message ==> " + e);
		} catch (MalformedURLException e) {
			LOGGER.error("--- MalformedURLException VALIDA USER CNS  --- message ==> " + e);
		} catch (IOException e) {
			LOGGER.error("--- Exception IOException VALIDA USER CNS, e: " + e);
		} catch (IllegalStateException e) {
			LOGGER.error("--- IllegalStateException GET PORT INCORRECT VALIDA USER CNS, e " + e);
		}
		// Reached only after a caught exception; valCallUser stays empty, so the trace reports no
		// service response.
		return "";
	}

	/**
	 * Builds the request body by concatenation; for example a rut of X yields { "userRut": "X"}.
	 */
	private String createObjectVRut(Complaint complaint) {
		return "{ \"userRut\": \"" + complaint.getUserRut() + "\"}";
	}

	/**
	 * Builds the user-validation trace, reading valCallUser left by callValidateUser, and puts its
	 * XML in the body.
	 */
	private void setObjectUserTraza(Exchange exchange, LocalDateTime fechaInicio, String response, String nIntentos) {
		Traza traza = new Traza();
		LocalDateTime fechaFin = LocalDateTime.now();
		Map<String, String> map = new HashMap<>();

		map.put("fInicio", DateTimeFormatter.ofPattern(FORMATOFECHA, Locale.ENGLISH).format(fechaInicio));
		map.put("fFin", DateTimeFormatter.ofPattern(FORMATOFECHA, Locale.ENGLISH).format(fechaFin));
		map.put("nDenuncio", ((Complaint) exchange.getIn().getHeader(NAME_OBJECT)).getNdenuncio());
		// Status depends only on whether any reply body came back, not on its content.
		map.put("estado", ((response != null) && (!response.isEmpty())) ? ESTADO_CORRECTO : ESTADO_INCORRECTO);
		map.put("nombreProceso", exchange.getIn().getHeader("nProcess_UserValidity", String.class));
		map.put("nIntentos", nIntentos);
		map.put("nPoliza", ((Complaint) exchange.getIn().getHeader(NAME_OBJECT)).getPoliza().getnPolizaP());
		map.put("nSiniestro", "0");
		// Validation counts as correct only when a reply exists and its respuesta value contains
		// no "0" anywhere: "1" passes, while "0" or "10" fail.
		map.put("detalleLog", ((!response.isEmpty()) && (valCallUser != null) && (!valCallUser.contains("0"))) ? "Validacion CNS Correcta"
                : ((response.isEmpty()) ? "NO HAY RESPUESTA DE SERVICIO" : "Validacion CNS Incorrecta"));

		map.put("usuario", ((Complaint) exchange.getIn().getHeader(NAME_OBJECT)).getUserID());
		// Records the request as XML rather than the JSON actually sent, using the rut from the
		// complaint.
		map.put("xmlEntrada", getXMLEntradaUser(((Complaint) exchange.getIn().getHeader(NAME_OBJECT)).getUserRut()));
		map.put("xmlSalida", getXMLSalidaUser((Complaint) exchange.getIn().getHeader(NAME_OBJECT)));

		exchange.getIn().setBody(traza.getXMLTRAZA(map));
	}

	/**
	 * Wraps the rut in the element names the trace uses for the request; trim drops the leading
	 * space.
	 */
	private String getXMLEntradaUser(String rut) {
		String entrada = " <objValidaRut><userRut>" + rut + "</userRut></objValidaRut>";
		return entrada.trim();
	}

	/**
	 * Renders the user fields now on the complaint as the trace's response XML, or a fixed marker
	 * when no answer was saved.
	 */
	private String getXMLSalidaUser(Complaint comp) {
		String salida = "";
		// Null or empty valCallUser means the request failed, so the header fallbacks are not
		// rendered as if the service had sent them.
		if(valCallUser == null || valCallUser.isEmpty()){
            salida =  "SERVICIO NO RESPONSE";
		}else{
			salida = "<return><agencia>" + comp.getAgencia() + "</agencia><oficina>" + comp.getOficina()
			+ "</oficina><respuesta>" + valCallUser + "</respuesta><sucursal>"
			+ comp.getSucursal() + "</sucursal><userCod>" + comp.getUserCode() + "</userCod><userDenuncio>"
			+ comp.getUserDenuncio() + "</userDenuncio><userFullName>" + comp.getUserFullName()
			+ "</userFullName><userId> " + comp.getUserID() + " </userId></return>";
		}

		return salida.trim();
	}

	/**
	 * Renders the claim reply for the trace; null fields appear as the text "null" through string
	 * concatenation.
	 */
	private String getXMLSalidaVTIME(RespuestaCreaSiniestro respuesta) {
        String salida = "";

		if (respuesta == null){
            salida = "SERVICIO NO RESPONSE";
		}else{
			 salida = "<return><nClaim> " + respuesta.getNClaim() + " </nClaim><nDenounced> "
			+ respuesta.getNDenounced() + " </nDenounced><nError> " + respuesta.getNError() + " </nError><nStatus> "
					+ respuesta.getNStatus() + " </nStatus><sError> " + respuesta.getSError() + " </sError></return>";
		}

		return salida;
	}

	/**
	 * Builds the claim XML from an escaped copy of the complaint, leaving the header object
	 * unchanged. Every nested object (poliza, contractor, vehicle, insured, driver, constancy,
	 * police report, detail, assignment, provision data) must be non-null or the getter chain
	 * throws; null leaf values print as "null".
	 */
	private String getXMLtoVTIME(Exchange exchange) {
		// The Gson round trip through XML_TEXT is what escapes every string field; reading the
		// header directly would put raw &, < and > into the XML.
		Complaint complaint = XML_TEXT.fromJson(XML_TEXT.toJson(exchange.getIn().getHeader(NAME_OBJECT, Complaint.class)), Complaint.class);
		// Elements are joined with fixed indentation spaces but no line breaks, so the result is a
		// single line.
		return "<denuncio>" + "    <fechaDenuncio>"
				+ complaint.getFechaDenuncio() + "</fechaDenuncio>" + "    <sucursal>"
				+ complaint.getSucursal() + "</sucursal>" + "    <oficina>"
				+ complaint.getOficina() + "</oficina>" + "    <agencia>"
				+ complaint.getAgencia() + "</agencia>" + "    <mode>" + complaint.getMode()
				+ "</mode>" + "    <codMode>" + complaint.getCodMode() + "</codMode>"
				+ "    <totalTerceros>" + complaint.getTotalTerceros() + "</totalTerceros>"
				+ "    <userId>" + complaint.getUserID() + "</userId>"
				+ "    <nComp__External>" + complaint.getnCompExternal() + "</nComp__External>"
				+ "    <poliza>" + "        <npoliza>"
				+ complaint.getPoliza().getnPolizaP() + "</npoliza>"
				+ "        <codItem>" + complaint.getPoliza().getCodItemP() + "</codItem>"
				+ "        <nrutInter>" + complaint.getPoliza().getnRutInterP()
				+ "</nrutInter>" + "    </poliza>" + "    <datosContratante>"
				+ "        <calle>" + complaint.getContractor().getCalleCont() + "</calle>"
				+ "        <numero>" + complaint.getContractor().getNumeroCont() + "</numero>"
				+ "        <depto>" + complaint.getContractor().getDeptoCont() + "</depto>"
				+ "        <piso>" + complaint.getContractor().getPisoCont() + "</piso>"
				+ "        <poblacion>" + complaint.getContractor().getPoblacionCont()
				+ "</poblacion>" + "        <codComuna>" + complaint.getContractor().getCodComunaCont()
				+ "</codComuna>" + "        <codCiudad>" + complaint.getContractor().getCodCiudadCont()
				+ "</codCiudad>" + "        <codRegion>" + complaint.getContractor().getCodRegionCont()
				+ "</codRegion>" + "        <preCalle>" + complaint.getContractor().getPreCalleCont()
				+ "</preCalle>" + "        <nrut>" + complaint.getContractor().getNrutCont() + "</nrut>"
				+ "        <email>" + complaint.getContractor().getEmailCont() + "</email>"
				+ "        <area1>" + complaint.getContractor().getArea1Cont() + "</area1>"
				+ "        <telefono1>" + complaint.getContractor().getTelefono1Cont()
				+ "</telefono1>" + "        <area2>" + complaint.getContractor().getArea2Cont() + "</area2>"
				+ "        <telefono2>" + complaint.getContractor().getTelefono2Cont()
				+ "</telefono2>" + "        <area3>" + complaint.getContractor().getArea3Cont() + "</area3>"
				+ "        <telefono3>" + complaint.getContractor().getTelefono3Cont()
				+ "</telefono3>" + "    </datosContratante>" + "    <datosVehiculo>"
				+ "        <patente>" + complaint.getVehicle().getPatenteV() + "</patente>"
				+ "        <codMarca>" + complaint.getVehicle().getCodMarcaV() + "</codMarca>"
				+ "    </datosVehiculo>" + "    <datosAsegurado>" + "        <nrut>"
				+ complaint.getInsured().getnRutI() + "</nrut>" + "    </datosAsegurado>"
				+ "    <datosConductor>" + "" + "        <fechaControl>"
				+ complaint.getDriver().getFechaControlDr() + "</fechaControl>"
				+ "        <igualAsegurado>" + complaint.getDriver().getIgualAseguradoDr()
				+ "</igualAsegurado>" + "        <glosaClaseLicencia>"
				+ complaint.getDriver().getGlosaClaseLicenciaDr() + "</glosaClaseLicencia>"
				+ "" + "        <calle>" + complaint.getDriver().getCalleDr() + "</calle>"
				+ "        <numero>" + complaint.getDriver().getNumeroDr() + "</numero>"
				+ "        <depto>" + complaint.getDriver().getDeptoDr() + "</depto>"
				+ "        <piso>" + complaint.getDriver().getPisoDr() + "</piso>"
				+ "        <poblacion>" + complaint.getDriver().getPoblacionDr()
				+ "</poblacion>" + "        <codComuna>" + complaint.getDriver().getCodComunaDr() + "</codComuna>"
				+ "        <codCiudad>" + complaint.getDriver().getCodCiudadDr() + "</codCiudad>"
				+ "        <codRegion>" + complaint.getDriver().getCodRegionDr() + "</codRegion>" + ""
				+ "        <nrut>" + complaint.getDriver().getnRutDr() + "</nrut>"
				+ "        <dv>" + complaint.getDriver().getDvDr() + "</dv>"
				+ "        <nombres>" + complaint.getDriver().getNombresDr() + "</nombres>"
				+ "        <apellidoPaterno>" + complaint.getDriver().getApellidoPaternoDr()
				+ "</apellidoPaterno>" + "        <apellidoMaterno>"
				+ complaint.getDriver().getApellidoMaternoDr() + "</apellidoMaterno>"
				+ "    </datosConductor>" + "    <datosConstancia>" + "        <nconstancia>"
				+ complaint.getConstancy().getnConstanciaC() + "</nconstancia>"
				+ "        <nfolio>" + complaint.getConstancy().getnFolioC() + "</nfolio>"
				+ "        <nparrafo>" + complaint.getConstancy().getnParrafoC() + "</nparrafo>"
				+ "        <fechaDenuncia>" + complaint.getConstancy().getFechaDenunciaC()
				+ "</fechaDenuncia>" + "        <glosaComisaria>"
				+ complaint.getConstancy().getGlosaComisariaC() + "</glosaComisaria>" + ""
				+ "    </datosConstancia>" + "    <datosParte>" + "        <nparte>"
				+ complaint.getPoliceReport().getnPartePR() + "</nparte>" + "        <alcoholemia>"
				+ complaint.getPoliceReport().getAlcoholemiaPR() + "</alcoholemia>"
				+ "        <juzgado>" + complaint.getPoliceReport().getJuzgadoPR() + "</juzgado>"
				+ "        <fechaCitacion>" + complaint.getPoliceReport().getFechaCitacionPR()
				+ "</fechaCitacion>" + "    </datosParte>" + ""
				+ "    <detalleDenuncio>" + "        <fechaAccidente>"
				+ complaint.getDetailComplaint().getFechaAccidenteDD() + "</fechaAccidente>"
				+ "        <horaAccidente>" + complaint.getDetailComplaint().getHoraAccidenteDD() + "</horaAccidente>" + ""
				+ "        <codComuna>" + complaint.getDetailComplaint().getCodComunaDD() + "</codComuna>"
				+ "        <codCiudad>" + complaint.getDetailComplaint().getCodCiudadDD() + "</codCiudad>"
				+ "        <codRegion>" + complaint.getDetailComplaint().getCodRegionDD() + "</codRegion>" + ""
				+ "        <tipoSiniestro>" + complaint.getDetailComplaint().getTipoSiniestroDD()
				+ "</tipoSiniestro>" + "" + "        <descripcion>"
				+ complaint.getDetailComplaint().getDescripcionDD() + "</descripcion>"
				+ "        <damage>" + complaint.getDetailComplaint().getDamageDD()
				+ "</damage>" + "        <existeTercero>" + complaint.getDetailComplaint().getExisteTerceroDD()
				+ "</existeTercero>" + "        <terceroIdentificado>"
				+ complaint.getDetailComplaint().getTerceroIdentificadoDD() + "</terceroIdentificado>"
				+ "        <culpable>" + complaint.getDetailComplaint().getCulpableDD() + "</culpable>" + ""
				+ "        <ubicacion>" + complaint.getDetailComplaint().getUbicacion() + "</ubicacion>"
				+ "    </detalleDenuncio>" + "" + "    <terceroList>" + ""
				+ loadListThird(complaint) + "    </terceroList>"
				+ "    <asignacion>" + "        <codLiquidador>" + complaint.getAssignment().getCodLiquidadorA() + "</codLiquidador>"
				+ "        <taller>" + complaint.getAssignment().getTallerA() + "</taller>" + ""
				+ "        <telefono>" + complaint.getAssignment().getTelefonoA() + "</telefono>" + ""
				+ "        <rutLiquidador>" + complaint.getAssignment().getRutLiquidadorA() + "</rutLiquidador>" + ""
				+ "        <rutTaller>" + complaint.getAssignment().getRutTallerA() + "</rutTaller>" + ""
				+ "        <fonoTaller>" + complaint.getAssignment().getFonoTallerA() + "</fonoTaller>" + ""
				+ "        <tipoAsignacionLiquidador>" + complaint.getAssignment().getTipoAsignacionLiquidadorA() + "</tipoAsignacionLiquidador>"
				+ "        <tipoLiquidador>" + complaint.getAssignment().getTipoLiquidadorA() + "</tipoLiquidador>" + ""
				+ "        <rutEjecutivo>" + complaint.getAssignment().getRutEjecutivoA() + "</rutEjecutivo>" + ""
				+ "        <ejecutivo>" + complaint.getAssignment().getEjecutivoA() + "</ejecutivo>" + ""
				+ "        <fonoEjecutivo>" + complaint.getAssignment().getFonoEjecutivoA() + "</fonoEjecutivo>" + ""
				+ "    </asignacion>" + "    <Dato_Provision>" + ""
				+ "        <TipoPerdida>" + complaint.getDatoProvision().getTipoPerdidaDP() + "</TipoPerdida>" + ""
				+ "        <Clasificacion>" + complaint.getDatoProvision().getClasificacionDP() + "</Clasificacion>" + ""
				+ "        <Causal>" + complaint.getDatoProvision().getCausalDP() + "</Causal>" + ""
				+ "    </Dato_Provision>" + "    <sclaimWeb>" + complaint.getSclaimweb() + "</sclaimWeb>"
				+ "</denuncio>";
	}

	/**
	 * Concatenates one tercero element per third party in list order; an empty list yields an
	 * empty string, and a null list throws.
	 */
	private String loadListThird(Complaint object) {
		String list = "";
		// The size check only skips the loop; the loop alone would also return an empty string.
		if (object.getListThird().size() > 0) {

			for (int i = 0; i < object.getListThird().size(); i++) {

				Third third = object.getListThird().get(i);

				String tercero = ("<tercero>"
						+ "\t\t   <year>"
						+ third.getYearT() + "</year>"
						+ "\t\t   <apellidoMaterno>"
						+ third.getApellidoMaternoT() + "</apellidoMaterno>"
						+ "\t\t   <apellidoPaterno>"
						+ third.getApellidoPaternoT() + "</apellidoPaterno>"
						+ "\t\t   <glosaCompan>"
						+ third.getGlosaCompanT() + "</glosaCompan>"
						+ "\t\t   <culpabilidad>"
						+ third.getCulpabilidadT() + "</culpabilidad>"
						+ "\t\t   <descripcion>"
						+ third.getDescripcionT() + "</descripcion>"
						+ "\t\t   <direccion>"
						+ third.getDireccionT() + "</direccion>"
						+ "\t\t   <email>"
						+ third.getEmailT() + "</email>"
						+ "\t\t   <nombres>"
						+ third.getNombresT() + "</nombres>"
						+ "\t\t   <patente>"
						+ third.getPatenteT() + "</patente>"
						+ "\t\t   <nrut>"
						+ third.getnRutT() + "</nrut>" +"          <dv>"
						+ third.getDvT() + "</dv>"
						+ "\t\t   <telefono1>"
						+ third.getTelefono1T() + "</telefono1>"
						+ "\t\t   <telefono2>"
						+ third.getTelefono2T() + "</telefono2>"
						+ "\t\t</tercero>");

				// Each element is appended directly after the previous one, with no separator
				// between tercero blocks.
				list = list + tercero;
			}
		}
		return list;
	}

}
