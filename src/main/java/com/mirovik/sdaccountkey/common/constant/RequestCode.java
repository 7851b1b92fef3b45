/*
 * Integer request codes: 2001 for shooting video and 2003 for SMS-code login.
 */
package com.mirovik.sdaccountkey.common.constant;

public class RequestCode {

    /** 登录输入短信验证码*/
    public static final int LoginInputSmsCode = 2003;
    // 拍摄视频
    public static final int ShootVideo = 2001;

}
