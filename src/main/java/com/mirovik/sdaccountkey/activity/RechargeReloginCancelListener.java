/*
 * The cancel button of RechargeAutoLoginCallback's relogin prompt, which only closes the dialog.
 */
package com.mirovik.sdaccountkey.activity;

import android.view.View;

final class RechargeReloginCancelListener implements View.OnClickListener {
   
   final RechargeAutoLoginCallback parent;

   RechargeReloginCancelListener(RechargeAutoLoginCallback parent) {
      this.parent = parent;
   }

   @Override
   public final void onClick(View arg0) {
      parent.activity.hideDialog();
   }
   
}
