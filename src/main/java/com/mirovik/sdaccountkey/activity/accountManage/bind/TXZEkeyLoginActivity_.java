/*
 * Subclass of TXZEkeyLoginActivity that assigns its view fields once a layout is attached.
 * onCreate makes this instance's notifier current, registers the activity, runs super.onCreate,
 * restores the earlier notifier and then sets the content view. Each setContentView overload
 * notifies the listener, whose onViewChanged looks up the username and password inputs, the four
 * challenge labels and the four inputs, then calls initPage. The lookup order doesn't matter, but
 * all ten lookups have to finish before initPage, since setupViews uses every label and input.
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

public final class TXZEkeyLoginActivity_
    extends TXZEkeyLoginActivity
    implements HasViews, OnViewChangedListener
{

    public TXZEkeyLoginActivity_() {
        contentViewListener = new OnViewChangedNotifier();
    }

    private void init_(Bundle bundle) {
        // Registers with the notifier that onCreate has just made current.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Cast to android.widget.EditText while the four ekey inputs use the app's EditText; a
        // cast that does not match the layout widget throws ClassCastException.
        passwordInput = (EditText)hasViews.findViewById(0x7f0c0493);
        usernameInput = (EditText)hasViews.findViewById(0x7f0c0492);
        ekeyInput3 = (com.mirovik.sdaccountkey.util.view.EditText)hasViews.findViewById(0x7f0c0378);
        ekeyText2 = (TextView)hasViews.findViewById(0x7f0c0375);
        ekeyText3 = (TextView)hasViews.findViewById(0x7f0c0377);
        ekeyInput1 = (com.mirovik.sdaccountkey.util.view.EditText)hasViews.findViewById(0x7f0c0374);
        ekeyText4 = (TextView)hasViews.findViewById(0x7f0c0379);
        ekeyInput2 = (com.mirovik.sdaccountkey.util.view.EditText)hasViews.findViewById(0x7f0c0376);
        ekeyInput4 = (com.mirovik.sdaccountkey.util.view.EditText)hasViews.findViewById(0x7f0c037a);
        ekeyText1 = (TextView)hasViews.findViewById(0x7f0c0373);
        // Runs on every layout change, so a new content view reads the Intent again, refills the
        // labels from ekeyValue and attaches fresh listeners.
        initPage();
    }

    @Override
    public void onCreate(Bundle bundle) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(contentViewListener);
        init_(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Still reaches onViewChanged after the notifier is restored, because notification goes
        // through this instance's own contentViewListener.
        setContentView(0x7f0300ae);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent) {
        // Before API level 5 the back key does not reach onBackPressed, so the first,
        // non-repeated press calls it here.
        if (SdkVersionHelper.getSdkInt() < 5 && i == KeyEvent.KEYCODE_BACK && keyevent.getRepeatCount() == 0) {
            onBackPressed();
        }
        // super.onKeyDown always runs and its result is returned unchanged.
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
