/*
 * Binds the mobile-account gesture screen to its layout and supplies its login service. onCreate
 * makes its own notifier current, registers this activity with it, sets loginService, and then
 * sets the content view. Each setContentView override fires the notifier, which calls
 * onViewChanged. onViewChanged looks up every view and then runs initViews. The order matters: the
 * listener must be registered before the layout is set, and initViews needs the bound views.
 */
package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.net.service.push.LoginServiceFactory;
import com.quararex.GestureRecognition.LockPatternView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PushGestureMobileAccountLogin_ extends PushGestureMobileAccountLogin implements HasViews, OnViewChangedListener {
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Making this activity's notifier current lets registerOnViewChangedListener in
    // injectDependencies attach to it. The previous notifier is restored after super.onCreate.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    // Runs before super.onCreate, so loginService is already set when the base class starts.
    injectDependencies(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // The layout is set after the previous notifier is restored. The override below still notifies
    // through onViewChangedNotifier_, which leads to onViewChanged and initViews.
    setContentView(R.layout.activity_push_gesture_mobile_account_login);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Every setContentView overload notifies. Setting content again reruns onViewChanged and
    // therefore initViews.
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
    loginService = LoginServiceFactory.getInstance(this);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Below SDK 5 this check and the parent's check both call onBackPressed, which is empty in the
    // parent.
    if (SdkVersionHelper.getSdkInt() < 5) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onViewChanged(HasViews av) {
    // Each ID is looked up in the layout set in onCreate. An ID missing from the layout leaves its
    // field null, and initViews would throw when it first uses that field.
    cancelButton = ((TextView) av.findViewById(R.id.tbtn_titlebar_right));
    codeText3 = ((TextView) av.findViewById(R.id.sdk_push_login_gesture_code_text_3));
    noticeText = ((TextView) av.findViewById(R.id.sdk_push_login_gesture_notice_text));
    subtitleText = ((TextView) av.findViewById(R.id.sdk_push_login_gesture_subtitle_text));
    statusText = ((TextView) av.findViewById(R.id.sdk_push_login_gesture_status));
    ticketText = ((TextView) av.findViewById(R.id.sdk_show_ticket_text));
    codeText2 = ((TextView) av.findViewById(R.id.sdk_push_login_gesture_code_text_2));
    hintText = ((TextView) av.findViewById(R.id.sdk_push_login_gesture_hint_text));
    codeText1 = ((TextView) av.findViewById(R.id.sdk_push_login_gesture_code_text_1));
    accountLabel = ((TextView) av.findViewById(R.id.sdk_mobile_account_label));
    expiredText = ((TextView) av.findViewById(R.id.sdk_push_login_gesture_expired_text));
    patternView = ((LockPatternView) av.findViewById(R.id.sdk_patternview));
    View view_gesturepwd = av.findViewById(R.id.sdk_push_gesture_forget);
    // The forget-gesture link is optional. If the layout lacks it, no click handler is attached.
    if (view_gesturepwd != null) {
      view_gesturepwd.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          openForgetGesturePwd();
        }
      });
    }
    // Called last so every field above is bound before initViews reads them.
    initViews();
  }
}
