/*
 * Receives the result of loading the private-contact list and applies it to the
 * TXZMsgCenterPrivateContacts screen. A failed load and an empty list each hide the progress
 * dialog and show a toast. A non-empty result is turned into rows by the activity's
 * buildContactList. A new MsgListAdapter then backs contactList, acting as its scroll listener as
 * well. The list gets a pinned header and an item-click handler. The letter side bar is shown only
 * for larger lists.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.data.model.ListResultListener;
import com.mirovik.sdaccountkey.gask.util.GaskNavigator;
import com.quararex.whq.android.util.AndroidUtil;

import java.util.ArrayList;
import java.util.List;

final class ContactListCallback 
        implements ListResultListener
{
    final TXZMsgCenterPrivateContacts activity;

    ContactListCallback(TXZMsgCenterPrivateContacts activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void onListResult(boolean loadDataIsSuccess, List itemList)
    {
        // The log prefix is rebuilt on each callback, so later log lines from the activity carry
        // this caller's name.
        activity.logPrefix = TXZMsgCenterPrivateContacts.TAG + "::" + AndroidUtil.getCallerName();
        Log.i(activity.logPrefix, "完成加载");
        Log.d(activity.logPrefix, "loadDataIsSuccess:" + loadDataIsSuccess);
        // When loadDataIsSuccess is true, itemList must be non-null, because its size is read
        // next.
        if (!loadDataIsSuccess)
        {
            activity.hideProgressDialog();
            GaskNavigator.showToast(activity, "获取信息失败,请检查网络");
        } 
        else if (itemList.size() == 0)
        {
            Log.d(activity.logPrefix, "itemList size 0");
            activity.hideProgressDialog();
            GaskNavigator.showToast(activity,"您好，目前您还没私信联系人");
        } else
        {                
            activity.hideProgressDialog();
            ArrayList list = activity.buildContactList(itemList);
            activity.contactAdapter = new MsgListAdapter(activity, list);
            activity.contactList.setAdapter(activity.contactAdapter);
            activity.contactList.setCacheColorHint(Color.parseColor("#00000000"));
            activity.contactList.setSelector(new ColorDrawable(Color.TRANSPARENT));
            activity.contactList.setOnScrollListener(activity.contactAdapter);
            // Inflated against contactList with attachToRoot false. It gets that parent's layout
            // params without being added as a child, and the list then pins it.
            View headView = LayoutInflater.from(activity).inflate(R.layout.select_contact_head, activity.contactList, false);
            activity.contactList.setPinnedHeader(headView);
            activity.contactList.setOnItemClickListener(new MsgItemClickListener(this));
            // The side bar is only ever made visible here. For example, 8 contacts show it, while
            // 7 leave its visibility as it was.
            if(list.size()>7){
            	activity.sideBar.setVisibility(View.VISIBLE);
            }
        }
    }
}
