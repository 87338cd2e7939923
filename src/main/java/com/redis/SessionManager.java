/*
 * Decides whether a request's session is still valid by following session ID to phone to stored
 * LoginData, checking the device and the idle timeout, then refreshing the stored access time on
 * success. The interceptors call auth and turn any non-200 result into a JSON error.
 */
package com.redis;

import com.redis.code.ResponseCode;
import com.redis.constants.PlatformType;
import com.redis.constants.SessionConstants;
import com.redis.impl.SessionRedisDao;
import com.redis.model.LoginData;

import org.springframework.stereotype.Repository;
import org.springframework.util.StringUtils;

@Repository
public class SessionManager {

	protected SessionRedisDao sessionRedis = new SessionRedisDao();

	
	
	
	public int auth(String sessionID, String mac, int platformType) {

		String phone = sessionRedis.getPhone(sessionID);

		if (StringUtils.isEmpty(phone)) {

			return ResponseCode.CODE_AUTH_UN_LOGIN;
		}

		LoginData data = sessionRedis.getLoginData(phone);

		if (data == null) {
			return ResponseCode.CODE_AUTH_UN_LOGIN;
		}
		

		// Web clients skip the device check; other platforms must send the same mac that was
		// stored with the login.
		if (!PlatformType.isWeb(platformType))
		{
			if (!data.getMac().equals(mac)) {

				return ResponseCode.CODE_AUTH_PHONE_HAS_LOGIN;
			}
		}

		long time = data.getSessionTime();

		// Strictly greater: with SESSION_TIME 6,000,000 ms (100 minutes), a gap of exactly
		// 6,000,000 still passes and 6,000,001 expires.
		if (System.currentTimeMillis() - time > SessionConstants.SESSION_TIME) {
			return ResponseCode.CODE_AUTH_SESSION_OVERDUE;
		} 

		// Sliding expiry: each successful check restarts the window, written under
		// data.getPhone(); the boolean result is ignored.
		data.setSessionTime(System.currentTimeMillis());

		sessionRedis.updateLoginData(data.getPhone(), data);

		return ResponseCode.CODE_SUCCESS_STATUS;
	}

 
	
	public String getPhone(String sessionID){
		return sessionRedis.getPhone(sessionID);
	}
	
	public LoginData getLoginData(String phone) {
		return sessionRedis.getLoginData(phone);
	}
	 
}
