/*
 * Builds a Camel route that reads each file from the complaint input directory and parses its JSON
 * body into a Complaint, which it keeps as the Complaint header. It then copies a fixed list of
 * settings into headers and calls one Vtime instance twice: first callNewUserData with the
 * user-validation URL, then callVtime with the VTIME WSDL URL. After each call, whatever body the
 * bean leaves is written as a trace file named after the input file, ending in -usuario.xml or
 * -vtime.xml.
 */
package cl.beans;

import cl.beans.logic.Vtime;
import cl.objects.pojo.Complaint;

import com.google.gson.Gson;

import org.apache.camel.builder.RouteBuilder;
import org.apache.camel.main.Main;
import org.apache.camel.model.RouteDefinition;

public class Application extends RouteBuilder {
	/**
	 * Each name is both the header set on the message and the property key its value comes from,
	 * so adding a name here exposes one more setting to the Vtime steps through the exchange.
	 */
	private static final String[] SETTING_HEADERS = {"USER_CALL_VUSUARIOS", "PASSWORD_CALL_VUSUARIOS",
			"USER_VALUE_USERCODE", "USER_VALUE_AGENCIA", "USER_VALUE_OFICINA", "USER_VALUE_USERDENUNCIO",
			"USER_VALUE_FULLNAME", "USER_VALUE_SUCURSAL", "USER_VALUE_USERID", "nProcess_UserValidity",
			"nProcess_VTIME"};

	public static void main(String[] args) throws Exception {
		Main main = new Main();
		main.configure().addRoutesBuilder(new Application());
		main.run(args);
	}

	@Override
	public void configure() {
		Vtime vtime = new Vtime();
		// Only the Complaint header holds the parsed object, while the message body stays the raw
		// JSON text.
		RouteDefinition route = from("file:{{complaint.input}}").routeId("complaint")
				.process(exchange -> exchange.getIn().setHeader("Complaint",
						new Gson().fromJson(exchange.getIn().getBody(String.class), Complaint.class)));
		for (String header : SETTING_HEADERS) {
			route.setHeader(header, simple("${properties:" + header + "}"));
		}
		// The '*' hands the whole exchange to the bean. Keep the steps in this order, because each
		// trace file is written from the body left by the bean call just before it.
		route.bean(vtime, "callNewUserData(*, '{{user.validation.url}}')")
				.to("file:{{trace.output}}?fileName=${file:name.noext}-usuario.xml")
				.bean(vtime, "callVtime(*, '{{vtime.wsdl.url}}')")
				.to("file:{{trace.output}}?fileName=${file:name.noext}-vtime.xml");
	}
}
