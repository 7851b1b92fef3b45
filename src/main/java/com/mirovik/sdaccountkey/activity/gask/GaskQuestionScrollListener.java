package com.mirovik.sdaccountkey.activity.gask;

import android.util.Log;
import android.view.View;
import android.widget.AbsListView;

import com.mirovik.sdaccountkey.gask.util.StringUtils;

final class GaskQuestionScrollListener implements AbsListView.OnScrollListener {
    final GaskQuestionList questionList;

    GaskQuestionScrollListener(GaskQuestionList list) {
        this.questionList = list;
    }

    @Override
    public final void onScroll(AbsListView abslistview, int i, int j, int k) {
        // Both scroll callbacks go to the list view first.
        questionList.listView.onScroll(abslistview, i, j, k);
    }

    @Override
    public final void onScrollStateChanged(AbsListView abslistview, int i) {
        questionList.listView.onScrollStateChanged(abslistview, i);
        // No items means no next page to load.
        if (questionList.questions.isEmpty())
            return;
        boolean atBottom;
        try {
            // At the bottom only when the footer is the last visible row; an exception counts as
            // not at the bottom.
            if (abslistview.getPositionForView(questionList.footerView) == abslistview
                    .getLastVisiblePosition())
                atBottom = true;
            else
                atBottom = false;
        } catch (Exception exception) {
            atBottom = false;
        }
        int loadState = StringUtils
                .toInt(questionList.listView.getTag());
        //滚动到底部且列表处于可加载状态时加载下一页
        if (atBottom && loadState == 1) {
            // Tag 2 is set before the request, so later scroll events do not start a second load.
            questionList.listView.setTag(Integer.valueOf(2));
            questionList.footerText
                    .setText(2131165300);
            questionList.footerProgress
                    .setVisibility(View.VISIBLE);
            // The next page index comes from the loaded count, e.g. 40 items give page 2; type 3
            // appends.
            int k = questionList.itemCount / 20;
            Log.d("pageIndex", (new StringBuilder()).append("").append(k).toString());
            questionList.loadData(questionList.catalog, k, 0, 3);
            return;
        } else {
            return;
        }
    }
}
