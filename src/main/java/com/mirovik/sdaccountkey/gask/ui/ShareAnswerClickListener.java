package com.mirovik.sdaccountkey.gask.ui;

import android.view.View;

import com.mirovik.sdaccountkey.gask.util.GaskNavigator;

/**
 * Opens the adoption detail for the static currentQuestion, whichever view was clicked.
 */
final class ShareAnswerClickListener
  implements View.OnClickListener
{
  final MessageDetail detail;

  ShareAnswerClickListener(MessageDetail paramMessageDetail)
  {
    this.detail = paramMessageDetail;
  }

  @Override
  public final void onClick(View paramView)
  {
    GaskNavigator.openAdoptionDetail(this.detail, MessageDetail.currentQuestion, "问题的采纳答案");
  }
}
