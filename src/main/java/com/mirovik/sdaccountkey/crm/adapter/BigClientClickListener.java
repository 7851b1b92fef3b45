/*
 * Handles a tap on one row of the big-client list. It reads the UserDetail at its stored position
 * from the owning adapter's items and starts CRM_PreCalledBigClientDetail with three extras taken
 * from that entry.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.crm.model.UserDetail;
import com.mirovik.sdaccountkey.crm.ui.CRM_PreCalledBigClientDetail;

//View点击事件处理
final class BigClientClickListener implements View.OnClickListener
{
    //ListViewItem位置
    final int position;
    //服务中大客户列表Adpater
    final BigClientListAdapter owner;

    BigClientClickListener(BigClientListAdapter bigClientListAdapter,int pos)
    {
        owner = bigClientListAdapter;
        position = pos;

    }

    @Override
    public final void onClick(View view)
    {
        Intent i= new Intent();
        i.setClass(owner.context,CRM_PreCalledBigClientDetail.class);
        // Key Id carries getName(), role carries getLastLogin() and account carries getRegion().
        i.putExtra("Id",((UserDetail)owner.items.get(position)).getName());
        i.putExtra("role",((UserDetail)owner.items.get(position)).getLastLogin());
        i.putExtra("account",((UserDetail)owner.items.get(position)).getRegion());
        owner.context.startActivity(i);
    }
}
