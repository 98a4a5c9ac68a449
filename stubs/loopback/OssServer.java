/*
 * Loopback replacement for the OSS server: checks each PUT's signature with the secret that it was
 * started with, refuses a wrong one (403) and stores the body under bucket/key.
 */
package loopback;

import com.alibaba.sdk.android.oss.util.OSSToolKit;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public class OssServer {
	private final HttpServer server;
	private final String accessKey;
	private final String secretKey;
	/** What was stored, under bucket/key. */
	public final Map<String, byte[]> objects = new ConcurrentHashMap<>();

	public OssServer(String accessKey, String secretKey) throws IOException {
		this.accessKey = accessKey;
		this.secretKey = secretKey;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	/** The host and port, as the OSS client takes them. */
	public String host() {
		return "127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		Headers headers = exchange.getRequestHeaders();
		String resource = exchange.getRequestURI().getPath();
		Map<String, String> ossHeaders = new TreeMap<>();
		headers.forEach((name, values) -> {
			String lower = name.toLowerCase(Locale.US);
			if (lower.startsWith("x-oss-")) {
				ossHeaders.put(lower, values.get(0));
			}
		});
		StringBuilder toSign = new StringBuilder(exchange.getRequestMethod()).append('\n');
		for (String name : new String[] { "Content-MD5", "Content-Type", "Date" }) {
			String value = headers.getFirst(name);
			toSign.append(value == null ? "" : value).append('\n');
		}
		ossHeaders.forEach((name, value) -> toSign.append(name).append(':').append(value).append('\n'));
		toSign.append(resource);
		byte[] body = exchange.getRequestBody().readAllBytes();
		int status;
		// Any method but PUT gets 405 here, unlike OSS, which also serves GET, HEAD and DELETE.
		if (!"PUT".equals(exchange.getRequestMethod())) {
			status = 405;
		} else if (!OSSToolKit.generateToken(accessKey, secretKey, toSign.toString())
				.equals(headers.getFirst("Authorization"))) {
			status = 403;
		} else {
			// Stored without checking Content-MD5 against the body or Date against the clock, both
			// of which OSS refuses when wrong.
			objects.put(resource.substring(1), body);
			status = 200;
		}
		// Errors carry no body here, where OSS sends an XML error document.
		exchange.sendResponseHeaders(status, -1);
		exchange.close();
	}
}
