/*
 * Gson's SerializedName maps the snake_case keys onto the camelCase fields; nextAction has no
 * annotation, so it binds to a key of that same name.
 */
package com.mirovik.sdaccountkey.model;

import com.google.gson.annotations.SerializedName;

public class SmsLoginSendResponse {

    public String nextAction;
    @SerializedName("captcha_session")
    public String captchaSession;
    @SerializedName(value = "is_captcha")
    public String isCaptcha; //是否需要验证码，1：需要；0：不需要
    @SerializedName("captcha_type")
    public int captchaType; //验证码类型，1：随机数 2：固定数字
    @SerializedName("captcha_params")
    public CaptchaParams captchaParams;
}
