package com.mirovik.sdaccountkey.activity.setting;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.mirovik.sdaccountkey.R;

import org.a.a.a_2;

public final class TXZStartPwdInputActivity_ extends TXZStartPwdInputActivity implements org.a.a.b.a, org.a.a.b.b {
    private final org.a.a.b.c viewNotifier = new org.a.a.b.c();

    private void registerInjector(Bundle savedInstanceState) {
        org.a.a.b.c.a((org.a.a.b.b) this);
    }

    @Override
    public void a(org.a.a.b.a hasViews) {
        confirmPwdInput = (EditText) hasViews.findViewById(R.id.confirmPwdInput);
        newPwdInput = (EditText) hasViews.findViewById(R.id.newPwdInput);
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        org.a.a.b.c previousNotifier = org.a.a.b.c.a(viewNotifier);
        registerInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.a.a.b.c.a(previousNotifier);
        setContentView(R.layout.txz_start_pwd_input_activity);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((a_2.a() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int resId) {
        super.setContentView(resId);
        viewNotifier.a((org.a.a.b.a) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewNotifier.a((org.a.a.b.a) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewNotifier.a((org.a.a.b.a) this);
    }
}
