/*
 * Fills the view fields inherited from PushSlideMobileAccountLogin and then calls its initViews
 * each time content is set. onCreate makes injector_ the current notifier so that registerInjector
 * can add this activity as its listener, then restores the previous notifier and sets a fixed
 * layout. Each setContentView overload calls notifyViewChanged on injector_, which leads to
 * onViewChanged. On SDK levels below 5, an unrepeated back key also goes to onBackPressed.
 */
package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.util.view.SlidButton;

import org.androidannotations.api.SdkVersionHelper;

public final class PushSlideMobileAccountLogin_ extends PushSlideMobileAccountLogin implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Gets this activity as a listener when registerInjector runs inside onCreate; every
     * setContentView overload below notifies it.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier injector_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    private void registerInjector(Bundle savedInstanceState) {

        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Whatever replaceNotifier returns here is passed back to it right after super.onCreate, so
        // registerInjector and super.onCreate must stay between the two calls.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injector_);
        registerInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after super.onCreate, so the view fields stay null until this call unless
        // super.onCreate sets content itself.
        setContentView(2130903164);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after super.setContentView means the lookups in onViewChanged search the new
        // layout.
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
        // findViewById returns null for an id that is missing from the layout, and the cast passes
        // that null through to the field.
        this.codeText1 = ((TextView) view.findViewById(R.id.text1));
        this.codeText3 = ((TextView) view.findViewById(R.id.text3));
        this.ticketText = ((TextView) view.findViewById(R.id.ticketText));
        this.codeText2 = ((TextView) view.findViewById(R.id.text2));
        this.slidButton = ((SlidButton) view.findViewById(R.id.pushLogin_slideButton));
        // Runs last so that initViews sees all five fields already assigned.
        initViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key with no repeat goes to onBackPressed only when getSdkInt() is below 5;
        // super.onKeyDown is called either way.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
