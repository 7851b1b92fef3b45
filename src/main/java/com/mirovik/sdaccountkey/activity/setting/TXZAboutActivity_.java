/*
 * Binds the about screen's views through an OnViewChangedNotifier. onCreate registers the activity
 * as a listener, then sets the layout. Each setContentView overload then calls onViewChanged,
 * which wires the privacy click and runs onInitialize.
 */
package com.mirovik.sdaccountkey.activity.setting;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TXZAboutActivity_
        extends TXZAboutActivity
        implements HasViews, OnViewChangedListener
{
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();


    private void registerInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The privacy view is looked up by id and wired only if present, so a layout without it
        // still initializes.
        View openPrivacyView = hasViews.findViewById(2131494134);
        if (openPrivacyView != null) {
            openPrivacyView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    openPrivacy();
                }
            });
        }
        // onInitialize runs on every notification, so setting another layout repeats the title and
        // version setup.
        onInitialize();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static registration in registerInjection attaches to whichever notifier is current.
        // This activity's own notifier is swapped in first and the previous one restored after
        // super.onCreate; otherwise the listener would land on another notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        registerInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout only after onCreate's setup is what fires the first onViewChanged.
        setContentView(2130903277);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before API level 5 the framework has no back-key dispatch, so the first press of
        // KEYCODE_BACK calls onBackPressed by hand; repeats are ignored.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }
}
