/*
 * Handles the reply to a private message shield request. A return_code of 0 stores the new shield
 * state locally; any other reply shows a toast, refreshes the switches and opens an error dialog.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.util.Log;

import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.constants.ErrorCodes;

import org.json.JSONObject;

final class ShieldHttpCallback extends com.a.b.c
{

    final boolean enabled;
    final TXZMsgSetting activity;

    ShieldHttpCallback(TXZMsgSetting txzmsgsetting, boolean flag)
    {
        activity = txzmsgsetting;
        enabled = flag;
    }

    @Override
    public final void a(String s, Object obj, com.a.b.d responseinfo)
    {
        JSONObject jsonobject = (JSONObject)obj;
        // The dialog is hidden before parsing, so it closes on every outcome. The incoming string
        // is replaced by an empty message.
        activity.hideDialog();
        s = "";
        int i;
        try
        {
            if(jsonobject.getInt("return_code") == 0)
            {
                // Stores the inverse of enabled, e.g. enabled false stores shielded true, and
                // returns without refreshing or showing anything.
                GlobalSettings.putBoolean("pri_msg_shield", enabled ^ true);
                return;
            }
            i = ErrorCodes.ERR_JSON_PARSE;
            // The error text comes from data.ErrHint. A missing field or a null body lands in the
            // catch and leaves the message empty.
            s = jsonobject.getJSONObject("data").getString("ErrHint");
        }
        catch(Exception exception)
        {
            Log.e(TXZMsgSetting.TAG, (new StringBuilder()).append(TXZMsgSetting.TAG).append(" parse json[").append(jsonobject).append("] error: ").toString(), exception);
            i = ErrorCodes.ERR_JSON_PARSE;
        }
        AppHelper.showToast(activity, "\u8BBE\u7F6E\u5931\u8D25\uFF01");
        activity.refreshSwitches();
        if(i != 0)
            activity.showErrMsgDialog(i, s, false);
    }
}
