/*
 * Round-trip tests of SessionRedisDao against Redis for three record kinds: login data keyed by
 * phone, the phone keyed by session id, and device data keyed by mac. Each is written, read back,
 * updated where supported and deleted, with deletion seen as null on the next read; the @After
 * hook removes all three keys.
 */
package com.redis.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.redis.model.LoginData;
import com.redis.model.PhoneData;

import org.junit.After;
import org.junit.Test;

public class SessionRedisDaoTest {

	private static final String PHONE = "test:dao:phone";
	private static final String SESSION_ID = "test:dao:session";
	private static final String MAC = "test:dao:mac";

	private final SessionRedisDao dao = new SessionRedisDao();

	@After
	public void removeKeys() {
		dao.deleteLoginData(PHONE);
		dao.deletePhone(SESSION_ID);
		dao.deletePhoneData(MAC);
	}

	@Test
	public void storesReadsUpdatesAndDeletesSessions() {
		LoginData login = new LoginData();
		login.setPhone(PHONE);
		login.setMac("mac-1");
		login.setSessionTime(1000L);
		assertTrue(dao.addLoginData(PHONE, login));
		assertEquals("mac-1", dao.getLoginData(PHONE).getMac());
		// Adding again for an existing phone also returns true, and the mac stays mac-1 because
		// the same record is passed.
		assertTrue(dao.addLoginData(PHONE, login));
		assertEquals("mac-1", dao.getLoginData(PHONE).getMac());
		login.setMac("mac-2");
		login.setSessionTime(2000L);
		// Update returns true because a login record already exists for this phone.
		assertTrue(dao.updateLoginData(PHONE, login));
		assertEquals("mac-2", dao.getLoginData(PHONE).getMac());
		assertEquals(2000L, dao.getLoginData(PHONE).getSessionTime());
		dao.deleteLoginData(PHONE);
		assertNull(dao.getLoginData(PHONE));

		dao.addPhone(SESSION_ID, PHONE);
		assertEquals(PHONE, dao.getPhone(SESSION_ID));
		dao.deletePhone(SESSION_ID);
		assertNull(dao.getPhone(SESSION_ID));

		PhoneData device = new PhoneData();
		device.setMac(MAC);
		device.setPhone(PHONE);
		dao.addPhoneData(MAC, device);
		assertEquals(PHONE, dao.getPhoneData(MAC).getPhone());
		device.setPhone("other-phone");
		dao.updatePhoneData(MAC, device);
		assertEquals("other-phone", dao.getPhoneData(MAC).getPhone());
		dao.deletePhoneData(MAC);
		assertNull(dao.getPhoneData(MAC));
	}

	@Test
	public void updateOfPhoneWithoutLoginFails() {
		// With no stored login, update returns false and creates no record, as the following null
		// read confirms.
		assertFalse(dao.updateLoginData(PHONE, new LoginData()));
		assertNull(dao.getLoginData(PHONE));
	}
}
