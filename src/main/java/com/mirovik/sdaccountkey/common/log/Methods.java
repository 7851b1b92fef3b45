package com.mirovik.sdaccountkey.common.log;

/**
 * Method name constants for logging; values mix cases, so compare them exactly.
 */
public class Methods {
    public static final String CMCCLogin = "CMCC_Login";
    public static final String FACE_SDK_RESULT = "face_sdk_result";
}
