package com.mirovik.sdaccountkey.activity;

import android.view.View;

import com.mirovik.sdaccountkey.R;

final class CancelImageClickListener implements View.OnClickListener {

   final BaseInputRichTextActivity activity;

   CancelImageClickListener(BaseInputRichTextActivity activity) {
	   this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      activity.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
      final CharSequence[] options = new CharSequence[]{activity.getString(R.string.action_name_album), activity.getString(R.string.action_name_camera)};
      if (activity.tempImage == null) {
         activity.showImageSourceSheet();
      } else {
         activity.showSimpleContentDialog("取消图片", "您确定要取消图片吗？", new ConfirmCancelImageListener(this),new DismissCancelDialogListener(this));
      }
   }


}
