/*
 * Opens the talk for a tapped row: the ConversationItem at the clicked position is fetched from
 * the activity's talkAdapter and passed to TXZMsgCenterActivity.openTalk. The row id is only
 * logged.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.mirovik.sdaccountkey.data.contact.ConversationItem;

final class MsgSelectListener
    implements android.widget.AdapterView.OnItemClickListener
{

    MsgSelectListener(TXZMsgCenterActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id)
    {
        Log.d(TXZMsgCenterActivity.logTag2, "onItemClick  position: " + position + ",id:" + id);
        ConversationItem item = (ConversationItem)activity.talkAdapter.getItem(position);
        TXZMsgCenterActivity.openTalk(activity, item);
    }

    final TXZMsgCenterActivity activity;
}
