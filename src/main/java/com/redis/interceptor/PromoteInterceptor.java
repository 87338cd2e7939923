/*
 * Applies the shared session check, reading the session ID from the key_promote_session_id header.
 */
package com.redis.interceptor;

import com.redis.constants.SessionConstants;

public class PromoteInterceptor extends AuthBaseInterceptor {
	@Override
	protected String getSessionID() {
		return SessionConstants.KEY_PROMOTE_SESSION_ID;
	}
}
