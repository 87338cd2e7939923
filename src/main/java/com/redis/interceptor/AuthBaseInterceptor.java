/*
 * Spring MVC interceptor that lets a request reach its handler only when its headers identify a
 * live session. Subclasses supply just the header name holding the session ID; checkSession
 * validates the mac, session ID and platform headers in that order, then delegates to
 * SessionManager.auth. Each rejection writes a JSON error through writeResult and returns false,
 * which stops the request.
 */
package com.redis.interceptor;

import com.redis.SessionManager;
import com.redis.code.ResponseCode;
import com.redis.code.ResponseMsg;
import com.redis.constants.PlatformType;
import com.redis.constants.RequestConstants;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public abstract class AuthBaseInterceptor extends BaseInterceptor {

	/**
	 * Header name to read the session ID from, e.g. key_audit_session_id for AuditInterceptor.
	 */
	protected abstract String getSessionID();
	
	private SessionManager sessionManager = new SessionManager();
	// 进入处理器之前调用
	public boolean preHandle(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse,
			Object o) throws Exception {

		if (!checkSession(httpServletRequest, httpServletResponse))
			return false;

		return true;
	}

	/**
	 * No work after the handler; the check happens only in preHandle.
	 */
	@Override
	public void postHandle(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Object o,
			ModelAndView modelAndView) throws Exception {

	}

	@Override
	public void afterCompletion(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse,
			Object o, Exception e) throws Exception {

	}

	// ----------------------------------------

	private boolean checkSession(HttpServletRequest request, HttpServletResponse response) {
		/**
		 * 手机唯一标识
		 */
		String mac = request.getHeader(RequestConstants.MAC);

		if (isEmpty(mac)) {

			writeResult(response, ResponseCode.CODE_REQUEST_PARAMETER_ERROR, "must have a MAC characters in the head");

			return false;
		}

		String sessionID = request.getHeader(getSessionID());

		if (isEmpty(sessionID)) {

			writeResult(response, ResponseCode.CODE_REQUEST_PARAMETER_ERROR, "must have a SESSIONID characters in the head");

			return false;
		}

		String platform = request.getHeader(RequestConstants.PLATFORM);

		if (isEmpty(platform)) {

			writeResult(response, ResponseCode.CODE_REQUEST_PARAMETER_ERROR, "must have a PLATFORM characters in the head");

			return false;
		}

		int platformType = -1;

		try {
			// Integer.valueOf throws for text such as "web", which the catch below reports with
			// the same message as a missing header; a number like "2" must still pass
			// PlatformType.isValid.
			platformType = Integer.valueOf(platform);

			if (!PlatformType.isValid(platformType)) {

				writeResult(response, ResponseCode.CODE_REQUEST_PARAMETER_ERROR, "PLATFORM characters in the head is wrong");

				return false;
			}

		} catch (Exception e) {

			writeResult(response, ResponseCode.CODE_REQUEST_PARAMETER_ERROR, "must have a PLATFORM characters in the head");

			return false;
		}

		int code = sessionManager.auth(sessionID, mac, platformType);

		if (code == ResponseCode.CODE_SUCCESS_STATUS) {
			/**
			 * 返回成功
			 */
			return true;
		} else {
			
			
			// Auth failures such as 3002 are sent with their own code and ResponseMsg text, not as
			// 400.
			writeResult(response, code, ResponseMsg.getMsg(code));

			return false;
		}
	}
	// ------------------------------------------
}
