package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.util.view.SlidButton;

import org.a.a.a_2;

/**
 * Subclass that binds the layout views to the fields of PushSlideMobileAccountLogin and then calls
 * initViews.
 */
public final class PushSlideMobileAccountLogin_ extends PushSlideMobileAccountLogin implements org.a.a.b.a, org.a.a.b.b {

    private final org.a.a.b.c injector_ = new org.a.a.b.c();

    private void registerInjector(Bundle savedInstanceState) {

        org.a.a.b.c.a((org.a.a.b.b) this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Whatever org.a.a.b.c.a returns here is passed back to it right after super.onCreate, so
        // registerInjector and super.onCreate must stay between the two calls.
        org.a.a.b.c previousNotifier = org.a.a.b.c.a(injector_);
        registerInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.a.a.b.c.a(previousNotifier);
        setContentView(2130903164);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Runs after super.setContentView in every overload, so the layout already exists when
        // injector_ receives this activity.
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
        this.codeText1 = ((TextView) view.findViewById(R.id.text1));
        this.codeText3 = ((TextView) view.findViewById(R.id.text3));
        this.ticketText = ((TextView) view.findViewById(R.id.ticketText));
        this.codeText2 = ((TextView) view.findViewById(R.id.text2));
        this.slidButton = ((SlidButton) view.findViewById(R.id.pushLogin_slideButton));
        // initViews runs last, after all five fields are assigned.
        initViews();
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
