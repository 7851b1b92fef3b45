/*
 * Handles the keyboard's enter and search actions on the find-user box. Both actions are consumed,
 * and any other action returns false so default handling still runs. An empty key does nothing
 * more. A single character only shows a toast. Two or more hide the keyboard, start searchUser and
 * drop focus from the field.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.gask.util.GaskNavigator;
import com.mirovik.sdaccountkey.gask.util.StringUtils;
import com.quararex.whq.android.util.AndroidUtil;

final class SearchEditorActionListener
 implements TextView.OnEditorActionListener
{
   final TXZMsgCenterFindUser activity;

   SearchEditorActionListener(TXZMsgCenterFindUser activity)
   {
      super();
      this.activity = activity;
   }

   @Override
   public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event)
   {
      Log.d(this.activity.logPrefix, "actionId: " + actionId);
      String str_search_key = textView.getText().toString();
      Log.d(this.activity.logPrefix, "str_search_key: " + str_search_key);
      boolean ret = false;
      switch (actionId) {
      // IME_NULL falls through to the search case, so a plain enter key behaves like the search
      // key.
      case EditorInfo.IME_NULL:
      case EditorInfo.IME_ACTION_SEARCH:
    	ret = true;
    	if(StringUtils.isEmpty(str_search_key)){
        	break;	  
        }
    	// For example, "a" gives the toast, while "ab" runs the search.
    	if (str_search_key.length() < 2) {
    		GaskNavigator.showToast(activity, activity.getString(R.string.pls_two_more_words));
    	} else {
    		AndroidUtil.hideSoftInput(this.activity.getApplicationContext());
    		activity.searchUser(str_search_key);
    		textView.clearFocus();
    	}
      }
      return ret;
   }
}
