/*
 * Receives a login outcome with its code, message, session id and user name; MultiAccountBindToast
 * implements it.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

public interface LoginResultCallback {
    void onLoginResult( int code, String message, String sessionId, String userName );
}
