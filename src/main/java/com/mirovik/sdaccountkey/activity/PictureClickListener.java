package com.mirovik.sdaccountkey.activity;

import android.view.View;

final class PictureClickListener implements View.OnClickListener {

   final BaseInputRichTextActivity activity;

   PictureClickListener(BaseInputRichTextActivity activity) {
	   this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      activity.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
      final CharSequence[] options = new CharSequence[]{"相册选择", "拍照"};
      if (activity.tempImage == null) {
         activity.showPhotoMenu(options);
      } else {
         activity.showSimpleContentDialog("取消图片", "您确定要取消图片吗？", new ConfirmCancelImageListener(this),new DismissCancelDialogListener(this));
      }
   }


}
