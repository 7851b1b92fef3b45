/*
 * Starts SelectAccountActivity from an intent. The code2x_key extra is deserialized into
 * code2xData and the layout is set in onCreate. Each setContentView override notifies listeners,
 * so onViewChanged runs handleScanResult once the content view exists. Because of this, the dialog
 * or the jump to processing happens during onCreate, and again on any later setContentView call.
 * setIntent reloads code2xData from the new intent but does not rerun handleScanResult.
 */
package com.mirovik.sdaccountkey.activity.qrCodeLogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.quararex.qrcode.AppConfig;

public final class SelectAccountActivity_
    extends SelectAccountActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    private final org.androidannotations.api.view.OnViewChangedNotifier viewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    /**
     * Gives callers a builder for the intent that opens this activity.
     */
    public static SelectAccountActivityIntentBuilder createBuilder(Context context) {
        return new SelectAccountActivityIntentBuilder(context);
    }

    private void init_(Bundle savedInstanceState) {
        loadExtras_();
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * With no extras, or without the key, code2xData keeps its value, which is null on first load.
     * The cast throws ClassCastException if the serialized value is not an AppConfig.
     */
    private void loadExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("code2x_key")) {
                code2xData = ((AppConfig) extras_.getSerializable("code2x_key"));
            }
        }
    }


    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        handleScanResult();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are loaded before super.onCreate and setContentView, so code2xData is set before
        // handleScanResult runs from onViewChanged(). The notifier returned here is put back after
        // super.onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier_ = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        setContentView(2130903192);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On SDK levels below 5, a first Back press goes to onBackPressed here. super.onKeyDown
        // then runs SelectAccountActivity's handler, which reopens the scanner and finishes this
        // activity.
        if( org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5 )
            if( keyCode== KeyEvent.KEYCODE_BACK )
                if( event .getRepeatCount() == 0 )
                    onBackPressed();
        return super .onKeyDown( keyCode, event );
    }
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after super.setContentView means the view hierarchy is in place before
        // handleScanResult builds its dialogs.
        viewChangedNotifier_ .notifyViewChanged(this );
    }

    @Override
    public void setContentView(android.view.View view) {
        super.setContentView(view);
        viewChangedNotifier_ .notifyViewChanged(this );
    }

    @Override
    public void setContentView(android.view.View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier_ .notifyViewChanged(this );
    }


    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        loadExtras_();
    }

}
