/*
 * The confirm button of OpenWebAutoLoginCallback's relogin prompt: it closes the dialog, clears
 * the login and goes to login, then finishes the activity.
 */
package com.mirovik.sdaccountkey.activity;

import android.view.View;

final class ReloginConfirmListener implements View.OnClickListener {
   
   final OpenWebAutoLoginCallback parent;

   ReloginConfirmListener(OpenWebAutoLoginCallback parent) {
      this.parent = parent;
   }

   @Override
   public final void onClick(View arg0) {
      parent.activity.hideDialog();
      parent.activity.clearLoginInfoAndGotoLoginFirstActivity();
      parent.activity.finish();
   }
   
}
