/*
 * The cancel button of JsAutoLoginCallback's relogin prompt, which only closes the dialog and
 * keeps the user on the page.
 */
package com.mirovik.sdaccountkey.activity;

import android.view.View;

final class JsReloginCancelListener implements View.OnClickListener {
   
   final JsAutoLoginCallback parent;

   JsReloginCancelListener(JsAutoLoginCallback parent) {
      this.parent = parent;
   }

   @Override
   public final void onClick(View arg0) {
      parent.activity.hideDialog();
   }
   
}
