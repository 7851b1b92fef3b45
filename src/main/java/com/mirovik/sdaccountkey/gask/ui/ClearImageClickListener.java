/*
 * Handles taps on the image button: hides the soft keyboard, then opens the image picker when
 * nothing is attached, or asks whether to cancel the current image, with ConfirmClearImageListener
 * and CancelDialogClickListener as the dialog's buttons.
 */
package com.mirovik.sdaccountkey.gask.ui;

import android.view.View;

final class ClearImageClickListener
  implements View.OnClickListener
{
  final QuestionPub pub;

  ClearImageClickListener(QuestionPub paramQuestionPub)
  {
    this.pub = paramQuestionPub;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.pub.inputMethodManager.hideSoftInputFromWindow(paramView.getWindowToken(), 0);
    CharSequence[] arrayOfCharSequence = { this.pub.getString(2131165902), this.pub.getString(2131165901) };
    // A null tempImageFile means no image is attached yet.
    if (this.pub.tempImageFile == null)
      this.pub.pickImage();
    else
      this.pub.showSimpleContentDialog("取消图片", "您确定要取消图片吗？", new ConfirmClearImageListener(this), new CancelDialogClickListener(this));
  }
}
