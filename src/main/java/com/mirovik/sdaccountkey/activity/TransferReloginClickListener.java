/*
 * Relogin button on TransferLoginCallback's -10801005 dialog. It hides the dialog, clears the
 * login info and goes to the first login screen, then hides the dialog at once and finishes.
 */
package com.mirovik.sdaccountkey.activity;

import android.view.View;

final class TransferReloginClickListener
  implements View.OnClickListener {
  final TransferLoginCallback parent;

  TransferReloginClickListener(TransferLoginCallback transferlogincallback) {
    parent = transferlogincallback;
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
