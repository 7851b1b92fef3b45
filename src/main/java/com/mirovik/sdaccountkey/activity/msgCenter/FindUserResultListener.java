/*
 * Applies a finished user search to the TXZMsgCenterFindUser screen. The progress dialog and the
 * search label are always hidden first. A failed search hides the result list. An empty result
 * shows the empty layout instead. A non-empty result is stored in the activity's users and bound
 * to a new FindUserAdapter, which also serves as scroll listener. It is then given a click
 * listener that carries the same list.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;

import com.mirovik.sdaccountkey.data.model.OnListLoadedListener;
import com.quararex.whq.android.util.AndroidUtil;

import java.util.List;

final class FindUserResultListener
 implements OnListLoadedListener
{
   final TXZMsgCenterFindUser activity;

   FindUserResultListener(TXZMsgCenterFindUser activity)
   {
      super();
      this.activity = activity;
   }

   @Override
   public final void onListLoaded(boolean success, List list)
   {
      activity.logPrefix = TXZMsgCenterFindUser.TAG + "::" + AndroidUtil.getCallerName();
      // list is read before success is checked, so it must be non-null even when the search
      // failed.
      Log.i(activity.logPrefix, "itemList size:" + list.size());
      activity.hideProgressDialog();
      activity.searchLabel.setVisibility(View.GONE);
      // On failure emptyLayout keeps its current visibility; only the result list is hidden.
      if(!success){     
          activity.resultList.setVisibility(View.GONE);
      } else { 
          if(list.size() == 0)
          {
              activity.emptyLayout.setVisibility(View.VISIBLE);
              activity.resultList.setVisibility(View.GONE);
          } else {
              activity.emptyLayout.setVisibility(View.GONE);
              activity.users = list;
              activity.contactAdapter = new FindUserAdapter(activity, list);
              activity.resultList.setAdapter(activity.contactAdapter);
              activity.resultList.setCacheColorHint(Color.parseColor("#00000000"));
              activity.resultList.setSelector(new ColorDrawable(Color.TRANSPARENT));
              activity.resultList.setOnScrollListener(activity.contactAdapter);
              activity.resultList.setVisibility(View.VISIBLE);
              activity.resultList.setOnItemClickListener(new FindUserItemClickListener(this, list));
          }
      }
   }
}
