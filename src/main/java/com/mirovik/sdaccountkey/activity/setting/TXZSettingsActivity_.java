/*
 * Subclass that wires up the settings screen. onCreate installs its own view notifier, registers
 * itself with it and then sets the layout, and setting the layout fires onViewChanged.
 * onViewChanged looks up every row by id, attaches a click listener to each one it finds, then
 * calls initViews, so the fields are always assigned before setup uses them. Each setContentView
 * overload sends a view-change notification, so replacing the content view repeats the lookup and
 * initViews.
 */
package com.mirovik.sdaccountkey.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;

import org.androidannotations.api.SdkVersionHelper;

public final class TXZSettingsActivity_ extends TXZSettingsActivity implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    private final org.androidannotations.api.view.OnViewChangedNotifier viewNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    /**
     * Entry point for starting this screen; returns a builder tied to the given context.
     */
    public static SettingsIntentBuilder intent(Context context) {
        return new SettingsIntentBuilder(context);
    }

    private void registerInjector(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // Any lookup may return null if the layout lacks that id, which is why each listener below
        // is attached only when its row exists.
        versionText = (TextView) hasViews.findViewById(R.id.setting_version_number);
        shareItem = (LinearLayout) hasViews.findViewById(R.id.setting_share);
        versionCheckItem = (LinearLayout) hasViews.findViewById(R.id.setting_version_updata);
        switchPhoneItem = (LinearLayout) hasViews.findViewById(R.id.set_switch_phone);
        otherItem = (LinearLayout) hasViews.findViewById(R.id.security_item_logout);
        clearCacheItem = (LinearLayout) hasViews.findViewById(R.id.setting_clear_memory);
        loginRemindItem = (LinearLayout) hasViews.findViewById(R.id.security_item_startactivity);
        dynamicPrefixItem = (LinearLayout) hasViews.findViewById(R.id.setting_set_pass_prefix);
        pushSettingsItem = (LinearLayout) hasViews.findViewById(R.id.account_key_item);
        startPwdItem = (LinearLayout) hasViews.findViewById(R.id.setting_startpwd);
        msgRemindItem = (LinearLayout) hasViews.findViewById(R.id.security_item_title);
        aboutItem = (LinearLayout) hasViews.findViewById(R.id.setting_about_us);
        feedbackItem = (LinearLayout) hasViews.findViewById(R.id.setting_feedback);
        helpItem = (LinearLayout) hasViews.findViewById(R.id.setting_help);

        if (aboutItem != null) {
            aboutItem.setOnClickListener(new AboutClickListener(this));
        }
        if (feedbackItem != null) {
            feedbackItem.setOnClickListener(new FeedbackClickListener(this));
        }
        if (dynamicPrefixItem != null) {
            dynamicPrefixItem.setOnClickListener(new PrefixClickListener(this));
        }
        if (msgRemindItem != null) {
            msgRemindItem.setOnClickListener(new PushMsgClickListener(this));
        }
        if (shareItem != null) {
            shareItem.setOnClickListener(new ShareClickListener(this));
        }

        // The logout button is not kept in a field, because it only needs a listener.
        View view = hasViews.findViewById(R.id.setting_logout);
        if (view != null) {
            view.setOnClickListener(new LogoutClickListener(this));
        }
        if (clearCacheItem != null) {
            clearCacheItem.setOnClickListener(new ClearCacheClickListener(this));
        }
        if (startPwdItem != null) {
            startPwdItem.setOnClickListener(new StartPwdClickListener(this));
        }
        if (loginRemindItem != null) {
            loginRemindItem.setOnClickListener(new LoginHintClickListener(this));
        }
        if (versionCheckItem != null) {
            versionCheckItem.setOnClickListener(new UpdateClickListener(this));
        }
        if (switchPhoneItem != null) {
            switchPhoneItem.setOnClickListener(new ChangePhoneClickListener(this));
        }
        if (helpItem != null) {
            helpItem.setOnClickListener(new HelpClickListener(this));
        }
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static register call in registerInjector attaches this activity to whichever
        // notifier is current. So this activity's notifier is swapped in first, and the previous
        // one is restored after super.onCreate, which leaves the previous notifier as it was.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewNotifier);
        registerInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after the notifier is restored; the overridden setContentView notifies viewNotifier
        // directly, and that reaches this activity because it was registered above.
        setContentView(R.layout.txz_settings_activity);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only on SDK versions below 5 is a first, non-repeated back press sent to onBackPressed;
        // the key event still goes on to super in every case.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int resId) {
        super.setContentView(resId);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewNotifier.notifyViewChanged(this);
    }
}
