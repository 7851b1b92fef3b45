/*
 * Receives the result of the login-notify settings request and, only when resultCode is 0, enables
 * the local flag through the shared LoginNotifier. The message and body are ignored, and any
 * exception is logged rather than rethrown.
 */
package com.mirovik.sdaccountkey.push;

import android.util.Log;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

final class LoginNotifyCallback implements JsonObjectCallback
{
    private final LoginNotifier owner;
    
    LoginNotifyCallback(LoginNotifier owner)
    {
        this.owner = owner;
    }
    
    @Override
    public final void onJsonObjectResult(int resultCode, String message, JSONObject jsonObject)
    {
        if (resultCode == 0)
        {
            try
            {
                LoginNotifier.instance.enableLoginNotify();
            }
            catch (Exception e)
            {
                Log.e(LoginNotifier.TAG, "resultCode [" + resultCode + "] exception:", e);
            }
        }
    }
}
