/*
 * Implements ISessionRedis over one string store: LoginData and PhoneData are written as fastjson
 * JSON under the phone number or mac, and a session ID maps directly to a phone string. Readers
 * parse the JSON back and turn any exception into null. SessionManager reads a phone by session
 * ID, then the LoginData by that phone.
 */
package com.redis.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.redis.ISessionRedis;
import com.redis.model.LoginData;
import com.redis.model.PhoneData;

import org.springframework.stereotype.Component;

@Component("sessionRedisDao")
public class SessionRedisDao extends AbstractBaseRedisDao implements ISessionRedis{
	 
	
	/**
	 * 添加对象
	 */
	@Override
	public boolean addLoginData(String phone, LoginData user) {
		return add(phone, JSON.toJSONString(user));
	}

	/**
	 * 删除对象
	 */
	@Override
	public boolean deleteLoginData(String phone) {
		return delete(phone);
	}

	/**
	 * 修改对象
	 */
	@Override
	public boolean updateLoginData(String phone, LoginData user) {
		// Only an existing, parseable record may be replaced; otherwise false is returned and
		// nothing is written.
		if (getLoginData(phone) == null)
			return false;

		return update(phone, JSON.toJSONString(user));
	}

	/**
	 * 获取数据
	 */
	@Override
	public LoginData getLoginData(String phone) {

		// Null here covers a failed read as well as text that fastjson cannot turn into LoginData,
		// so SessionManager treats both as not logged in.
		try
		{
			return JSONObject.parseObject(get(phone),LoginData.class);
		}
		catch(Exception e)
		{
			return null;
		}

	}

 
	
	/**
	 * 添加对象
	 */
	@Override
	public boolean addPhone(String sessionID, String phone) {
		return add(sessionID, phone);
	}

	/**
	 * 删除对象
	 */
	@Override
	public boolean deletePhone(String sessionID) {
		return delete(sessionID);
	}
 
	/**
	 * 获取数据
	 */
	@Override
	public String getPhone(String sessionID) {

		 
			return get(sessionID);
	  
	}

	
	// ----------------------------------------
	/**
	 * 添加对象
	 */
	@Override
	public boolean addPhoneData(String mac, PhoneData value ) {
		return add(mac, JSON.toJSONString(value));
	}

	/**
	 * 删除对象
	 */
	@Override
	public boolean deletePhoneData(String mac ) {
		return delete(mac);
	}
 
	/**
	 * 获取数据
	 */
	@Override
	public PhoneData getPhoneData(String mac ) {

		 try
		 {
			 return JSONObject.parseObject(get(mac),PhoneData.class); 
			 
		 }
		 catch(Exception e)
		 {
			 return null;
		 }
	}
 
	/**
	 * 修改对象
	 */
	@Override
	public boolean updatePhoneData(String mac,PhoneData value ) {
		 
		// Unlike updateLoginData, no existing record is required; this writes just as addPhoneData
		// does.
		return update(mac, JSON.toJSONString(value));
		 
	}

}
