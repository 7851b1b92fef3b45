/*
 * Click listener for the plain confirm button. Unlike the slide path, it calls doConfirm without
 * checking isFinishing.
 */
package com.mirovik.sdaccountkey.activity;

import android.view.View;

final class ConfirmClickListener
  implements View.OnClickListener {
  final BaseWebviewActivity activity;

  ConfirmClickListener(BaseWebviewActivity base) {
    this.activity = base;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.doConfirm();
  }
}
