package cl.beans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cl.stubs.StandIns;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.camel.CamelContext;
import org.apache.camel.builder.NotifyBuilder;
import org.apache.camel.impl.DefaultCamelContext;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Node;

/** Drops a complaint in the route as the program joins it, with the stand-ins listening. */
class ApplicationTest {
	/**
	 * JUnit gives each test its own empty directory, so input and output files from one test never
	 * reach another.
	 */
	@TempDir
	Path dir;

	/**
	 * Runs once before any test, so the services named in application.properties are listening
	 * when the first route starts.
	 */
	@BeforeAll
	static void startStandIns() throws Exception {
		StandIns.main(new String[0]);
	}

	// --- callNewUserData: validate the reporting user

	@Test
	void knownUserFillsTheComplaintFromTheService() throws Exception {
		Map<String, String> traza = run(sample(), "usuario");
		assertEquals("1", traza.get("estado"));
		assertEquals("Validacion CNS Correcta", traza.get("detalleLog"));
		assertEquals("jperez", traza.get("usuario"));
		assertTrue(traza.get("xmlSalida").contains("<userFullName>JUAN PEREZ SOTO</userFullName>"));
	}

	@Test
	void unknownUserIsIncorrect() throws Exception {
		// Replacing the sample's rut with 1-9 expects the validation to come back incorrect.
		Map<String, String> traza = run(sample().replace("12345678-9", "1-9"), "usuario");
		assertEquals("Validacion CNS Incorrecta", traza.get("detalleLog"));
	}

	@Test
	void refusedCallOrEmptyAnswerFallsBackToTheSettingsUser() throws Exception {
		// Port 0 lets the system pick a free port. The handler answers 200 with length -1, which
		// means no body, so the route gets an empty reply.
		HttpServer empty = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		empty.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		empty.start();
		String emptyUrl = "http://localhost:" + empty.getAddress().getPort() + "/";
		try {
			for (String[] setting : new String[][] {{"PASSWORD_CALL_VUSUARIOS", "wrong"}, {"user.validation.url", emptyUrl}}) {
				Map<String, String> traza = run(sample(), "usuario", setting);
				assertEquals("2", traza.get("estado"));
				assertEquals("NO HAY RESPUESTA DE SERVICIO", traza.get("detalleLog"));
				assertEquals("WEB", traza.get("usuario"));
			}
		} finally {
			empty.stop(0);
		}
	}

	// --- callVtime: create the claim in VTIME

	@Test
	void claimIsCreatedWithItsThirdPartiesAndPoliceReport() throws Exception {
		Map<String, String> traza = run(sample(), "vtime");
		assertEquals("1", traza.get("estado"));
		// The traced reply holds the claim number between single spaces, and that number must
		// equal the nSiniestro trace field.
		assertTrue(traza.get("xmlSalida").contains("<nClaim> " + traza.get("nSiniestro") + " </nClaim>"));
		String sent = traza.get("xmlEntrada");
		assertTrue(sent.contains("<telefono2>97778888</telefono2>") && sent.contains("<telefono2>96665555</telefono2>"));
		assertTrue(sent.contains("<nparte>3310</nparte>"));
	}

	@Test
	void markupInTheComplaintIsSentEscaped() throws Exception {
		// An ampersand and angle brackets added to the sample text must reach VTIME as entities,
		// not as raw markup.
		Map<String, String> traza = run(sample().replace("en semaforo", "en semaforo & <esquina>"), "vtime");
		assertEquals("1", traza.get("estado"));
		assertTrue(traza.get("xmlEntrada").contains("en semaforo &amp; &lt;esquina&gt;"));
	}

	@Test
	void noServiceGivesNoClaim() throws Exception {
		// Nothing is expected to listen on port 1, so the call fails and the trace shows no claim,
		// with nSiniestro 0.
		Map<String, String> traza = run(sample(), "vtime", "vtime.wsdl.url", "http://localhost:1/ServicioDenunciosVtime?wsdl");
		assertEquals("2", traza.get("estado"));
		assertEquals("NO HAY RESPUESTA DE SERVICIO", traza.get("detalleLog"));
		assertEquals("0", traza.get("nSiniestro"));
	}

	private static String sample() throws Exception {
		return Files.readString(Path.of("example", "complaint.json"));
	}

	/** Runs one complaint file through the route; answers the trace it wrote under that name (usuario, vtime). */
	private Map<String, String> run(String complaint, String trace, String... settings) throws Exception {
		// run may be called more than once in a test, so the old trace is removed; otherwise a run
		// that writes nothing would read the previous file.
		Files.deleteIfExists(dir.resolve("output/complaint-" + trace + ".xml"));
		Properties overrides = new Properties();
		overrides.setProperty("complaint.input", dir.resolve("input").toString());
		overrides.setProperty("trace.output", dir.resolve("output").toString());
		// settings holds key and value pairs, so an odd count throws
		// ArrayIndexOutOfBoundsException at settings[i + 1].
		for (int i = 0; i < settings.length; i += 2) {
			overrides.setProperty(settings[i], settings[i + 1]);
		}
		CamelContext context = new DefaultCamelContext();
		context.getPropertiesComponent().setLocation("classpath:application.properties");
		// Override properties take precedence over the classpath file, so only the keys given here
		// change.
		context.getPropertiesComponent().setOverrideProperties(overrides);
		context.addRoutes(new Application());
		// Built before start so the single finished exchange is counted. matches then waits up to
		// 30 seconds for it.
		NotifyBuilder done = new NotifyBuilder(context).whenDone(1).create();
		context.start();
		try {
			Files.createDirectories(dir.resolve("input"));
			// Writing outside input and then moving the file in makes it appear whole to the file
			// consumer. The name stays complaint.json, so traces are named complaint-usuario.xml
			// and complaint-vtime.xml.
			Files.move(Files.writeString(dir.resolve("complaint.json"), complaint), dir.resolve("input/complaint.json"));
			assertTrue(done.matches(30, TimeUnit.SECONDS));
		} finally {
			context.stop();
		}
		Map<String, String> values = new HashMap<>();
		// Each direct child of the trace root becomes one map entry, element name to text, and a
		// repeated name keeps the last value.
		Node node = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(dir.resolve("output/complaint-" + trace + ".xml").toFile()).getDocumentElement().getFirstChild();
		for (; node != null; node = node.getNextSibling()) {
			values.put(node.getNodeName(), node.getTextContent());
		}
		return values;
	}
}
