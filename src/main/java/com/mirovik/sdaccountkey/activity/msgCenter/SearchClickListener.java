/*
 * Runs a user search with the raw search-box text when the search button is clicked, hiding the
 * soft keyboard first. Unlike the keyboard action, no empty or length check is made here.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.view.View;

import com.quararex.whq.android.util.AndroidUtil;

final class SearchClickListener
 implements View.OnClickListener
{
   final TXZMsgCenterFindUser activity;

   SearchClickListener(TXZMsgCenterFindUser activity)
   {
      super();
      this.activity = activity;
   }

   @Override
   public final void onClick(View view)
   {
      AndroidUtil.hideSoftInput(this.activity.getApplicationContext());
      this.activity.searchUser(this.activity.searchInput.getText().toString());
   }
}
