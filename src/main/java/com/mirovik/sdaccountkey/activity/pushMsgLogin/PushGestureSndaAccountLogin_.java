/*
 * Binds the account gesture screen to its layout and injects its two services. onCreate swaps in
 * its own notifier, registers this activity, sets accountService and loginService, calls
 * super.onCreate, restores the previous notifier and sets the layout. Each setContentView overload
 * fires the notifier, so onViewChanged runs, looks up all views and the optional forget-gesture
 * link, and then calls initViews. Both services and all views must be in place before initViews
 * and the pattern callbacks use them.
 */
package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.service.gesture.lock.LockServiceFactory;
import com.mirovik.sdaccountkey.core.net.service.push.LoginServiceFactory;
import com.quararex.GestureRecognition.LockPatternView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PushGestureSndaAccountLogin_ extends PushGestureSndaAccountLogin implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this instance's notifier current, so the registration in injectDependencies
        // attaches to it. The previous notifier is put back after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        // Runs before super.onCreate, so both services exist when the base class starts.
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout fires onViewChangedNotifier_ through the override below, which binds
        // views and runs initViews.
        setContentView(R.layout.activity_push_gesture_snda_account_login);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // All three overloads notify, so setting content again rebinds the views and reruns
        // initViews.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    private void injectDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // accountService and loginService come from their factories with this activity as context.
        accountService = LockServiceFactory.getInstance(this);
        loginService = LoginServiceFactory.getInstance(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5 both this check and the parent's call onBackPressed, which is empty.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews av) {
        // Every lookup uses the layout set in onCreate. An ID missing there leaves its field null,
        // and initViews throws when it first uses that field.
        subtitleText = ((TextView) av.findViewById(R.id.sdk_push_login_gesture_subtitle_text));
        ticketText = ((TextView) av.findViewById(R.id.sdk_show_ticket_text));
        statusText = ((TextView) av.findViewById(R.id.sdk_push_login_gesture_status));
        codeText2 = ((TextView) av.findViewById(R.id.sdk_push_login_gesture_code_text_2));
        codeText3 = ((TextView) av.findViewById(R.id.sdk_push_login_gesture_code_text_3));

        cancelButton = ((TextView) av.findViewById(R.id.tbtn_titlebar_right));

        accountLabel = ((TextView) av.findViewById(R.id.sdk_mobile_account_label));

        expiredText = ((TextView) av.findViewById(R.id.sdk_push_login_gesture_expired_text));
        noticeText = ((TextView) av.findViewById(R.id.sdk_push_login_gesture_notice_text));
        hintText = ((TextView) av.findViewById(R.id.sdk_push_login_gesture_hint_text));
        codeText1 = ((TextView) av.findViewById(R.id.sdk_push_login_gesture_code_text_1));

        patternView = ((LockPatternView) av.findViewById(R.id.sdk_patternview));
        View view_gesturepwd = av.findViewById(R.id.sdk_push_gesture_forget);
        // The link is optional. Without it, no click handler is set and the user cannot reach the
        // forget-gesture screen from here.
        if (view_gesturepwd != null) {
            view_gesturepwd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openForgetGesturePwd();
                }
            });
        }
        // Runs after every field is bound, because initViews reads them at once.
        initViews();
    }
}
