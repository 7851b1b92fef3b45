/*
 * Single no-argument success notice, implemented by UnbindSuccessCallback.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

public interface SuccessCallback {
    void onSuccess();
}
