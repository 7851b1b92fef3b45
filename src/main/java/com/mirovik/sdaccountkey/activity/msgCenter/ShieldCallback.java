/*
 * Handles the reply to a push-login setting request. On success it records the requested state in
 * PushLoginSettings, then closes the dialog, refreshes the switches and reports any error.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import org.json.JSONObject;

import com.mirovik.sdaccountkey.constants.ErrorCodes;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.api.points.PushLoginSettings;

final class ShieldCallback implements JsonObjectCallback
{

    final boolean enabled;
    final PushLoginSettings pushLoginSettings;
    final TXZMsgSetting activity;

    ShieldCallback(TXZMsgSetting txzmsgsetting, PushLoginSettings pushloginsettings, boolean flag)
    {
        activity = txzmsgsetting;
        pushLoginSettings = pushloginsettings;
        enabled = flag;
    }

    @Override
    public final void onJsonObjectResult(int i, String s, JSONObject jsonobject)
    {
        try
        {
            // A nonzero server code is replaced by the parse-error code, but its message is kept.
            // An exception also clears the message.
            if(i == 0)
            {
                pushLoginSettings.setPushLoginEnabled(enabled);
            } else
            {
                i = ErrorCodes.ERR_JSON_PARSE;
            }
        }
        catch(Exception exception)
        {
            i = ErrorCodes.ERR_JSON_PARSE;
            s = "";
        }
        // These run on success and failure alike, so the switches are redrawn whatever the
        // outcome.
        activity.hideDialog();
        activity.refreshSwitches();
        if(i != 0)
            activity.showErrMsgDialog(i, s, false);
    }
}
