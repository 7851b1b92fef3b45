/*
 * Plain holder with a single extend_return string and no other fields.
 */
package com.mirovik.sdaccountkey.model;

public class ServerProcessSmsResponse {
    /**
     * 消息中心处理短信应答内容
     */
    public String extend_return; //扩展字段
}
