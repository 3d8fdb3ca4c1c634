/*
 * Submits a confession and its college to a form endpoint by HTTP POST and turns the reply page
 * into a status code. Both post methods return FAILED for a null or empty confession or a null
 * college before any request, then URL-encode the fields into a form body and classify the reply
 * by marker strings.
 */
package com.ralvotor.ccmobile;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.ralvotor.ccmobile.constants.College;
import com.ralvotor.http.client.methods.HttpRequest;
import java.net.URLEncoder;

public class CarolinianConfessions {
	private CarolinianConfessions() {
	}

	// Status codes returned by the post methods
	public static final int CLOSED = 0;
	public static final int SUCCESS = 1;
	public static final int FAILED = 2;
	public static final int ISMIS = 3;
	/**
	 * The target URL can be overridden with the ccmobile.action system property, which is read
	 * once when the class loads.
	 */
	private static final String ACTION = System.getProperty("ccmobile.action",
			"https://docs.google.com/forms/d/FORM_ID/formResponse");

	public static int postConfession(String confession, College college) {
		if (confession == null || confession.isEmpty() || college == null)
			return FAILED;
		HttpRequest req = new HttpRequest();
		// Each value is URL-encoded as UTF-8 so characters like &, = or spaces cannot break the
		// body; "i <3 u" becomes i+%3C3+u.
		String data = String.format("entry.1095785443=%s&entry.1198562192=%s",
				URLEncoder.encode(confession, UTF_8),
				URLEncoder.encode(college.toString(), UTF_8));
		String result = req.sendPost(ACTION, data);
		// A reply with ss-resp-content counts as SUCCESS only if it also has ss-custom-resp,
		// otherwise CLOSED; any other reply is FAILED.
		if (result.contains("ss-resp-content")) {
			if (result.contains("ss-custom-resp")) {
				return SUCCESS;
			}
			return CLOSED;
		}
		return FAILED;
	}

	public static int postSecretConfession(String confession, College college,
			String ismis, String testAnswer) {
		if (confession == null || confession.isEmpty() || college == null)
			return FAILED;
		// The verification answer must match before anything is sent
		if (!ismis.equals(testAnswer))
			return ISMIS;
		HttpRequest req = new HttpRequest();
		// Adds the verification field plus fixed submit and pageHistory values to the same two
		// entries.
		String data = String
				.format("entry.1095785443=%s&entry.1198562192=%s&entry.668925401=%s&submit=%s&pageHistory=%s",
						URLEncoder.encode(confession, UTF_8),
						URLEncoder.encode(college.toString(), UTF_8),
						URLEncoder.encode(ismis, UTF_8),
						"Submit",
						"0,1");
		String result = req.sendPost(ACTION, data);
		System.out.println(result);
		if (result.contains("ss-resp-content")) {
			if (result.contains("ss-custom-resp")) {
				return SUCCESS;
			}
			return CLOSED;
		}
		return FAILED;
	}

	public static void main(String[] args) {
		int ret = postSecretConfession("i <3 u c:", College.Engineering,
				"Integrated School Management Information System",
				"Integrated School Management Information System");
		System.out.println("Status: " + ret);
	}
}
