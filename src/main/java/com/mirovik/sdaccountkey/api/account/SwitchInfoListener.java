package com.mirovik.sdaccountkey.api.account;

/** Gets QueryRequest.queryByAccountId's answer for one account: its name (the third value) and switches, or the error. */
public interface SwitchInfoListener {
    void onSwitchInfo(int err, String errMsg, String staticPwd, boolean isPhone, boolean refresh, String userName);
}
