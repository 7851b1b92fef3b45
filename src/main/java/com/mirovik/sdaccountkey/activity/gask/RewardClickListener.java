package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;

/** The reward row: offers the five G蛋 rewards. */
final class RewardClickListener implements View.OnClickListener {
    final QuestionPub activity;

    RewardClickListener(QuestionPub activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showRewardMenu();
    }
}
