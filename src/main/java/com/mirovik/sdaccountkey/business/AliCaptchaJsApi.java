/*
 * Bridge object for captcha page script: the page calls aliVerifyCallback with its result string,
 * which is stored on the Captcha and then verified.
 */
package com.mirovik.sdaccountkey.business;

import android.webkit.JavascriptInterface;

import com.mirovik.sdaccountkey.business.login.Captcha;
import com.tencent.smtt.sdk.WebView;

public class AliCaptchaJsApi {
    private Captcha captcha;
    private WebView webView;

    public AliCaptchaJsApi(final Captcha captcha) {
        this.captcha = captcha;
    }

    public AliCaptchaJsApi(WebView webView, Captcha captcha) {
        this.captcha = captcha;
        this.webView = webView;
    }

    @JavascriptInterface
    public void aliVerifyCallback(String result) {
        captcha.setOutInfo(result);
        captcha.verifyCaptchaCode();
    }

}
