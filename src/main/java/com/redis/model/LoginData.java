/*
 * Mutable bean for one login, stored under its phone number, holding the device mac and the last
 * access time in milliseconds.
 */
package com.redis.model;

/**
 * 登录数据, 以手机号码为 key 保存
 */
public class LoginData {

	private String phone;

	private String mac;

	// 最后访问时间 单位 毫秒
	private long sessionTime;

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getMac() {
		return mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public long getSessionTime() {
		return sessionTime;
	}

	public void setSessionTime(long sessionTime) {
		this.sessionTime = sessionTime;
	}
}
