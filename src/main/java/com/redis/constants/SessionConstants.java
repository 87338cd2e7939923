/*
 * Timing values and key names used around sessions.
 */
package com.redis.constants;

public class SessionConstants {

	 //Session有效期 单位 毫秒
    public static final long  SESSION_TIME = 6000000;// 1000 * 60 * 100
    
    public static final long  SMS_CODE_OVERDUE = 120000;// 1000 * 60 * 2

    /**
     * 60 * 60 * 12 = 43200; read as seconds that is 12 hours.
     */
    public static final int  COOKIE_TIME = 60 * 60 * 12;
    
    /**
     * Used as header names: AuditInterceptor and PromoteInterceptor read the session ID from
     * these.
     */
    public static final String KEY_AUDIT_SESSION_ID = "key_audit_session_id";
    
    public static final String KEY_PROMOTE_SESSION_ID = "key_promote_session_id";
    
    public static final String KEY_KAPTCHA_SESSION = "kaptcha_session_key";
    
    public static final String KEY_VALIDATE_PHONE_NUM = "key_validate_phone";

    public static final String KEY_VALIDATE_PHONE_CODE = "key_validate_phone_code";


    public static final String KEY_SEND_SMS_TIME = "key_send_sms_time";
	
}
