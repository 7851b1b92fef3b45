package com.mirovik.sdaccountkey.gask.ui;

import android.view.View;

/**
 * Scrolls the comment list back to its first row.
 */
final class ScrollToTopClickListener
  implements View.OnClickListener
{
  final MessageDetail detail;

  ScrollToTopClickListener(MessageDetail paramMessageDetail)
  {
    this.detail = paramMessageDetail;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.detail.listView.setSelection(0);
  }
}
