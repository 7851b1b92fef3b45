/*
 * A click discards the picture held by the owning PictureClickListener's activity. It removes the
 * GlobalSettings entry named by tempImageName, clears tempImage, puts the default drawable back in
 * the preview and closes the dialog.
 */
package com.mirovik.sdaccountkey.activity;

import android.view.View;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.util.GlobalSettings;

final class ConfirmCancelImageListener implements View.OnClickListener {
   
   final PictureClickListener parent;
   
   ConfirmCancelImageListener(PictureClickListener parent) {
	   this.parent = parent;
   }

   @Override
   public final void onClick(View arg0) {
      // The settings key is removed before tempImage is nulled, so tempImageName still names the
      // entry that belongs to the discarded picture.
      GlobalSettings.remove(parent.activity.tempImageName);
      parent.activity.tempImage = null;
      parent.activity.imagePreview.setImageResource(R.drawable.ic_tag_title);
      parent.activity.hideDialog();
      
   }

}
