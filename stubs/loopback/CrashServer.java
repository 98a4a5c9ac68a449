/*
 * Loopback replacement for the crash server: takes the POSTs to /cpi/crash, keeps what it is sent
 * and answers {"en": 0} when it takes a report, {"en": 1} when it refuses one with no content.
 */
package loopback;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CrashServer {
	private final HttpServer server;
	/** Each request as "query body". */
	public final List<String> received = new CopyOnWriteArrayList<>();

	public CrashServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/cpi/crash", this::handle);
		server.start();
	}

	public String address() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		received.add(exchange.getRequestURI().getQuery() + " " + body);
		byte[] answer = ("{\"en\":" + (hasContent(body) ? 0 : 1) + "}").getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, answer.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(answer);
		}
	}

	/** A batch of requests, each with its data, or an agent error with its trace. */
	private static boolean hasContent(String body) {
		try {
			Object sent = new JSONTokener(body).nextValue();
			if (sent instanceof JSONObject) {
				return ((JSONObject) sent).has("et");
			}
			JSONArray batch = (JSONArray) sent;
			for (int i = 0; i < batch.length(); i++) {
				if (!batch.getJSONObject(i).has("data")) {
					return false;
				}
			}
			return batch.length() > 0;
		} catch (JSONException | ClassCastException e) {
			return false;
		}
	}
}
