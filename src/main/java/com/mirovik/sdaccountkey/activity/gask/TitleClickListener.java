package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;

/**
 * Scrolls the comment list back to its first row.
 */
final class TitleClickListener
  implements View.OnClickListener
{
  final MessageDetail detail;

  TitleClickListener(MessageDetail paramMessageDetail)
  {
    this.detail = paramMessageDetail;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.detail.listView.setSelection(0);
  }
}
