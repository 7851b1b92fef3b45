/*
 * Wraps one GTData value holding the challenge, validate and seccode strings.
 */
package com.mirovik.sdaccountkey.business.login;

public class CaptchaGInfo {

    public GTData gtData;
}
