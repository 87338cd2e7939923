/*
 * Maps a numeric result code to the message text the interceptors send back.
 */
package com.redis.code;

public class ResponseMsg {

	public static String getMsg(int code)
  	{

  		// Fallback for any code without a case: 999 returns "other code", while 3002 matches below
  		// and returns the session-expired text.
  		String msg ="other code";
  		switch (code) 
  		{ 

	        case CommonCode.CODE_SUCCESS_STATUS:{
				msg = "success"; 
			}break;
	        case CommonCode.CODE_REQUEST_PARAMETER_ERROR:{
				msg = "parameter error"; 
			}break;
	        case CommonCode.CODE_SERVICE_ERROR:{
				msg = "service inner error"; 
			}break;
	        
	        
	        // ResponseCode inherits CommonCode, so constants from both classes share this switch
	        // and must stay distinct for it to compile.
	        case ResponseCode.CODE_AUTH_UN_LOGIN:{
				msg = "test not login"; 
			}break;
	        case ResponseCode.CODE_AUTH_PHONE_HAS_LOGIN:{
				msg =  "change phone number has been on other devices login, please log in on the current equipment again"; 
			}break;
	        case ResponseCode.CODE_AUTH_SESSION_OVERDUE:{
				msg = "session has expired. Please login again"; 
			}break;
	        case ResponseCode.CODE_AUTH_SYSTEM_HAS_LOGIN:{
				msg =  "a system already exists on the current device login test"; 
			}break;

  	 
  				default: 
  				break; 
  		} 
  		
  		return msg;
  	}
}
