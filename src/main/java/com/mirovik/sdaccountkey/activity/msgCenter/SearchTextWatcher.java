/*
 * Reacts to each edit of the search box. The current text is echoed through showSearchKeyword, and
 * the clear button is visible only while text is present.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

final class SearchTextWatcher
 implements TextWatcher
{
   final TXZMsgCenterFindUser activity;

   SearchTextWatcher(TXZMsgCenterFindUser activity)
   {
      super();
      this.activity = activity;
   }

   @Override
   public final void afterTextChanged(Editable editable)
   {
   }

   @Override
   public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
   {
   }

   @Override
   public final void onTextChanged(CharSequence charSequence, int start, int before, int count)
   {
      Log.d(TXZMsgCenterFindUser.TAG, "onTextChanged s:" + charSequence);
      // String.valueOf turns a null sequence into the text "null" rather than throwing.
      this.activity.showSearchKeyword(String.valueOf(charSequence));
      if((charSequence != null) && (charSequence.length() > 0)) {
    	  activity.clearButton.setVisibility(View.VISIBLE);
      } else {
    	  activity.clearButton.setVisibility(View.GONE);
      }
   }
}
