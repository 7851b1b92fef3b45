/*
 * The confirm button of JsAutoLoginCallback's relogin prompt: it closes the dialog, clears the
 * login and opens the login screen, then finishes this activity.
 */
package com.mirovik.sdaccountkey.activity;

import android.view.View;

final class JsReloginConfirmListener implements View.OnClickListener {
   
   final JsAutoLoginCallback parent;

   JsReloginConfirmListener(JsAutoLoginCallback parent) {
      this.parent = parent;
   }

   @Override
   public final void onClick(View arg0) {
      parent.activity.hideDialog();
      parent.activity.clearLoginInfoAndGotoLoginFirstActivity();
      // finish() comes last, after the login screen has been started, so back does not return to
      // this page.
      parent.activity.finish();
   }
   
}
