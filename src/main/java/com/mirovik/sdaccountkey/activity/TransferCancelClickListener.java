/*
 * Cancel button on TransferLoginCallback's -10801005 dialog. It hides the dialog through both hide
 * methods but, unlike the other cancel listeners, does not finish the activity.
 */
package com.mirovik.sdaccountkey.activity;

import android.view.View;

final class TransferCancelClickListener
  implements View.OnClickListener {
  final TransferLoginCallback parent;

  TransferCancelClickListener(TransferLoginCallback transferlogincallback) {
    parent = transferlogincallback;
  }

  @Override
  public final void onClick(View view)
  {
    parent.activity.hideDialog();
    parent.activity.hideDialogNow();
  }
}
