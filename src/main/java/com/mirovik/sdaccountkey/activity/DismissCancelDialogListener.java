/*
 * A click only closes the dialog of the activity held by the owning PictureClickListener, and the
 * picture state stays as it is.
 */
package com.mirovik.sdaccountkey.activity;

import android.view.View;

final class DismissCancelDialogListener implements View.OnClickListener {
   
   final PictureClickListener parent;

   DismissCancelDialogListener(PictureClickListener parent) {
	   this.parent = parent;
   }
   
   public final void onClick(View view) {
      parent.activity.hideDialog();
   }

}
