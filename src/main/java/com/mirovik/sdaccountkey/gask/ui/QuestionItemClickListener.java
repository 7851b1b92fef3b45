/*
 * Opens the message detail for a tapped question row, passing GaskQuestionList.keyword. Position 0
 * and the footer view are ignored. The GaskArticle comes from a tag: on the row itself when it is
 * a TextView, otherwise on its question_item_title child, and finally on a LinearLayout row's own
 * tag.
 */
package com.mirovik.sdaccountkey.gask.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.gask.model.GaskArticle;
import com.mirovik.sdaccountkey.gask.util.AccountHelper;
import com.mirovik.sdaccountkey.gask.util.GaskNavigator;

final class QuestionItemClickListener implements AdapterView.OnItemClickListener {
    final GaskQuestionList questionList;

    QuestionItemClickListener(GaskQuestionList list) {
        this.questionList = list;
    }

    @Override
    public final void onItemClick(AdapterView adapterview, View view, int i, long l) {
        if (i != 0 && view != questionList.footerView) {
            GaskArticle gaskarticle = null;
            if (view instanceof TextView) {
                gaskarticle = (GaskArticle) view.getTag();
            } else {
                TextView textview = (TextView) view
                        .findViewById(R.id.question_item_title);
                if (textview != null)
                    gaskarticle = (GaskArticle) textview.getTag();
            }
            if (gaskarticle == null && (view instanceof LinearLayout)
                    && view.getTag() != null)
                gaskarticle = (GaskArticle) view.getTag();
            if (gaskarticle != null) {
                // Only articles with an unread count above zero are marked read in items, followed
                // by an adapter refresh and a count update. Read articles go straight to the
                // detail.
                if (gaskarticle.getUnreadCount() > 0) {
                    AccountHelper.markRead(
                            questionList.items, gaskarticle);
                    questionList.adapter.notifyDataSetChanged();
                    GaskQuestionList.refreshQuestionCount();
                }
                GaskNavigator.openMessageDetail(view
                        .getContext(), gaskarticle,
                        GaskQuestionList.keyword);
            }
        }
    }
}
