/*
 * Injects the static-password step. registerInjection runs before super.onCreate under this
 * activity's own notifier: it registers the listener and fetches verifyApi and accountApi. The
 * layout set afterwards fires onViewChanged, which binds the hint, password field and account
 * anchor, makes the anchor open the picker, then calls initViews.
 */
package com.mirovik.sdaccountkey.activity.setting;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import com.mirovik.sdaccountkey.core.net.request.AccountApi;
import com.mirovik.sdaccountkey.core.net.request.pattern.ApiClientFactory;

public final class TXZForgetGesturePwdNextActivity_
        extends TXZForgetGesturePwdNextActivity
        implements HasViews, OnViewChangedListener
{
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();


    private void registerInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.verifyApi = ApiClientFactory.getInstance(this);
        // Both clients must exist before the layout is set, since initViews immediately calls
        // accountApi.fetch.
        this.accountApi = AccountApi.getInstance(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.hintText = ((TextView) hasViews.findViewById(2131493304));
        this.staticPwdInput = ((EditText) hasViews.findViewById(2131493782));
        this.anchorLayout = ((RelativeLayout) hasViews.findViewById(2131493781));
        // The anchor becomes clickable only when the layout contains it.
        if (anchorLayout != null) {
            anchorLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    showAccountPicker();
                }
            });
        }
        // Because initViews is called here, every layout set, including a later setContentView,
        // shows the loading dialog and fetches accounts again.
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        registerInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        // The previous notifier is restored right after super.onCreate, so later registrations go
        // to it rather than to this activity's.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(2130903219);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        // The answer of super.onKeyDown is returned in every case.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }
}
