package com.mirovik.sdaccountkey.activity.qrCodeLogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.quararex.qrcode.AppConfig;

public final class SelectAccountActivity_
    extends SelectAccountActivity
    implements org.a.a.b.a, org.a.a.b.b
{

    private final org.a.a.b.c viewChangedNotifier_ = new org.a.a.b.c();

    public static SelectAccountActivityIntentBuilder createBuilder(Context context) {
        return new SelectAccountActivityIntentBuilder(context);
    }

    private void init_(Bundle savedInstanceState) {
        loadExtras_();
        org.a.a.b.c.a((org.a.a.b.b) this);
    }

    private void loadExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("code2x_key")) {
                // Left null when the extra is missing, which handleScanResult cannot handle.
                code2xData = ((AppConfig) extras_.getSerializable("code2x_key"));
            }
        }
    }


    @Override
    public void a(org.a.a.b.a hasViews) {
        handleScanResult();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are loaded before super.onCreate and setContentView, so code2xData is set before
        // handleScanResult runs from a(). The notifier returned here is put back after
        // super.onCreate.
        org.a.a.b.c previousNotifier_ = org.a.a.b.c.a(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.a.a.b.c.a(previousNotifier_);
        setContentView(2130903192);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if( ((int)(org.a.a.a_2 .a() )) < 5 )
            if( keyCode== KeyEvent.KEYCODE_BACK )
                if( event .getRepeatCount() == 0 )
                    onBackPressed();
        return super .onKeyDown( keyCode, event );
    }
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewChangedNotifier_ .a((org.a.a.b.a) this );
    }

    @Override
    public void setContentView(android.view.View view) {
        super.setContentView(view);
        viewChangedNotifier_ .a((org.a.a.b.a) this );
    }

    @Override
    public void setContentView(android.view.View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier_ .a((org.a.a.b.a) this );
    }


    @Override
    public void setIntent(Intent newIntent) {
        // A new intent replaces code2xData only if it carries code2x_key; otherwise the old value
        // stays.
        super.setIntent(newIntent);
        loadExtras_();
    }

}
