/*
 * The cancel button of OpenWebAutoLoginCallback's relogin prompt, which only closes the dialog.
 */
package com.mirovik.sdaccountkey.activity;

import android.view.View;

final class ReloginCancelListener implements View.OnClickListener {
   
   final OpenWebAutoLoginCallback parent;

   ReloginCancelListener(OpenWebAutoLoginCallback parent) {
      this.parent = parent;
   }

   @Override
   public final void onClick(View arg0) {
      parent.activity.hideDialog();
   }
   
}
