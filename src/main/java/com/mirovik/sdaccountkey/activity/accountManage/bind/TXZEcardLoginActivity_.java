/*
 * Subclass of TXZEcardLoginActivity that fills its view fields once a layout is attached. onCreate
 * makes this instance's notifier current, registers the activity, runs super.onCreate, restores
 * the prior notifier and then calls setContentView. Each setContentView overload notifies the
 * listener, whose onViewChanged looks up the username, password and ecard widgets and then calls
 * initPage. Because setupViews reads those fields, initPage has to run only after they are
 * assigned.
 */
package com.mirovik.sdaccountkey.activity.accountManage.bind;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TXZEcardLoginActivity_
    extends TXZEcardLoginActivity
    implements HasViews, OnViewChangedListener
{

    public TXZEcardLoginActivity_() {
        contentViewListener = new OnViewChangedNotifier();
    }

    private void init_(Bundle bundle) {
        // Registers with whichever notifier is current, which onCreate has just made
        // contentViewListener.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // These two are cast to android.widget.EditText and the ecard inputs to the app's
        // EditText; each cast has to match the widget in the layout, or a ClassCastException is
        // thrown.
        usernameInput = (EditText)hasViews.findViewById(0x7f0c0492);
        passwordInput = (EditText)hasViews.findViewById(0x7f0c0493);
        ecardInput1 = (com.mirovik.sdaccountkey.util.view.EditText)hasViews.findViewById(0x7f0c036c);
        ecard3TextView = (TextView)hasViews.findViewById(0x7f0c036f);
        ecard1TextView = (TextView)hasViews.findViewById(0x7f0c036b);
        ecardInput3 = (com.mirovik.sdaccountkey.util.view.EditText)hasViews.findViewById(0x7f0c0370);
        ecardInput2 = (com.mirovik.sdaccountkey.util.view.EditText)hasViews.findViewById(0x7f0c036e);
        ecard2TextView = (TextView)hasViews.findViewById(0x7f0c036d);
        // This runs on every layout change, so setting a new content view reads the Intent again
        // and attaches fresh listeners.
        initPage();
    }

    @Override
    public void onCreate(Bundle bundle) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(contentViewListener);
        init_(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Called after the notifier is restored, yet it still reaches onViewChanged because
        // notification goes through this instance's own contentViewListener.
        setContentView(0x7f0300ac);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent) {
        // Before API level 5 the back key does not reach onBackPressed, so the first,
        // non-repeated press calls it here.
        if (SdkVersionHelper.getSdkInt() < 5 && i == KeyEvent.KEYCODE_BACK && keyevent.getRepeatCount() == 0) {
            onBackPressed();
        }
        // super.onKeyDown always runs and its result is returned, so no key is consumed here.
        return super.onKeyDown(i, keyevent);
    }

    @Override
    public void setContentView(int i) {
        super.setContentView(i);
        contentViewListener.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        contentViewListener.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams) {
        super.setContentView(view, layoutparams);
        contentViewListener.notifyViewChanged(this);
    }

    private final OnViewChangedNotifier contentViewListener;
}
