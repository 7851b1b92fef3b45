package com.mirovik.sdaccountkey.activity.accountManage;

/** Creating a new account: begin, success, a failure worth retrying, or a refusal. */
public interface AccountCreateListener {

    void onCreateAccountBegin();

    void onCreateAccountSuccess(String returnCode, String message);

    void onCreateAccountRetry(String message);

    void onCreateAccountFailed(String returnCode, String message);
}
