/*
 * Binds this screen's layout views and starts its setup. onCreate puts viewHelper in as the
 * current notifier so that initInjection registers this object with it, then calls super.onCreate
 * and restores the previous notifier. The setContentView that follows notifies viewHelper, which
 * calls onViewChanged. That method assigns the view fields from the layout and then calls
 * initData. This order is what lets initViews in the parent find non-null views.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class QuestionPub_
    extends QuestionPub
    implements HasViews, OnViewChangedListener
{

    /**
     * Receives the registration made in initInjection, and each setContentView override notifies
     * it, so loading any content view binds the fields again and reruns initData.
     */
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    private void initInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The registration in initInjection goes to whichever notifier is current, so viewHelper
        // must be swapped in before that call.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewHelper);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Comes after super.onCreate, so the binding and initData run once the parent's onCreate
        // has finished.
        setContentView(R.layout.activity_gask_question_pub);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewHelper.notifyViewChanged(this);
    }

    /**
     * Assigns every injected field first and calls initData last, because initViews dereferences
     * these views.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        modifyNameLayout = ((RelativeLayout) hasViews.findViewById(R.id.modifyNameLayout));
        photoButton = ((ImageView) hasViews.findViewById(R.id.photoButton));
        emojiPanel = ((RelativeLayout) hasViews.findViewById(R.id.emojiPanel));
        rewardText = ((TextView) hasViews.findViewById(R.id.rewardText));
        ratingBar = ((RatingBar) hasViews.findViewById(R.id.ratingBar));
        imageButton = ((ImageView) hasViews.findViewById(R.id.imageBtn));
        titleText = ((TextView) hasViews.findViewById(R.id.title_text));
        pageIndicatorLayout = ((LinearLayout) hasViews.findViewById(R.id.pageIndicatorLayout));
        nameLayout = ((RelativeLayout) hasViews.findViewById(R.id.nameLayout));
        rewardLayout = ((LinearLayout) hasViews.findViewById(R.id.rewardLayout));
        emojiButton = ((ImageView) hasViews.findViewById(R.id.emojiBtn));
        emojiPager = ((ViewPager) hasViews.findViewById(R.id.emojiPager));
        initData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only for SDK levels below 5, a first Back press calls onBackPressed directly. The event
        // is still passed on to super.onKeyDown in every case.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

}
