/*
 * The confirm button of RechargeAutoLoginCallback's relogin prompt: it closes the dialog, clears
 * the login and goes to login, then finishes the activity.
 */
package com.mirovik.sdaccountkey.activity;

import android.view.View;

final class RechargeReloginConfirmListener implements View.OnClickListener {
   
   final RechargeAutoLoginCallback parent;

   RechargeReloginConfirmListener(RechargeAutoLoginCallback parent) {
      this.parent = parent;
   }

   @Override
   public final void onClick(View arg0) {
      parent.activity.hideDialog();
      parent.activity.clearLoginInfoAndGotoLoginFirstActivity();
      parent.activity.finish();
   }
   
}
