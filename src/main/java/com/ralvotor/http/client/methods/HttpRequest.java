package com.ralvotor.http.client.methods;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpRequest {
	// Returns the reply's body, or "" when the post fails
	public String sendPost(String url, String data) {
		try {
			HttpURLConnection con = (HttpURLConnection) new URL(url)
					.openConnection();
			con.setDoOutput(true);
			con.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded");
			con.getOutputStream().write(data.getBytes(StandardCharsets.UTF_8));
			return new String(con.getInputStream().readAllBytes(),
					StandardCharsets.UTF_8);
		} catch (IOException e) {
			return "";
		}
	}
}
