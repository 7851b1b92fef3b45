/*
 * Cancel button on OpenUrlLoginCallback's -10801005 dialog. It hides the dialog through both hide
 * methods, then finishes the activity without opening the url.
 */
package com.mirovik.sdaccountkey.activity;

import android.view.View;

final class OpenUrlCancelClickListener
  implements View.OnClickListener {
  final OpenUrlLoginCallback parent;

  OpenUrlCancelClickListener(OpenUrlLoginCallback openurllogincallback) {
    parent = openurllogincallback;
  }

  @Override
  public final void onClick(View view)
  {
    parent.activity.hideDialog();
    parent.activity.hideDialogNow();
    parent.activity.finish();
  }
}
