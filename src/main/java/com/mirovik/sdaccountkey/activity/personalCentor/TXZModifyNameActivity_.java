/*
 * Subclass built on AndroidAnnotations that supplies views and the account service to
 * TXZModifyNameActivity. onCreate makes this instance's notifier current while it registers as
 * listener and assigns accountService, runs the base onCreate, and restores the previous notifier.
 * It then sets the layout, which fires onViewChanged through the setContentView overrides.
 * onViewChanged binds the input and counter views and calls setupViews.
 */
package com.mirovik.sdaccountkey.activity.personalCentor;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.net.api.ServiceFactory;

import org.androidannotations.api.SdkVersionHelper;

public final class TXZModifyNameActivity_ extends TXZModifyNameActivity
        implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * The instance's own notifier; the listener registration in injectDependencies lands here only
     * because onCreate has made it current first.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier notifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    public static ModifyNameIntentBuilder intentBuilder(Context context) {
        return new ModifyNameIntentBuilder(context);
    }

    private void injectDependencies(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Assigned before super.onCreate, so it is already set when the views are bound.
        accountService = ServiceFactory.getInstance(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is saved so it can be restored right after the base onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(notifier);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the base onCreate. Each setContentView override ends with
        // notifier.notifyViewChanged(this).
        setContentView(R.layout.txz_activity_modify_name);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews views) {
        nameInput =
                (EditText) views.findViewById(R.id.nameInput);
        nameCounter =
                (TextView) views.findViewById(R.id.showCounter);
        // Runs after both fields are bound. Each further setContentView call reruns it, which adds
        // another NameTextWatcher to the input.
        setupViews();
    }

    /**
     * All three setContentView overloads end with a notification, so any of them triggers the
     * binding.
     */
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
    public void setContentView(View inflatedView, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(inflatedView, layoutParams);
        notifier.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isOnKeyDown = keyCode == KeyEvent.KEYCODE_BACK;
        // Only a first back press with getSdkInt() below 5 calls onBackPressed; super still receives
        // the event.
        if (isOnKeyDown && ((SdkVersionHelper.getSdkInt() < 5)) && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

}
