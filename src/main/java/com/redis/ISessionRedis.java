/*
 * Storage contract for three string-keyed records: LoginData under a phone number, the phone
 * number under a session ID, and PhoneData under a mac. SessionRedisDao implements it.
 */
package com.redis;

import com.redis.model.LoginData;
import com.redis.model.PhoneData;

public interface ISessionRedis {

    boolean addLoginData(String phone, LoginData user);

    boolean deleteLoginData(String phone);

    boolean updateLoginData(String phone, LoginData user);

    LoginData getLoginData(String phone);
    
    
    /**
     * Links a session ID to a phone; SessionManager.auth resolves this first, then loads LoginData
     * by that phone.
     */
    boolean addPhone(String sessionID, String phone);

    boolean deletePhone(String sessionID);

    String getPhone(String sessionID);
    
    
    boolean addPhoneData(String mac, PhoneData value);

    boolean deletePhoneData(String mac);

    PhoneData getPhoneData(String mac);

    boolean updatePhoneData(String mac, PhoneData value);

}
