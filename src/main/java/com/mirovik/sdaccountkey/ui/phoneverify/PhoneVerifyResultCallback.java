/*
 * Callback interface that receives a phone number and a result string.
 */
package com.mirovik.sdaccountkey.ui.phoneverify;

/**
 * 手机号验证结果回调
 */
public interface PhoneVerifyResultCallback {
    void onResult(String phoneNum, String result);
}
