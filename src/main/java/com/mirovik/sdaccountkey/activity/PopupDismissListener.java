/*
 * A dismiss listener that calls dismiss on the given popup again, and does nothing when the popup
 * is null.
 */
package com.mirovik.sdaccountkey.activity;

import android.widget.PopupWindow;

final class PopupDismissListener implements PopupWindow.OnDismissListener {
   
   final BaseOldWebviewActivity activity;
   
   final PopupWindow popupWindow;
   
   PopupDismissListener(BaseOldWebviewActivity activity, PopupWindow popupWindow) {
	   this.activity = activity;
	   this.popupWindow = popupWindow;
   }

   @Override
   public final void onDismiss() {
      if(popupWindow != null){
         popupWindow.dismiss();
      }
   }

}
