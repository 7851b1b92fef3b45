/*
 * Callbacks through which ApiUtilTask reports the token request: token data, a failure, a
 * rate-limit time or a captcha challenge.
 */
package com.example.daoyu.impl;

import com.example.daoyu.bean.AccessTokenBean;
import com.example.daoyu.bean.CaptchaBean;

public interface OnAccessTokenListener {
    void onSuccess(AccessTokenBean tokenBean);

    /**
     * code is the HTTP status for empty-body and transport failures, and the response's own code
     * field otherwise.
     */
    void onFailed(int code, String message);

    void onFailedLimit(String limitTime);

    void onVerify(int code, CaptchaBean captchaBean);
}
