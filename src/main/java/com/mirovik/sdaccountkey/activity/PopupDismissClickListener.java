/*
 * A click listener that dismisses the given popup, if one was supplied.
 */
package com.mirovik.sdaccountkey.activity;

import android.view.View;
import android.widget.PopupWindow;

final class PopupDismissClickListener implements View.OnClickListener {
   
   final BaseOldWebviewActivity activity;
   
   final PopupWindow popupWindow;
   
   PopupDismissClickListener(BaseOldWebviewActivity activity, PopupWindow popupWindow) {
	   this.activity = activity;
	   this.popupWindow = popupWindow;
   }

   @Override
   public final void onClick(View v) {
      // A null popup is allowed, and then the click does nothing.
      if(popupWindow != null){
         popupWindow.dismiss();
      }
   }

}
