/*
 * Stand-in for the user-validation REST service that Vtime.callNewUserData calls; it is not that service.
 * It answers 401 to a user or password other than the program's settings, looks the posted userRut up in
 * stubs/users.json and answers one JSON object over several lines: respuesta "1" and the user's data for a
 * known rut, respuesta "0" for an unknown one.
 */
package cl.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

public final class UserValidationStub {

	private UserValidationStub() {
	}

	public static HttpServer start(Properties settings) throws IOException {
		URL url = new URL(settings.getProperty("user.validation.url"));
		String userPassword = settings.getProperty("USER_CALL_VUSUARIOS") + ":" + settings.getProperty("PASSWORD_CALL_VUSUARIOS");
		String basicAuth = "Basic " + Base64.getEncoder().encodeToString(userPassword.getBytes(StandardCharsets.UTF_8));
		Map<String, Map<String, String>> users;
		try (Reader reader = Files.newBufferedReader(Path.of("stubs", "users.json"))) {
			users = new Gson().fromJson(reader, new TypeToken<Map<String, Map<String, String>>>() { }.getType());
		}

		HttpServer server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
		server.createContext(url.getPath(), exchange -> {
			if (!basicAuth.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
				exchange.sendResponseHeaders(401, -1);
				exchange.close();
				return;
			}
			String userRut = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8))
					.getAsJsonObject().get("userRut").getAsString();
			Map<String, String> user = users.get(userRut);
			Map<String, String> answer = new LinkedHashMap<>();
			answer.put("respuesta", user == null ? "0" : "1");
			if (user != null) {
				answer.putAll(user);
			}
			byte[] body = new GsonBuilder().setPrettyPrinting().create().toJson(answer).getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}
}
