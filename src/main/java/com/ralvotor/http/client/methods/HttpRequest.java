/*
 * Posts form-encoded data to a URL and returns the reply body as UTF-8 text.
 */
package com.ralvotor.http.client.methods;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public class HttpRequest {
	public String sendPost(String url, String data) {
		try {
			URLConnection con = new URL(url).openConnection();
			con.setDoOutput(true);
			con.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded");
			con.getOutputStream().write(data.getBytes(UTF_8));
			return new String(con.getInputStream().readAllBytes(), UTF_8);
		} catch (IOException e) {
			// Failures come back as the exception's text, not thrown, so callers see them as a
			// plain string.
			return e.toString();
		}
	}
}
