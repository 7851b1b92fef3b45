/*
 * OK button on OpenUrlLoginCallback's error dialog. It hides the dialog at once and finishes the
 * activity, so a failed login ends the flow.
 */
package com.mirovik.sdaccountkey.activity;

import android.view.View;

final class OpenUrlOkClickListener
  implements View.OnClickListener {
  final OpenUrlLoginCallback parent;

  OpenUrlOkClickListener(OpenUrlLoginCallback openurllogincallback) {
    parent = openurllogincallback;
  }

  @Override
  public final void onClick(View view)
  {
    parent.activity.hideDialogNow();
    parent.activity.finish();
  }
}
