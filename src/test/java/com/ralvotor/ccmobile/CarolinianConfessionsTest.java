/*
 * Tests confession posting against a local FormServer. Class setup starts the server on a free
 * port and sets the ccmobile.action property to its address. Each test then empties the recorded
 * responses and reopens the form.
 */
package com.ralvotor.ccmobile;

import static com.ralvotor.ccmobile.CarolinianConfessions.*;
import static org.junit.Assert.*;

import com.ralvotor.ccmobile.constants.College;
import com.ralvotor.http.client.methods.HttpRequest;
import forms.FormServer;
import java.net.ServerSocket;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class CarolinianConfessionsTest {
	@BeforeClass
	public static void startForm() throws Exception {
		int port;
		// Port 0 asks the OS for a free port, which is released again so FormServer can bind it.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		FormServer.start(port);
		System.setProperty("ccmobile.action", "http://localhost:" + port + "/");
	}

	@Before
	public void openForm() {
		// The responses list is static and shared across tests, so clearing it keeps get(0) on
		// this test's post; errorPaths leaves the form closed.
		FormServer.responses.clear();
		FormServer.accepting = true;
	}

	@Test
	public void postConfessionRecordsTextAndCollege() {
		// The ampersand, plus and percent only survive the round trip if the body is URL-encoded,
		// since the server splits on & and decodes values.
		assertEquals(SUCCESS, postConfession("Tom & Jerry + 100% <3", College.CAS));
		assertEquals("Tom & Jerry + 100% <3",
				FormServer.responses.get(0).get("entry.1095785443"));
		assertEquals("College of Arts and Sciences",
				FormServer.responses.get(0).get("entry.1198562192"));
	}

	@Test
	public void postSecretConfessionChecksAnswer() {
		// A mismatched answer yields ISMIS and posts nothing.
		assertEquals(ISMIS, postSecretConfession("hi", College.SLG, "a", "b"));
		assertTrue(FormServer.responses.isEmpty());
		assertEquals(SUCCESS, postSecretConfession("hi", College.SLG, "a", "a"));
		assertEquals("a", FormServer.responses.get(0).get("entry.668925401"));
	}

	@Test
	public void errorPaths() {
		assertEquals(FAILED, postConfession("", College.CAS));
		FormServer.accepting = false;
		assertEquals(CLOSED, postConfession("hi", College.CAS));
		// Port 1 normally refuses connections, so the exception text comes back.
		assertNotEquals("", new HttpRequest().sendPost("http://localhost:1", ""));
	}
}
