/*
 * Feeds MsgDetailActivity. It reads the MsgItem serialized under the launch intent's "data" extra,
 * then, once the content view is set, binds the WebView and icon fields and calls init. Its
 * OnViewChangedNotifier is made current during onCreate so that this activity registers on it.
 * Each setContentView overload fires the notifier, running onViewChanged after every content
 * change.
 */
package com.mirovik.sdaccountkey.activity.messageCenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.model.MsgItem;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MsgDetailActivity_
    extends MsgDetailActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier injector;

    /**
     * Builds intents that start this screen; MsgCenterActivity uses it with data(item).
     */
    public static MsgDetailIntentBuilder intentBuilder(Context context) {
        return new MsgDetailIntentBuilder(context);
    }

    private void readExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            // Without the key, data stays null and init puts an empty MsgItem in its place.
            if (extras_.containsKey("data")) {
                data = ((MsgItem)(extras_.getSerializable("data")));
            }
        }
    }

    /**
     * Runs before super.onCreate, so data is set before the layout is bound and init reads it.
     */
    private void initFromBundle(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readExtras();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Both fields must be bound before init, because initViews configures wvContent straight
        // away.
        mMoreImageView = (ImageView) hasViews.findViewById(R.id.editbtn);
        wvContent = (WebView) hasViews.findViewById(R.id.wvContent);
        init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this activity's notifier current for initFromBundle and super.onCreate, then
        // restores the previous one.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(injector);
        initFromBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        // Goes through the overridden setContentView, which fires onViewChanged and so runs init
        // and starts loading the message.
        setContentView(2130903247);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On SDK versions below 5 the back key is sent to onBackPressed by hand; the event is
        // still passed to super afterwards.
        if (SdkVersionHelper.getSdkInt()<5&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Only the data field is refreshed; the WebView keeps the page built by init.
        readExtras();
    }

    public MsgDetailActivity_() {
        injector = new OnViewChangedNotifier();
    }

}
