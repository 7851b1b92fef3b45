/*
 * Plain holder of captcha fields plus extend_return; is_captcha holds its flag as a String, not an
 * int.
 */
package com.mirovik.sdaccountkey.model;

public class SendSmsCodeResponse {
    /**
     *验证码
     *
     */
    public String is_captcha; //1：需要验证码；0：不需要验证码
    public String captcha_url;
    public int image_type;//1，2
    public String captcha_session;
    public String extend_return; //返回扩展格式

}
