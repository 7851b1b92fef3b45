/*
 * Fills the view fields of PushSlideSndaAccountLogin and runs its initView whenever content is
 * set, and it also supplies loginService. onCreate makes injector_ the current notifier so
 * registerInjector can add this activity as a listener and obtain loginService before
 * super.onCreate runs. It then restores the previous notifier and sets a fixed layout. Each
 * setContentView overload ends in notifyViewChanged, which reaches onViewChanged.
 */
package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.net.service.push.LoginServiceFactory;
import com.mirovik.sdaccountkey.util.view.SlidButton;

import org.androidannotations.api.SdkVersionHelper;

public final class PushSlideSndaAccountLogin_ extends PushSlideSndaAccountLogin implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    private final org.androidannotations.api.view.OnViewChangedNotifier injector_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    private void registerInjector(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        // This is assigned before super.onCreate, so loginService is in place before any
        // confirmLogin call.
        this.loginService = LoginServiceFactory.getInstance(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier returned here is handed back right after super.onCreate; registerInjector
        // must stay between the two calls so that the listener is added to injector_.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injector_);
        registerInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This call triggers onViewChanged and so initView, which must run before onResume because
        // onResume uses the wake lock that initView creates.
        setContentView(2130903168);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injector_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews view) {
        // Each lookup returns null for an id that is missing from the layout.
        tvFirst = ((TextView) view.findViewById(R.id.text1));
        tvSecond = ((TextView) view.findViewById(R.id.text2));
        tvCode = ((TextView) view.findViewById(2131493497));
        tvLabelRight = ((TextView) view.findViewById(R.id.lblRight));
        slidButton = ((SlidButton) view.findViewById(R.id.pushLogin_slideButton));
        tvThird = ((TextView) view.findViewById(R.id.text3));
        tvDesc = ((TextView) view.findViewById(R.id.txtDesc));
        tvHint = ((TextView) view.findViewById(R.id.ticketText));
        tvLabelLeft = ((TextView) view.findViewById(R.id.lblLeft));
        tvTime = ((TextView) view.findViewById(R.id.timeText));
        tvAccount = ((TextView) view.findViewById(R.id.text));
        {
            // The null check lets the layout omit this view, in which case no ConnectClickListener
            // is attached.
            View view_ = view.findViewById(2131493507);
            if (view_ != null) {
                view_.setOnClickListener(new ConnectClickListener(this));
            }
        }
        // initView is called last because it uses slidButton, the label views and the text views
        // assigned above.
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5 an unrepeated back key goes to onBackPressed, which is empty in the
        // parent. The parent's onKeyDown then makes its own check against level 7.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
