/*
 * Extends TXZSetStaticKeyActivity to hook it into AndroidAnnotations view-change notification.
 * onCreate makes this instance's notifier current and registers the activity as its listener. It
 * also copies the launch Intent's extras into needUnbind, accountId and newName before
 * super.onCreate runs, then restores the previous notifier and sets the content view. Each
 * setContentView overload notifies the listener, which calls initViews, so views are prepared only
 * after a layout is attached. setIntent re-reads the extras, so a replacement Intent updates the
 * same three fields.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TXZSetStaticKeyActivity_
    extends TXZSetStaticKeyActivity
    implements HasViews, OnViewChangedListener
{

    public TXZSetStaticKeyActivity_() {
        // Built in the constructor so it already exists when onCreate makes it the current
        // notifier.
        contentViewListener = new OnViewChangedNotifier();
    }

    private void init_(Bundle bundle) {
        readIntentExtras();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * A field is copied only when its key is present, so a missing key keeps the field's earlier
     * value and a null extras bundle changes nothing.
     */
    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("mNeedUnbind")) {
                needUnbind = bundle.getBoolean("mNeedUnbind");
            }
            if (bundle.containsKey("id")) {
                accountId = bundle.getString("id");
            }
            if (bundle.containsKey("newName")) {
                newName = bundle.getString("newName");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        initViews();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Registration in init_ goes to whichever notifier is current, so this swap has to come
        // before init_ and be undone after super.onCreate, bringing back the notifier that was
        // current before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(contentViewListener);
        init_(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This call fires notifyViewChanged and so initViews, by which point the extras have
        // already been read into the fields.
        setContentView(0x7f0300ec);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent) {
        // Before API level 5 the platform does not route the back key to onBackPressed,
        // so the first, non-repeated press calls it here.
        if (SdkVersionHelper.getSdkInt() < 5 && i == KeyEvent.KEYCODE_BACK && keyevent.getRepeatCount() == 0) {
            onBackPressed();
        }
        // super.onKeyDown runs in every case and its result is returned, so this override only
        // adds the back call and never consumes a key.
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

    @Override
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        readIntentExtras();
    }

    private final OnViewChangedNotifier contentViewListener;
}
