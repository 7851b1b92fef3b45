package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;

/** Reward menu "悬赏 30 G蛋": closes the menu and sets 5 stars, which rewardFromRating maps to 30. */
final class Reward30Listener implements View.OnClickListener {
    final QuestionPub activity;

    Reward30Listener(QuestionPub activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.hideBottomButtonPopupMenu();
        activity.ratingBar.setRating(5f);
        activity.updateRewardText(5f);
    }
}
