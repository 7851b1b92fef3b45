package com.mirovik.sdaccountkey.activity.personalCentor;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.net.api.ServiceFactory;

import org.a.a.a_2;

/**
 * Binds the name input, the counter and the account service for TXZModifyNameActivity.
 */
public final class TXZModifyNameActivity_ extends TXZModifyNameActivity
        implements org.a.a.b.a, org.a.a.b.b {

    private final org.a.a.b.c notifier = new org.a.a.b.c();

    public static ModifyNameIntentBuilder intentBuilder(Context context) {
        return new ModifyNameIntentBuilder(context);
    }

    private void injectDependencies(Bundle savedInstanceState) {
        org.a.a.b.c.a((org.a.a.b.b) this);
        accountService = ServiceFactory.getInstance(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is installed only around injection and the base onCreate, then the previous
        // one is restored.
        org.a.a.b.c previousNotifier = org.a.a.b.c.a(notifier);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.a.a.b.c.a(previousNotifier);
        // The layout is set after the base onCreate. Each setContentView override ends with
        // notifier.a(this).
        setContentView(R.layout.txz_activity_modify_name);
    }

    @Override
    public void a(org.a.a.b.a views) {
        nameInput =
                (EditText) views.findViewById(R.id.nameInput);
        nameCounter =
                (TextView) views.findViewById(R.id.showCounter);
        // setupViews needs nameInput assigned first, since it attaches listeners and text to it.
        setupViews();
    }

    @Override
    public void setContentView(View inflatedView) {
        super.setContentView(inflatedView);
        notifier.a((org.a.a.b.a) this);
    }

    @Override
    public void setContentView(int resId) {
        super.setContentView(resId);
        notifier.a((org.a.a.b.a) this);
    }

    @Override
    public void setContentView(View inflatedView, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(inflatedView, layoutParams);
        notifier.a((org.a.a.b.a) this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isOnKeyDown = keyCode == KeyEvent.KEYCODE_BACK;
        // Only a first back press with a_2.a() below 5 calls onBackPressed; super still receives
        // the event.
        if (isOnKeyDown && ((a_2.a() < 5)) && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

}
