/*
 * Forwards each click on the view it is attached to straight to the detail activity's update
 * handler, ignoring which view was clicked.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import android.view.View;

/** The update button downloads the tool's newer version. */
final class UpdateClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor; every click calls into this activity.
     */
    final RecommendGameAssistantDetailActivity activity;

    UpdateClickListener(RecommendGameAssistantDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onTryUpdateClick();
    }
}
