package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.mirovik.sdaccountkey.R;

import org.a.a.a_2;

/**
 * Subclass that sets the layout, binds mWebView and then runs init.
 */
public final class TxzConfirmWebviewActivity_ extends TxzConfirmWebviewActivity implements org.a.a.b.a, org.a.a.b.b {

    private final org.a.a.b.c injector_ = new org.a.a.b.c();

    private void registerInjector(Bundle savedInstanceState) {

        org.a.a.b.c.a((org.a.a.b.b) this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        org.a.a.b.c previousNotifier = org.a.a.b.c.a(injector_);
        registerInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.a.a.b.c.a(previousNotifier);
        setContentView(2130903260);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injector_.a((org.a.a.b.a) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector_.a((org.a.a.b.a) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector_.a((org.a.a.b.a) this);
    }

    @Override
    public void a(org.a.a.b.a view) {
        // Assigned before init, which passes mWebView to initWebview and sets its background.
        this.mWebView = ((WebView) view.findViewById(R.id.webview));
        init();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key with no repeat goes to onBackPressed only when a_2.a() is below 5;
        // super.onKeyDown is called either way.
        if (a_2.a() < 5) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
