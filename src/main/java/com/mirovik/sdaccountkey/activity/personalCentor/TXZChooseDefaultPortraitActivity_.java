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

import org.a.a.a_2;

/**
 * Binds the views and the avatar service for TXZChooseDefaultPortraitActivity. The ids looked up
 * in a(views) must exist in txz_activity_choose_default.
 */
public final class TXZChooseDefaultPortraitActivity_ extends
        TXZChooseDefaultPortraitActivity implements org.a.a.b.a,
        org.a.a.b.b {

    private final org.a.a.b.c notifier = new org.a.a.b.c();

    public static ChooseDefaultPortraitIntentBuilder intentBuilder(Context context) {
        return new ChooseDefaultPortraitIntentBuilder(context);
    }

    public static ChooseDefaultPortraitIntentBuilder intentBuilder(Fragment fragment) {
        return new ChooseDefaultPortraitIntentBuilder(fragment);
    }

    private void injectDependencies(Bundle savedInstanceState) {
        org.a.a.b.c.a((org.a.a.b.b) this);
        avatarService = ServiceFactory.getInstance(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is installed only around injection and the base onCreate; the previous one
        // is put back right after.
        org.a.a.b.c previousNotifier = org.a.a.b.c.a(notifier);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.a.a.b.c.a(previousNotifier);
        // The layout is set only after the base onCreate has run. Every setContentView override
        // below follows the call with notifier.a(this).
        setContentView(R.layout.txz_activity_choose_default);
    }

    @Override
    public void a(org.a.a.b.a views) {
        viewPager =
                (ViewPager) views
                        .findViewById(R.id.choosePortraitViewPager);
        pageIndicator =
                (CirclePageIndicator) views
                        .findViewById(R.id.choosePortraitIndicator);
        emptyLayout =
                (RelativeLayout) views
                        .findViewById(R.id.emptyContent);
        // setupViews must come after all three fields are assigned, because initViews uses each of
        // them.
        setupViews();
    }

    @Override
    public void setContentView(View inflatedView, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(inflatedView, layoutParams);
        notifier.a((org.a.a.b.a) this);
    }

    @Override
    public void setContentView(View inflatedView) {
        super.setContentView(inflatedView);
        notifier.a((org.a.a.b.a) this);
    }

    @Override
    public void setContentView(int resId) {
        super.setContentView(resId);
        notifier.a((org.a.a.b.a) this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a first back press (repeat count 0) with a_2.a() below 5 calls onBackPressed
        // directly. The event is passed to super in every case.
        boolean isOnKeyDown = keyCode == KeyEvent.KEYCODE_BACK;
        if (isOnKeyDown && ((a_2.a() < 5)) && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

}
