/*
 * Confirm button of the time range dialog. It logs the chosen hours when the app config has debug
 * set, parses them, and sends them when the network is usable.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.util.Log;
import android.view.View;

import com.mirovik.sdaccountkey.AkApplication;

final class TimeAreaConfirmListener implements android.view.View.OnClickListener
{

    final TimeAreaPickerClickListener parent;

    TimeAreaConfirmListener(TimeAreaPickerClickListener timeareapickerclicklistener)
    {
        parent = timeareapickerclicklistener;
    }

    @Override
    public final void onClick(View view)
    {
        if(AkApplication.getConfig().debug)
            Log.d(TXZMsgSetting.TAG, (new StringBuilder("AkMsgSetting.SetTimeArea,s_p:")).append(parent.activity.startTime).append(",e_P:").append(parent.activity.endTime).toString());
        // Parsing runs before the network check, so it happens even when nothing is sent.
        parent.activity.parseTimeRange();
        // Without a usable network, the dialog stays open and nothing is sent.
        if(parent.activity.chkNetworkValid())
        {
            parent.activity.sendSetting(parent.activity.startTime, parent.activity.endTime);
            parent.activity.hideDialog();
        }
    }
}
