/*
 * Applies the shared session check, reading the session ID from the key_audit_session_id header.
 */
package com.redis.interceptor;

import com.redis.constants.SessionConstants;

public class AuditInterceptor extends AuthBaseInterceptor {
	@Override
	protected String getSessionID() {
		return SessionConstants.KEY_AUDIT_SESSION_ID;
	}
}
