package com.mirovik.sdaccountkey.activity.msgCenter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.data.model.Message2;

/**
 * Handles taps on the message center list, which has a header at position 0 and a footer view.
 */
final class MsgCenterItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    MsgCenterItemClickListener(TXZMsgCenterActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id)
    {
        // position 0 is the list header
        if (position > 0 && view != activity.footerView)
        {
            if (AkApplication.getInstance().debug)
                Log.d(TXZMsgCenterActivity.logTag2, (new StringBuilder("AkMsgCenter.listviewonItemClickposition=")).append(position).toString());
            // The adapter index is one less than the list position, so position 1 maps to item 0.
            Message2 msgentity = (Message2)activity.msgListAdapter.getItem(position - 1);
            // In edit mode a tap flips the entity's read flag and refreshes the selection UI
            // instead of opening the detail screen.
            if (activity.editMode)
            {
                msgentity.setRead(!msgentity.isRead());
                activity.msgListAdapter.notifyDataSetChanged();
                activity.updateSelectionUi();
                return;
            }
            if (msgentity != null)
            {
                if (AkApplication.getInstance().debug)
                    Log.d(TXZMsgCenterActivity.logTag2, (new StringBuilder("AkMsgAppinfo.OnItemClick MsgEntity.oId:")).append(msgentity.getOid()).toString());
                Intent intent = new Intent(activity, TXZMsgDetailActivity.class);
                Bundle bundle = new Bundle();
                // The detail screen gets the entity as a Serializable extra under "data", and it
                // must read the same key.
                bundle.putSerializable("data", msgentity);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        }
    }

    final TXZMsgCenterActivity activity;
}
