package com.mirovik.sdaccountkey.activity;

import android.view.View;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.util.GlobalSettings;

final class ConfirmCancelImageListener implements View.OnClickListener {
   
   final CancelImageClickListener parent;
   
   ConfirmCancelImageListener(CancelImageClickListener parent) {
	   this.parent = parent;
   }

   @Override
   public final void onClick(View arg0) {
      GlobalSettings.remove(parent.activity.tempImageName);
      parent.activity.tempImage = null;
      parent.activity.cameraButton.setImageResource(R.drawable.btn_camera_normal_crm);
      parent.activity.hideDialog();
      
   }

}
