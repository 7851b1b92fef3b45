/*
 * Opens a person card when a row in the contact list is tapped.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.mirovik.sdaccountkey.gask.util.GaskNavigator;
import com.mirovik.sdaccountkey.data.contact.UserInfo;

final class MsgItemClickListener implements AdapterView.OnItemClickListener {
    
    final ContactListCallback owner;
    
    MsgItemClickListener(ContactListCallback contactlistcallback)
    {
        owner = contactlistcallback;
    }

    @Override
    public final void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        // The click position indexes the activity's contactAdapter directly, so it must match that
        // adapter's rows.
        UserInfo userinfo = (UserInfo)owner.activity.contactAdapter.getItem(i);
        Log.d("gameClickListener", (new StringBuilder()).append(userinfo.getAvatarUrl()).append(" ").append(userinfo.getName()).toString());
        Log.d(owner.activity.logPrefix, (new StringBuilder("onItemClick: uid:")).append(userinfo.getEmail()).toString());
        // The getEmail value, logged above as the uid, is parsed to int and passed with phone and
        // name to GaskNavigator.openPersonCard. A non-numeric value throws NumberFormatException.
        GaskNavigator.openPersonCard(owner.activity, Integer.parseInt(userinfo.getEmail()), userinfo.getPhone(), userinfo.getName());
    }
}
