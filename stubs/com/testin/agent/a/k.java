/* Replacement for part of the crash agent (outside code that no registry serves). */
package com.testin.agent.a;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** The send to the crash server. */
public final class k {
	private static final int TIMEOUT = 15 * 1000;

	private k() {
	}

	/**
	 * POSTs data to url, naming the action and the number the caller gives with it.
	 *
	 * @return the server's answer, or null when it could not be had
	 */
	public static String a(String url, String data, String action, int number) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url + "?ac="
					+ URLEncoder.encode(action, "UTF-8") + "&v=" + number).openConnection();
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			try (OutputStream out = conn.getOutputStream()) {
				out.write(data.getBytes(StandardCharsets.UTF_8));
			}
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			try (InputStream in = conn.getInputStream()) {
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		} catch (IOException e) {
			return null;
		}
	}
}
