/*
 * Tests SessionManager.auth against a live Redis through SessionRedisDao. Before each test a
 * session id is mapped to a phone; tests may also store that phone's login record, then check the
 * response code auth returns for a session id, mac and platform. After each test both keys are
 * deleted so runs do not see each other's data.
 */
package com.redis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.redis.code.ResponseCode;
import com.redis.constants.PlatformType;
import com.redis.constants.SessionConstants;
import com.redis.impl.SessionRedisDao;
import com.redis.model.LoginData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SessionManagerTest {

	private static final String PHONE = "test:manager:phone";
	private static final String SESSION_ID = "test:manager:session";
	private static final String MAC = "test:manager:mac";

	private final SessionRedisDao dao = new SessionRedisDao();
	private final SessionManager manager = new SessionManager();

	@Before
	public void login() {
		dao.addPhone(SESSION_ID, PHONE);
	}

	@After
	public void removeKeys() {
		dao.deletePhone(SESSION_ID);
		dao.deleteLoginData(PHONE);
	}

	private void storeLogin(long sessionTime) {
		LoginData data = new LoginData();
		data.setPhone(PHONE);
		data.setMac(MAC);
		data.setSessionTime(sessionTime);
		dao.addLoginData(PHONE, data);
	}

	@Test
	public void unknownSessionOrMissingLoginIsNotLoggedIn() {
		assertEquals(ResponseCode.CODE_AUTH_UN_LOGIN, manager.auth("test:manager:none", MAC, PlatformType.ANDROID));
		// Here the session id maps to a phone but no login record was stored, covering the
		// missing-login case.
		assertEquals(ResponseCode.CODE_AUTH_UN_LOGIN, manager.auth(SESSION_ID, MAC, PlatformType.ANDROID));
	}

	@Test
	public void otherDeviceFailsExceptOnWeb() {
		storeLogin(System.currentTimeMillis());
		// A mac different from the stored one is refused on iOS but accepted on the web platform.
		assertEquals(ResponseCode.CODE_AUTH_PHONE_HAS_LOGIN, manager.auth(SESSION_ID, "other", PlatformType.IOS));
		assertEquals(ResponseCode.CODE_SUCCESS_STATUS, manager.auth(SESSION_ID, "other", PlatformType.WEB));
	}

	@Test
	public void oldSessionIsOverdue() {
		// The stored access time lies SESSION_TIME plus 1000 ms in the past, just beyond the
		// session lifetime.
		storeLogin(System.currentTimeMillis() - SessionConstants.SESSION_TIME - 1000);
		assertEquals(ResponseCode.CODE_AUTH_SESSION_OVERDUE, manager.auth(SESSION_ID, MAC, PlatformType.ANDROID));
	}

	@Test
	public void validSessionPassesAndIsRenewed() {
		long old = System.currentTimeMillis() - SessionConstants.SESSION_TIME / 2;
		storeLogin(old);
		assertEquals(ResponseCode.CODE_SUCCESS_STATUS, manager.auth(SESSION_ID, MAC, PlatformType.ANDROID));
		// A successful auth writes a newer sessionTime back to the login record, so reading it
		// again shows a later value.
		assertTrue(dao.getLoginData(PHONE).getSessionTime() > old);
	}
}
