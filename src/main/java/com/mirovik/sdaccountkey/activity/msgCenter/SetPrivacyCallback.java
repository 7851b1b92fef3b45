/*
 * Handles the reply to a privacy setting request. It saves the returned ResponseBody string
 * locally, refreshes the settings screen, and on failure resets oneKeyLoginSwitch and reports the
 * error.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.util.config.AppConfigManager;
import com.mirovik.sdaccountkey.constants.ErrorCodes;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

final class SetPrivacyCallback implements JsonObjectCallback
{

    final boolean enabled;
    final TXZMsgSetting activity;

    SetPrivacyCallback(TXZMsgSetting txzmsgsetting, boolean flag)
    {
        activity = txzmsgsetting;
        enabled = flag;
    }

    @Override
    public final void onJsonObjectResult(int i, String s, JSONObject jsonobject)
    {
        // A missing body counts as a parse error even when the server code was nonzero, so that
        // code is replaced.
        if(jsonobject == null)
        {
            i = ErrorCodes.ERR_JSON_PARSE;
        } else if(i == 0)
        {
            try
            {
                // The body is read only on code 0. A missing key throws and becomes a parse error.
                String s1 = jsonobject.getString("ResponseBody");
                AppConfigManager.saveUserBlackWhite(AkApplication.getApp().getApplicationContext(), s1);
            }
            catch(Exception exception)
            {
                exception.printStackTrace();
                i = ErrorCodes.ERR_JSON_PARSE;
            }
        }
        activity.finishLoading();
        activity.refreshSwitches();
        // On error the switch is set to the opposite of the requested value, e.g. a request to
        // enable leaves it unchecked.
        if(i != 0)
        {
            activity.oneKeyLoginSwitch.setChecked(enabled ^ true);
            activity.showErrMsgDialog(i, s, false);
        }
    }
}
