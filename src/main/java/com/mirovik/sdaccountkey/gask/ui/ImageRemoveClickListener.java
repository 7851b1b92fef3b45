/*
 * Hides the keyboard and shows a confirmation alert; its positive button runs
 * ConfirmRemoveImageListener to drop the temporary image, and its negative button runs
 * DismissDialogListener, which only closes it. A new dialog is built on every tap.
 */
package com.mirovik.sdaccountkey.gask.ui;

import android.app.AlertDialog;
import android.view.View;

final class ImageRemoveClickListener
  implements View.OnClickListener
{
  final QuestionPub pub;

  ImageRemoveClickListener(QuestionPub paramQuestionPub)
  {
    this.pub = paramQuestionPub;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.pub.inputMethodManager.hideSoftInputFromWindow(paramView.getWindowToken(), 0);
    new AlertDialog.Builder(paramView.getContext()).setIcon(android.R.drawable.ic_dialog_info).setTitle(this.pub.getString(2131165905)).setPositiveButton(2131165907, new ConfirmRemoveImageListener(this)).setNegativeButton(2131165908, new DismissDialogListener(this)).create().show();
  }
}
