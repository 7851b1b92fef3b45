package com.mirovik.sdaccountkey.activity.accountManage;

/** The picture code of account creation, or why it could not be had. */
public interface FetchVerifyCodeListener {

    void onFetchCodeSuccess(VerifyCodeEntity entity);

    void onFetchCodeFailed(String message);
}
