/*
 * Pairs gtData verification data with a picture URL for one captcha step.
 */
package com.mirovik.sdaccountkey.model;

public class CaptchaParams {
    public GeetestDataResponse gtData;
    public String picUrl;
}
