/*
 * Holds two method name strings, for reporting face SDK results and CMCC login.
 */
package com.mirovik.sdaccountkey.common.log;

public class MethodName {

    /**
     * 人脸SDK结果
     */
    public static final String FACE_SDK_RESULT = "face_sdk_result";

    /**
     * 上报登录中cmcc结果
     */
    public static final String CMCCLogin = "CMCC_Login";
}
