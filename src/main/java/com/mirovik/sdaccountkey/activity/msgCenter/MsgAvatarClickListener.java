/*
 * Opens a person card for the party of a tapped conversation avatar. The ConversationItem is read
 * from the clicked view's tag, so the adapter must set that tag first. The party's type, name key
 * and display name go, with the adapter's context, to GaskNavigator.openPersonCard.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.util.Log;
import android.view.View;

import com.mirovik.sdaccountkey.gask.util.GaskNavigator;
import com.mirovik.sdaccountkey.data.contact.ConversationItem;

final class MsgAvatarClickListener
    implements android.view.View.OnClickListener
{

    MsgAvatarClickListener(TalkListAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view)
    {
        ConversationItem item = (ConversationItem)view.getTag();
        Log.d("faceClickListener", (new StringBuilder("uid:")).append(item.getParty().getPartyType()).toString());
        GaskNavigator.openPersonCard(adapter.context, item.getParty().getPartyType(), item.getParty().getNameKey(), item.getParty().getDispName());
    }

    final TalkListAdapter adapter;
}
