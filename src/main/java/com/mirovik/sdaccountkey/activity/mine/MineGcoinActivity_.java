/*
 * Binds MineGcoinActivity's views and click handlers through the AndroidAnnotations view-change
 * notifier. onCreate installs viewInjector and registers this activity as its listener around
 * super.onCreate. setContentView then notifies, which runs onViewChanged: it looks up the list and
 * balance text, attaches three click listeners, and finally calls setupView.
 */
package com.mirovik.sdaccountkey.activity.mine;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MineGcoinActivity_ extends MineGcoinActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();

    @Override
    public final void onViewChanged(HasViews hasViews) {
        // The list must be present in the layout, because setupView uses recordList without
        // checking for null.
        this.recordList = ((ListView) hasViews.findViewById(2131558832));
        this.balanceText = ((TextView) hasViews.findViewById(2131558830));
        View localView1;
        // Each button is null-checked, so a layout lacking one simply leaves that action unwired.
        if ((localView1 = hasViews.findViewById(2131558835)) != null) {
            localView1.setOnClickListener(new GcoinFirstClickListener(this));
        }
        View localView2;
        if ((localView2 = hasViews.findViewById(2131558834)) != null) {
            localView2.setOnClickListener(new GcoinSecondClickListener(this));
        }
        View localView3 = hasViews.findViewById(2131558833);
        if (localView3 != null) {
            localView3.setOnClickListener(new GcoinThirdClickListener(this));
        }
        // Runs last, so that recordList is already assigned when the adapter is attached.
        setupView();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // replaceNotifier returns the previously current notifier, and registration during
        // super.onCreate targets viewInjector. Restoring the previous one afterwards leaves other
        // notifiers undisturbed.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewInjector);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Because this overridden setContentView notifies viewInjector, the call triggers
        // onViewChanged and with it all view binding.
        setContentView(2130903121);
    }

    @Override
    public final boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
        // On SDK levels below 5, the first back press calls onBackPressed explicitly. Key repeats
        // and newer SDKs go straight to the superclass.
        if ((SdkVersionHelper.getSdkInt() < 5) && (paramInt == KeyEvent.KEYCODE_BACK) && (paramKeyEvent.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(paramInt, paramKeyEvent);
    }

    @Override
    public final void setContentView(int paramInt) {
        super.setContentView(paramInt);
        // Every setContentView overload notifies, so a new content view is bound again, along with
        // its listeners and setupView.
        this.viewInjector.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View paramView) {
        super.setContentView(paramView);
        this.viewInjector.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View paramView, ViewGroup.LayoutParams paramLayoutParams) {
        super.setContentView(paramView, paramLayoutParams);
        this.viewInjector.notifyViewChanged(this);
    }
}
