/*
 * Relogin button on OpenUrlLoginCallback's -10801005 dialog. It hides the dialog, clears the login
 * info and goes to the first login screen, then hides the dialog at once and finishes.
 */
package com.mirovik.sdaccountkey.activity;

import android.view.View;

final class OpenUrlReloginClickListener
  implements View.OnClickListener {
  final OpenUrlLoginCallback parent;

  OpenUrlReloginClickListener(OpenUrlLoginCallback openurllogincallback) {
    parent = openurllogincallback;
  }

  @Override
  public final void onClick(View view)
  {
    parent.activity.hideDialog();
    parent.activity.clearLoginInfoAndGotoLoginFirstActivity();
    parent.activity.hideDialogNow();
    parent.activity.finish();
  }
}
