/*
 * Cancel button that DepositLoginCallback puts on its dialog for code -10801005. It hides the
 * dialog through both hide methods, then finishes the activity.
 */
package com.mirovik.sdaccountkey.activity;

import android.view.View;

final class CancelLoginClickListener
  implements View.OnClickListener {
  final DepositLoginCallback parent;

  CancelLoginClickListener(DepositLoginCallback depositlogincallback) {
    parent = depositlogincallback;
  }

  @Override
  public final void onClick(View view)
  {
    parent.activity.hideDialog();
    parent.activity.hideDialogNow();
    parent.activity.finish();
  }
}
