/*
 * Drives the request guards through MockMvc built on ExampleServer.WebConfig, with a login record
 * and session mapping stored in Redis before each test and removed after. The call helper sends a
 * GET with optional mac, session and platform headers, taking the session header name as an
 * argument so a test can use the audit or promote name, and returns status and body as one string.
 * Refusals come back as HTTP 200 with a JSON body of code and msg, while an accepted request
 * reaches the status controller and yields "200 " with an empty body.
 */
package com.redis.interceptor;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.redis.constants.SessionConstants;
import com.redis.example.ExampleServer;
import com.redis.impl.SessionRedisDao;
import com.redis.model.LoginData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

@RunWith(SpringRunner.class)
@WebAppConfiguration
@ContextConfiguration(classes = ExampleServer.WebConfig.class)
public class AuthInterceptorTest {

	private static final String PHONE = "test:guard:phone";
	private static final String SESSION_ID = "test:guard:session";
	private static final String MAC = "test:guard:mac";

	@Autowired
	private WebApplicationContext context;

	private MockMvc mvc;

	private final SessionRedisDao dao = new SessionRedisDao();

	@Before
	public void login() {
		// Built per test from the Spring context, so the interceptors registered in WebConfig
		// apply to each request.
		mvc = MockMvcBuilders.webAppContextSetup(context).build();
		LoginData data = new LoginData();
		data.setPhone(PHONE);
		data.setMac(MAC);
		data.setSessionTime(System.currentTimeMillis());
		dao.addLoginData(PHONE, data);
		// Both the login record and the session-to-phone mapping are stored, so the session
		// authenticates.
		dao.addPhone(SESSION_ID, PHONE);
	}

	@After
	public void removeKeys() {
		dao.deletePhone(SESSION_ID);
		dao.deleteLoginData(PHONE);
	}

	private String call(String path, String sessionHeader, String mac, String sessionID, String platform)
			throws Exception {
		MockHttpServletRequestBuilder request = get(path);
		// A null argument omits the header entirely, which differs from sending an empty value.
		if (mac != null)
			request.header("mac", mac);
		if (sessionID != null)
			request.header(sessionHeader, sessionID);
		if (platform != null)
			request.header("platform", platform);
		MockHttpServletResponse response = mvc.perform(request).andReturn().getResponse();
		return response.getStatus() + " " + response.getContentAsString();
	}

	private static String result(int code, String msg) {
		// Expected text of a refusal, e.g. result(400, "x") gives 200 {"code":400,"msg":"x"}.
		return "200 {\"code\":" + code + ",\"msg\":\"" + msg + "\"}";
	}

	@Test
	public void missingOrWrongHeadersAreRefused() throws Exception {
		String audit = SessionConstants.KEY_AUDIT_SESSION_ID;
		assertEquals(result(400, "must have a MAC characters in the head"),
				call("/audit/x", audit, null, SESSION_ID, "1"));
		assertEquals(result(400, "must have a SESSIONID characters in the head"),
				call("/audit/x", audit, MAC, null, "1"));
		// An empty or non-numeric platform gets the missing-platform message, while a number
		// outside the known codes, such as 9, gets the wrong-platform one.
		assertEquals(result(400, "must have a PLATFORM characters in the head"),
				call("/audit/x", audit, MAC, SESSION_ID, ""));
		assertEquals(result(400, "must have a PLATFORM characters in the head"),
				call("/audit/x", audit, MAC, SESSION_ID, "web"));
		assertEquals(result(400, "PLATFORM characters in the head is wrong"),
				call("/audit/x", audit, MAC, SESSION_ID, "9"));
	}

	@Test
	public void eachGuardChecksItsOwnSession() throws Exception {
		String audit = SessionConstants.KEY_AUDIT_SESSION_ID;
		String promote = SessionConstants.KEY_PROMOTE_SESSION_ID;
		// An unknown session id gets code 3000 with the not-logged-in message.
		assertEquals(result(3000, "test not login"), call("/audit/x", audit, MAC, "test:guard:none", "1"));
		assertEquals("200 ", call("/audit/x", audit, MAC, SESSION_ID, "1"));
		assertEquals("200 ", call("/promote/x", promote, MAC, SESSION_ID, "2"));
		// Sending the audit header name to a promote path counts as no session header, because
		// each guard reads only its own header name.
		assertEquals(result(400, "must have a SESSIONID characters in the head"),
				call("/promote/x", audit, MAC, SESSION_ID, "2"));
	}
}
