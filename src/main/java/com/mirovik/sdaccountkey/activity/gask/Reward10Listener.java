package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;

/** Reward menu "悬赏 10 G蛋": closes the menu and sets 1 stars, which rewardFromRating maps to 10. */
final class Reward10Listener implements View.OnClickListener {
    final QuestionPub activity;

    Reward10Listener(QuestionPub activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.hideBottomButtonPopupMenu();
        activity.ratingBar.setRating(1f);
        activity.updateRewardText(1f);
    }
}
