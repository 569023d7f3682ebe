/*
 * Starts the stand-ins for the two outside services (UserValidationStub, VtimeStub) on the addresses that the
 * program's settings name.
 */
package cl.stubs;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class StandIns {

	private StandIns() {
	}

	public static void main(String[] args) throws IOException {
		Properties settings = new Properties();
		try (InputStream in = StandIns.class.getResourceAsStream("/application.properties")) {
			settings.load(in);
		}
		UserValidationStub.start(settings);
		VtimeStub.start(settings);
		System.out.println("Stand-ins listening at " + settings.getProperty("user.validation.url") + " and "
				+ settings.getProperty("vtime.wsdl.url"));
	}
}
