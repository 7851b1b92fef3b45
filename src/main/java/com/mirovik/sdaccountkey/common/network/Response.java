package com.mirovik.sdaccountkey.common.network;

import com.google.gson.annotations.SerializedName;

/**
 * 标准服务端返回数据模型
 */
public class Response<T> {

    /**
     * 错误码为0表示成功，否则失败
     */
    @SerializedName(value = "return_code", alternate = {"resultCode"})
    public long return_code;

    /**
     * 错误码不为0时的提示信息
     */
    @SerializedName(value = "return_message", alternate = {"resultMsg"})
    public String return_message;

    /**
     * 实际data
     */
    public T data;

}
