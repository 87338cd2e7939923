/*
 * Base set of HTTP-style numeric result codes; ResponseCode extends it so both sets are reachable
 * through one class name.
 */
package com.redis.code;

public class CommonCode {

    /**
     * 200：OK - [GET]：服务器成功返回用户请求的数据，该操作是幂等的（Idempotent）。
     */
    public static final int CODE_SUCCESS_STATUS = 200;  

    /**
     * 400：INVALID REQUEST - [POST/PUT/PATCH]：用户发出的请求有错误，
     * 服务器没有进行新建或修改数据的操作，该操作是幂等的。
     */
    public static final int CODE_REQUEST_PARAMETER_ERROR = 400;  

    /**
     * 501：服务内部错误
     */ 
    public static final int CODE_SERVICE_ERROR = 501;  
    
}
