/*
 * Pull-to-refresh action: reloads messages with the activity's current start and type ids, cursor
 * "-1" and request type 2, which MsgLoadCallback treats as a refresh.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import com.mirovik.sdaccountkey.gask.widget.ActionCallback;

final class MsgRefreshListener
    implements ActionCallback
{

    MsgRefreshListener(TXZMsgCenterActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void perform()
    {
        String startId = activity.queryStartId;
        String typeId = activity.queryTypeId;
        activity.requestMessages(startId, typeId, "-1", 2);
    }

    final TXZMsgCenterActivity activity;
}
