/*
 * Opens the person card for a tapped find-user result. The item is read back from the activity's
 * current contactAdapter by position, and the stored list is used only in a log line.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.mirovik.sdaccountkey.data.contact.ContactItem;
import com.mirovik.sdaccountkey.gask.util.GaskNavigator;

import java.util.List;

final class FindUserItemClickListener
 implements AdapterView.OnItemClickListener
{
   final FindUserResultListener outer;
   final List list;

   FindUserItemClickListener(FindUserResultListener outer, List list)
   {
      super();
      this.outer = outer;
      this.list = list;
   }

   @Override
   public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
   {
      // The item is taken from the adapter, not from the parent view, so position must index that
      // adapter's list.
      ContactItem item = (ContactItem)this.outer.activity.contactAdapter.getItem(position);
      Log.d(this.outer.activity.logPrefix, item.getName() + " " + TXZMsgCenterFindUser.parseUserId(this.list, item.getName()));
      Log.d(this.outer.activity.logPrefix, "onItemClick: uid:" + item.getKey());
      // getKey must hold a decimal integer, or Integer.parseInt throws NumberFormatException and
      // the tap fails.
      GaskNavigator.openPersonCard(this.outer.activity, Integer.parseInt(item.getKey()), item.getSortKey(), item.getName());
   }
}
