/*
 * Shows the given popup in the centre of the window that holds the anchor view, with no offset.
 */
package com.mirovik.sdaccountkey.activity;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

final class ShowPopupRunnable implements Runnable {
   
   final BaseOldWebviewActivity activity;
   
   final PopupWindow popupWindow;
   
   final View anchorView;
   
   ShowPopupRunnable(BaseOldWebviewActivity activity, PopupWindow popupWindow, View anchorView) {
	   this.activity = activity;
	   this.popupWindow = popupWindow;
	   this.anchorView = anchorView;
   }

   @Override
   public final void run() {
      // Any exception from showAtLocation is logged under the activity's tag and not rethrown, so
      // a popup that cannot be shown leaves the activity running.
      try {
         this.popupWindow.showAtLocation(this.anchorView, Gravity.CENTER, 0, 0);
      } catch (Exception e) {
         Log.e(BaseOldWebviewActivity.TAG, " popup windows showAtLocation exception: ", e);
      }
   }

}
