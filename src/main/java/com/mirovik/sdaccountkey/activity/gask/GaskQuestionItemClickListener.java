package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;
import android.widget.AdapterView;

import com.mirovik.sdaccountkey.b.e.network.GaskGameManager;
import com.mirovik.sdaccountkey.model2.Question;

/** A question row opens its answers; new replies it had are marked read in the list first. */
final class GaskQuestionItemClickListener implements AdapterView.OnItemClickListener {
    final GaskQuestionList activity;

    GaskQuestionItemClickListener(GaskQuestionList activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The pull-to-refresh row (and the search box of the search list) come before the questions.
        int index = position - activity.listView.getHeaderViewsCount();
        if (index >= 0 && index < activity.questionAdapter.getCount()) {
            Question question = (Question) activity.questionAdapter.getItem(index);
            if (question.getReplyCount() > 0) {
                GaskGameManager.clearMatchingSelection(activity.questions, question);
                activity.questionAdapter.notifyDataSetChanged();
            }
            GaskIntents.openMessageDetail(view.getContext(), question, GaskQuestionList.keyword);
        }
    }
}
