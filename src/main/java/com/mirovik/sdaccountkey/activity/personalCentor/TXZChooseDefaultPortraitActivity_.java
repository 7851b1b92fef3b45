/*
 * Subclass built on AndroidAnnotations that wires the base activity's views and its avatar
 * service. onCreate makes this instance's notifier current, registers as its listener, assigns
 * avatarService from ServiceFactory, runs the base onCreate and then restores the previous
 * notifier. Setting the layout afterwards fires the notifier through the setContentView overrides,
 * and onViewChanged then binds the pager, the indicator and the empty layout and calls setupViews.
 * Any later setContentView call repeats the binding and the setup.
 */
package com.mirovik.sdaccountkey.activity.personalCentor;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.net.api.ServiceFactory;
import thirdpart.com.viewpagerindicator.CirclePageIndicator;

import org.androidannotations.api.SdkVersionHelper;

/**
 * Binds the views and the avatar service for TXZChooseDefaultPortraitActivity. The ids looked up
 * in onViewChanged(views) must exist in txz_activity_choose_default.
 */
public final class TXZChooseDefaultPortraitActivity_ extends
        TXZChooseDefaultPortraitActivity implements org.androidannotations.api.view.HasViews,
        org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Each instance has its own notifier. registerOnViewChangedListener attaches to whichever
     * notifier is current, which is this one only between the two replaceNotifier calls in
     * onCreate.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier notifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    /**
     * Builds the launch intent from a Context; the overload below does the same from a Fragment.
     */
    public static ChooseDefaultPortraitIntentBuilder intentBuilder(Context context) {
        return new ChooseDefaultPortraitIntentBuilder(context);
    }

    public static ChooseDefaultPortraitIntentBuilder intentBuilder(Fragment fragment) {
        return new ChooseDefaultPortraitIntentBuilder(fragment);
    }

    private void injectDependencies(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The service is assigned before super.onCreate runs.
        avatarService = ServiceFactory.getInstance(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier it replaced, which is put back once the base
        // onCreate returns, so listener registration happens only against this instance's
        // notifier.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(notifier);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set only after the base onCreate has run. Every setContentView override
        // below follows the call with notifier.notifyViewChanged(this).
        setContentView(R.layout.txz_activity_choose_default);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews views) {
        viewPager =
                (ViewPager) views
                        .findViewById(R.id.choosePortraitViewPager);
        pageIndicator =
                (CirclePageIndicator) views
                        .findViewById(R.id.choosePortraitIndicator);
        emptyLayout =
                (RelativeLayout) views
                        .findViewById(R.id.emptyContent);
        // setupViews needs all three fields, since initViews shows emptyLayout, hides viewPager
        // and hands viewPager to pageIndicator.
        setupViews();
    }

    /**
     * Each overload ends by notifying, so a new content view rebinds the views and reruns
     * setupViews. That resets the selection and submits another version check task.
     */
    @Override
    public void setContentView(View inflatedView, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(inflatedView, layoutParams);
        notifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View inflatedView) {
        super.setContentView(inflatedView);
        notifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(int resId) {
        super.setContentView(resId);
        notifier.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a first back press (repeat count 0) with getSdkInt() below 5 calls onBackPressed
        // directly. The event is passed to super in every case.
        boolean isOnKeyDown = keyCode == KeyEvent.KEYCODE_BACK;
        if (isOnKeyDown && ((SdkVersionHelper.getSdkInt() < 5)) && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

}
