/*
 * Handles a tap on the reward sheet: hides the sheet, then finds which of items 1 to 5 was tapped
 * by id and sets both the rating bar and QuestionPub's max points to that number, e.g. item 3
 * gives 3.0. A view that matches none of the five only closes the sheet.
 */
package com.mirovik.sdaccountkey.gask.ui;

import android.view.View;

final class RatingClickListener
  implements View.OnClickListener
{
  final QuestionPub pub;

  RatingClickListener(QuestionPub paramQuestionPub)
  {
    this.pub = paramQuestionPub;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.pub.hideRewardSheet();
    if (this.pub.rewardSheet.getItemId(1) == paramView.getId())
    {
      this.pub.ratingBar.setRating(1.0F);
      this.pub.setMaxPoints(1.0F);
    }
    else if (this.pub.rewardSheet.getItemId(2) == paramView.getId())
    {
      this.pub.ratingBar.setRating(2.0F);
      this.pub.setMaxPoints(2.0F);
    }
    else if (this.pub.rewardSheet.getItemId(3) == paramView.getId())
    {
      this.pub.ratingBar.setRating(3.0F);
      this.pub.setMaxPoints(3.0F);
    }
    else if (this.pub.rewardSheet.getItemId(4) == paramView.getId())
    {
      this.pub.ratingBar.setRating(4.0F);
      this.pub.setMaxPoints(4.0F);
    }
    else if (this.pub.rewardSheet.getItemId(5) == paramView.getId())
    {
      this.pub.ratingBar.setRating(5.0F);
      this.pub.setMaxPoints(5.0F);
    }
  }
}
