package com.mirovik.sdaccountkey.activity.gask;

import androidx.viewpager.widget.ViewPager;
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
        // Stored first: the question screen keeps the emoji page shown in currentPage.
        questionPub.currentPage = i;
        // Only the first and last pages adjust dots here: page 0 marks dot 1 selected, the last
        // index marks its own dot unselected.
        if (i == questionPub.pageDots.size() - 1 || i == 0) {
            if (i == 0) {
                questionPub.emojiPager.setCurrentItem(i);
                ImageView imageview2 = (ImageView) questionPub.pageDots.get(1);
                imageview2.setBackgroundResource(R.drawable.white_dot_pressed);
            } else {
                questionPub.emojiPager.setCurrentItem(i);
                ImageView imageview1 = (ImageView) questionPub.pageDots.get(i);
                imageview1.setBackgroundResource(R.drawable.white_dot_depressed);
            }
        }
        // Runs for every page, after the edge adjustments above.
        questionPub.updatePageIndicator(i);
    }
}
