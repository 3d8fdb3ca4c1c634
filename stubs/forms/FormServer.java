// Stand-in for the Google Forms formResponse endpoint: FormServer PORT [closed]
package forms;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormServer {
	public static final List<Map<String, String>> responses = new ArrayList<>();
	public static volatile boolean accepting = true;

	public static void start(int port) throws IOException {
		HttpServer server = HttpServer.create(
				new InetSocketAddress("localhost", port), 0);
		server.createContext("/", exchange -> {
			String reply = "This form is no longer accepting responses.";
			if (accepting) {
				Map<String, String> fields = new HashMap<>();
				for (String pair : new String(exchange.getRequestBody()
						.readAllBytes()).split("&")) {
					String[] kv = pair.split("=", 2);
					fields.put(kv[0], kv.length < 2 ? "" : URLDecoder.decode(kv[1], UTF_8));
				}
				responses.add(fields);
				System.out.println("Recorded: " + fields);
				reply = "<p class=\"ss-custom-resp\">Your response has been recorded.";
			}
			byte[] page = ("<div class=\"ss-resp-content\">" + reply).getBytes(UTF_8);
			exchange.sendResponseHeaders(200, page.length);
			exchange.getResponseBody().write(page);
			exchange.close();
		});
		server.start();
	}

	public static void main(String[] args) throws IOException {
		accepting = args.length < 2;
		start(Integer.parseInt(args[0]));
	}
}
