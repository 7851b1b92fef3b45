/*
 * Plain holder for one row of the request table; isHandled is 0 by column default until marked,
 * and handleReqInfo sets it to 1.
 */
package com.mirovik.sdaccountkey.openapi.db;

/**
 * 用于存储被启动应用调用时传入的请求信息
 */
public class ReqInfo {

    /**
     * 请求ID
     */
    public String reqId;
    /**
     * 请求中的时间戳
     */
    public String timestamp;
    /**
     * 请求中client_id
     */
    public String clientId;
    /**
     * 请求中app_id
     */
    public String appId;
    /**
     * 是否已经处理过
     */
    public int isHandled;
    
    
    @Override
    public String toString() {
        return "ReqInfo{" + "reqId='" + reqId + '\''
                + ", timestamp='" + timestamp + '\'' + ", clientId='"
                + clientId + '\'' + ", appId='" + appId + '\''
                + ", isHandled=" + isHandled + '}';
    }
}
