/*
 * Shared helpers for interceptors: writing a code and message to the response as JSON, and a
 * null-or-zero-length string test.
 */
package com.redis.interceptor;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.HandlerInterceptor;

public abstract class BaseInterceptor implements HandlerInterceptor {

	
	
	/**
	 * Body of every error reply; fastjson serializes it through its getters as code, msg and
	 * object, with object left null here.
	 */
	private class JsonResult {

		public JsonResult(int code, String msg) {
			this.code = code;
			this.msg = msg;
		}

		private int code;

		private String msg;

		/**
		 * 扩展字段 允许返回 对象 如多条数据 具体转义看项目需求
		 */
		private Object object;

		public Object getObject() {
			return object;
		}

		public void setObject(Object object) {
			this.object = object;
		}

		public int getCode() {
			return code;
		}

		public void setCode(int code) {
			this.code = code;
		}

		public String getMsg() {
			return msg;
		}

		public void setMsg(String msg) {
			this.msg = msg;
		}

	}

	protected void writeResult(HttpServletResponse httpServletResponse, int code, String msg) {
		PrintWriter out = null;
		try {
			out = httpServletResponse.getWriter();
			JsonResult info = new JsonResult(code, msg);
			out.write(JSON.toJSONString(info));
			// Closing the writer ends the response body; an IOException is only printed, so the
			// caller still returns false normally.
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	protected boolean isEmpty(CharSequence s) {

		if (s == null) {
			return true;
		}

		// A single space counts as non-empty; only null and "" are empty.
		return s.length() == 0;
	}

}
