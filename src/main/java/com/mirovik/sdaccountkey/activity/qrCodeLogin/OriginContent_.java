/*
 * Connects OriginContent to the activity lifecycle. In onCreate, the code2x_key string extra is
 * copied into code2x and this class registers with a view-changed notifier. The layout is then
 * set, and each setContentView override fires that notifier, so onViewChanged calls showContent.
 * The order matters because showContent reads code2x and looks up tv_content, so both the extra
 * and the content view must exist by then. setIntent reloads the extras, but that only updates
 * code2x; the TextView keeps the old text until showContent runs again.
 */
package com.mirovik.sdaccountkey.activity.qrCodeLogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import org.androidannotations.api.SdkVersionHelper;

public final class OriginContent_
        extends OriginContent
        implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    private final org.androidannotations.api.view.OnViewChangedNotifier viewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    /**
     * Gives other screens a builder for the intent that opens this screen.
     */
    public static OriginContentIntentBuilder createBuilder(Context context) {
        return new OriginContentIntentBuilder(context);
    }

    private void init_(Bundle savedInstanceState) {
        loadExtras_();
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * With no extras, or without code2x_key, code2x keeps its current value, which is the empty
     * default on first load.
     */
    private void loadExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("code2x_key")) {
                code2x = extras_.getString("code2x_key");
            }
        }
    }


    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        showContent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate and before setContentView, so code2x already holds
        // the intent value when showContent runs from onViewChanged(). The notifier returned here is put back
        // once super.onCreate returns.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier_ = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        setContentView(2130903283);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On SDK levels below 5, a first non-repeated Back press is routed to onBackPressed. The
        // key event still reaches super.onKeyDown in every case.
        if( SdkVersionHelper.getSdkInt() < 5 )
            if( keyCode== KeyEvent.KEYCODE_BACK )
                if( event .getRepeatCount() == 0 )
                    onBackPressed();
        return super .onKeyDown( keyCode, event );
    }
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying only after super.setContentView means tv_content can be found when showContent
        // runs.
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


    /**
     * The activity may be reused with a new intent, so the extras are read again here and code2x
     * follows the latest intent.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        loadExtras_();
    }

}
