package com.mirovik.sdaccountkey.activity.accountManage;

/** The outcome of a bind step: code (0 success), the account's id, name and phone, and the message. */
public interface AccountCallback {

    void onResult(int returnCode, String sndaId, String displayName, String mobile, String message);
}
