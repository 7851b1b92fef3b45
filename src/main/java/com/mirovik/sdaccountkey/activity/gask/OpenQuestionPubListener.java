package com.mirovik.sdaccountkey.activity.gask;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.gask.ui.QuestionPub;

final class OpenQuestionPubListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        // Opens QuestionPub and finishes this screen, so back does not return here.
        Intent faqIntent = new Intent(activity, QuestionPub.class);
        activity.startActivity(faqIntent);
        activity.finish();
    }

    OpenQuestionPubListener(GaskGiveBenefitsActivity gaskgivebenefitsactivity) {
        super();
        activity = gaskgivebenefitsactivity;
    }

    final GaskGiveBenefitsActivity activity;
}
