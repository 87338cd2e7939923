/*
 * Names of request headers and parameters shared by the code that reads requests.
 */
package com.redis.constants;

public final class RequestConstants {

	/**
	 * MAC and PLATFORM are read as request headers by AuthBaseInterceptor.checkSession; a missing
	 * value rejects the request with code 400.
	 */
	public static final String MAC="mac";
	
	public static final String PLATFORM="platform";
	
    
 
    public static final String PHONE = "phone";//手机号码
    
    /**
     * PASSWORD and KEY_PASSWORD hold the same text, as do PASSWORD_OLD and KEY_OLD_PASSWORD, so
     * either name reads the same parameter.
     */
    public static final String PASSWORD= "password";//登录密码

    public static final String PASSWORD_OLD= "oldPassword";//原登录密码

 
    public static final String PHONE_AUTH_CODE = "phoneAuthCode";//短信验证码
    
    public static final String IMAGE_AUTH_CODE = "imageAuthCode";//验证码
    
    public static final String INVITE_CODE = "inviteCode";
    
    
    public static final String USER_TYPE = "userType";
    
    public static final String USER_ID = "userID";
    
    
    
    
    public static final String QQ = "qq";
    
    
	 public static final String KEY_ENCRYPT_ID="encryptID";
	    
    public static final String KEY_REGISTERSTR ="registerStr";
	 
	 public static final String KEY_LOGINNAME ="loginname";
	    
    public static final String KEY_PASSWORD ="password";
     
    public static final String KEY_OLD_PASSWORD ="oldPassword";
    
    public static final String KEY_NEW_PASSWORD ="newPassword";

}
