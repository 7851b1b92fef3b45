/*
 * Concrete lock activity built on the AndroidAnnotations view-change API. Before the base
 * onCreate, init_ registers the listener and reads the "title" and "mode" extras. Inflating the
 * layout then fires onViewChanged, which binds the four views and calls initViews. As a result,
 * mode and title are already set when the correct pattern is loaded.
 */
package com.mirovik.sdaccountkey.activity.gusturelock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.quararex.GestureRecognition.LockPatternView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LockActivity_
    extends LockActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Each setContentView overload fires this notifier, so onViewChanged for this instance runs
     * after inflation.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Returns a builder for the intent that launches this screen from a Context.
     */
    public static LockIntentBuilder intent(Context context) {
        return new LockIntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped only around init_ and super.onCreate, so the registration in
        // init_ binds to this instance's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating after super.onCreate triggers view binding and then initViews.
        setContentView(2130903121);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readExtras();
    }

    private void readExtras() {
        Bundle extras_ = getIntent().getExtras();
        // Missing keys leave the defaults: title null and mode 0.
        if (extras_!= null) {
            if (extras_.containsKey("title")) {
                title = extras_.getString("title");
            }
            if (extras_.containsKey("mode")) {
                // mode is read as an int. Only 0, 1 and 2 match branches in LockActivity; any
                // other value matches none.
                mode = extras_.getInt("mode");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // onBackPressed is called here only below SDK 5 and only for a first back press.
        // LockActivity.onKeyDown still runs afterwards.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
    	patternView = ((LockPatternView) hasViews.findViewById(R.id.patternView));
        hintText = ((TextView) hasViews.findViewById(R.id.hint_text));
        subtitleText = ((TextView) hasViews.findViewById(R.id.subtitle_text));
        messageText = ((TextView) hasViews.findViewById(R.id.message_text));
        // initViews needs every view bound and the extras already read, so it runs last.
        initViews();
    }

    @Override
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        // A replacement intent updates title and mode but does not rerun initViews.
        readExtras();
    }

}
