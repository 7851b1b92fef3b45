package com.mirovik.sdaccountkey.common.log;

/**
 * Business type keys for logging; the string values are the keys themselves.
 */
public class BizType {
    //道域联合登录
    public static final String DAOYU_CMCC_LOGIN = "daoyu_cmcc_login";
    //人脸识别服务
    public static final String DAOYU_FACE_VERIFY = "daoyu_face_verify";
}
