/*
 * Mutable bean linking a device mac to the phone number used on it, stored under the mac.
 */
package com.redis.model;

/**
 * 设备数据, 以手机唯一标识 mac 为 key 保存
 */
public class PhoneData {

	private String mac;

	private String phone;

	public String getMac() {
		return mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
