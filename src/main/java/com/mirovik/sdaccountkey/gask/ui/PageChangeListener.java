package com.mirovik.sdaccountkey.gask.ui;

import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.ImageView;

import com.mirovik.sdaccountkey.R;

//ViewPager翻页事件监听器
final class PageChangeListener implements ViewPager.OnPageChangeListener {
    final QuestionPub questionPub;

    PageChangeListener(QuestionPub questionPub) {
        this.questionPub = questionPub;
    }

    public final void onPageScrollStateChanged(int i) {
    }

    public final void onPageScrolled(int i, float f, int j) {
    }

    public final void onPageSelected(int i) {
        Log.i("vp", (new StringBuilder()).append("").append(i).toString());
        // Stored first; EmoticonKeyClickListener reads currentPage to map a cell to an emoticon
        // name.
        questionPub.currentPage = i;
        // Only the first and last pages adjust dots here: page 0 marks dot 1 selected, the last
        // index marks its own dot unselected.
        if (i == questionPub.pointViews.size() - 1 || i == 0) {
            if (i == 0) {
                questionPub.pager.setCurrentItem(i);
                ImageView imageview2 = (ImageView) questionPub.pointViews.get(1);
                imageview2.setBackgroundResource(R.drawable.bg_point_selected);
            } else {
                questionPub.pager.setCurrentItem(i);
                ImageView imageview1 = (ImageView) questionPub.pointViews.get(i);
                imageview1.setBackgroundResource(R.drawable.bg_point_unselected);
            }
        }
        // Runs for every page, after the edge adjustments above.
        QuestionPub.updatePageState(questionPub, i);
    }
}
