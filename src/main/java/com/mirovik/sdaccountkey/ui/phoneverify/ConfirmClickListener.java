/*
 * On click, hides the host's dialog at once and then calls the ConfirmCallback. Both flags passed
 * to the callback are always true.
 */
package com.mirovik.sdaccountkey.ui.phoneverify;

import android.view.View;

import com.mirovik.sdaccountkey.activity.DialogHost;

final class ConfirmClickListener implements View.OnClickListener
{  
  final DialogHost       activity;
  final ConfirmCallback  callback;

  ConfirmClickListener(DialogHost dialogHost, ConfirmCallback callback)
  {
   this.activity = dialogHost;
   this.callback =  callback;
  }

  @Override
  public final void onClick(View view)
  {
    // The dialog is hidden before the callback runs.
    this.activity.hideDialogNow();
    callback.onConfirm(true, true);
  }
}
