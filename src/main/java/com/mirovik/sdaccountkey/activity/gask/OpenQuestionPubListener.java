/*
 * Click handler that starts the QuestionPub_ screen and finishes GaskGiveBenefitsActivity, so
 * going back does not return to it.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.content.Intent;
import android.view.View;

final class OpenQuestionPubListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        Intent faqIntent = new Intent(activity, QuestionPub_.class);
        activity.startActivity(faqIntent);
        activity.finish();
    }

    OpenQuestionPubListener(GaskGiveBenefitsActivity gaskgivebenefitsactivity) {
        super();
        activity = gaskgivebenefitsactivity;
    }

    final GaskGiveBenefitsActivity activity;
}
