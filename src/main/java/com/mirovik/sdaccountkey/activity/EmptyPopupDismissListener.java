/*
 * A popup dismiss listener that keeps a fragment reference but does nothing when the popup is
 * dismissed.
 */
package com.mirovik.sdaccountkey.activity;

import android.widget.PopupWindow;

final class EmptyPopupDismissListener implements PopupWindow.OnDismissListener {
   
   final BaseFragment fragment;

   EmptyPopupDismissListener(BaseFragment fragment) {
	   this.fragment = fragment;
   }

   @Override
   public final void onDismiss() {
      // do nothing
   }

}
