/*
 * Result handler for a settings request. It always hides the progress dialog, then refreshes the
 * switches on code 0 or otherwise shows an error dialog with the code and message.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

final class SettingResultCallback implements com.mirovik.sdaccountkey.http.ResultCallback
{

    final TXZMsgSetting activity;

    SettingResultCallback(TXZMsgSetting txzmsgsetting)
    {
        activity = txzmsgsetting;
    }

    @Override
    public final void onResult(int i, String s)
    {
        activity.hideProgressDialog();
        if(i == 0)
        {
            activity.refreshSwitches();
            return;
        } else
        {
            activity.showErrMsgDialog(i, s, false);
            return;
        }
    }
}
