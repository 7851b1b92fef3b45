package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;

import com.mirovik.sdaccountkey.gask.util.GaskNavigator;

/**
 * Opens the adoption detail for the static currentPost, whichever view was clicked.
 */
final class PostClickListener
  implements View.OnClickListener
{
  final MessageDetail detail;

  PostClickListener(MessageDetail paramMessageDetail)
  {
    this.detail = paramMessageDetail;
  }

  @Override
  public final void onClick(View paramView)
  {
    GaskNavigator.openAdoptionDetail(this.detail, MessageDetail.currentPost, "问题的采纳答案");
  }
}
