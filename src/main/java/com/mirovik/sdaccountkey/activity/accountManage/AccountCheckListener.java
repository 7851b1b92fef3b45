package com.mirovik.sdaccountkey.activity.accountManage;

/** Whether the name of a new account is free: success, a failure worth retrying, or a refusal. */
public interface AccountCheckListener {

    void onCheckAccountBegin();

    void onCheckAccountSuccess(String message);

    void onCheckAccountRetry(String message);

    void onCheckAccountFailed(String message);
}
