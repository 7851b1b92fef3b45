/*
 * The button of KickUserCallback's result dialog, which only closes the dialog.
 */
package com.mirovik.sdaccountkey.activity;

import android.view.View;

final class KickFailureDismissListener implements View.OnClickListener {
   
   final KickUserCallback parent;

   KickFailureDismissListener(KickUserCallback parent) {
      this.parent = parent;
   }

   @Override
   public final void onClick(View arg0) {
      parent.activity.hideDialog();
   }

}
