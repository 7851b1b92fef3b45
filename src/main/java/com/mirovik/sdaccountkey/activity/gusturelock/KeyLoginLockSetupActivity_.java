/*
 * Concrete setup activity built on the AndroidAnnotations view-change API. Before the base
 * onCreate, init_ registers the listener, gets lockService from LockServiceFactory and reads the
 * "method" extra into mode. Inflating the layout then fires onViewChanged, which binds the pattern
 * views and message text and calls initViews. Because mode is read first, initViews and
 * refreshMode already see the requested action.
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
import com.mirovik.sdaccountkey.core.service.gesture.lock.LockServiceFactory;
import com.quararex.GestureRecognition.LockPatternSmallView;
import com.quararex.GestureRecognition.LockPatternView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class KeyLoginLockSetupActivity_
    extends KeyLoginLockSetupActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Each setContentView overload fires this per-instance notifier, so onViewChanged runs after
     * every content change.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Returns a builder for a launch intent for this screen, from any Context.
     */
    public static KeyLoginLockSetupIntentBuilder intent(Context context) {
        return new KeyLoginLockSetupIntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier swap makes the registration in init_ go to this instance's notifier. The
        // previous notifier is restored right after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This must come after super.onCreate. The onViewChanged call it triggers relies on
        // lockService and mode, which init_ has already set.
        setContentView(2130903123);
    }

    private void init_(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
        lockService = LockServiceFactory.getInstance(this);
        readExtras();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // onBackPressed is called here only below SDK 5 and only for a first back press. The event
        // still reaches the base class.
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
    	smallPatternView = ((LockPatternSmallView) hasViews.findViewById(R.id.smallPatternView));
    	messageText = ((TextView) hasViews.findViewById(R.id.message_text));
        // initViews is called only after all three views are assigned, because initViews and
        // refreshMode use them.
        initViews();
    }


    private void readExtras() {
        Bundle extras = getIntent().getExtras();
        // Without a "method" extra, mode keeps its "remove" default.
        if ((extras != null) && extras.containsKey("method")) {
            mode = extras.getString("method");
        }
    }

    @Override
    public void setIntent(Intent intent) {
        // A replacement intent updates mode, but the views and prompt are not refreshed here.
        super.setIntent(intent);
        readExtras();
    }

}
