/*
 * Authentication result codes in the 3000 range, turned into reply text by ResponseMsg.
 */
package com.redis.code;

public final class ResponseCode extends CommonCode {

    //未登录
    public static final int CODE_AUTH_UN_LOGIN = 3000;

    /**
     * Returned by SessionManager.auth when the stored mac differs from the request's mac on a
     * non-web platform.
     */
    public static final int CODE_AUTH_PHONE_HAS_LOGIN = 3001;

    //session 过期

    public static final int CODE_AUTH_SESSION_OVERDUE = 3002;
    
    public static final int CODE_AUTH_SYSTEM_HAS_LOGIN = 3003;

}
