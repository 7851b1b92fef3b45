/*
 * Binds HomeLoginFragment to its layout. It supplies the message client, inflates the home_login
 * layout when the superclass returns no view, looks up every view field and attaches the click
 * listeners. An OnViewChangedNotifier links these steps: onCreate registers this fragment with it,
 * onViewCreated fires it, and onViewChanged binds the views and then calls initKeyManager. As a
 * result, the key manager exists before onResume uses it.
 */
package com.mirovik.sdaccountkey.activity.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.net.api.MessageCenterClient;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HomeLoginFragment_ extends HomeLoginFragment implements HasViews, OnViewChangedListener {
    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public final View findViewById(int id) {
        // Returns null until onCreateView has stored the content view; lookups search that view
        // only, not the whole activity.
        return (contentView_ == null)?null:contentView_.findViewById(id);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier only for the duration of super.onCreate and registers
        // this fragment as its listener; the previous notifier is restored afterwards so that the
        // swap stays local to this call.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Created before super.onCreate, so loginStateService is already set when any later
        // lifecycle step, including onResume, reads it.
        loginStateService = MessageCenterClient.create(getActivity());
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass takes priority; otherwise the layout is inflated without
        // attaching it to the container, as fragments require.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if(contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.home_login, container, false);
        }
        return contentView_;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged only once the view exists, so the lookups there can find their
        // views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(final HasViews hasViews) {
        // An id absent from the layout leaves its field null, which the superclass methods do not
        // check for.
        digitView4 = (ImageView) hasViews.findViewById(R.id.home_login_digit_4);
        pwdTypeText = (TextView) hasViews.findViewById(R.id.home_login_pwd_type_label);
        labelTwo = (TextView) hasViews.findViewById(R.id.home_login_label_msg);
        digitView6 = (ImageView) hasViews.findViewById(R.id.home_login_digit_6);
        labelOne = (TextView) hasViews.findViewById(R.id.home_login_label_key);
        rootLayout = (RelativeLayout) hasViews.findViewById(R.id.home_login_panel);
        digitView2 = (ImageView) hasViews.findViewById(R.id.home_login_digit_2);
        digitView3 = (ImageView) hasViews.findViewById(R.id.home_login_digit_3);
        tabIconActive = (ImageView) hasViews.findViewById(R.id.main_tab_icon_active);
        labelFour = (TextView) hasViews.findViewById(R.id.main_tab_label_4);
        digitView1 = (ImageView) hasViews.findViewById(R.id.home_login_digit_1);
        loginLogLayout = (RelativeLayout) hasViews.findViewById(R.id.home_msg_panel_2);
        timerText = (TextView) hasViews.findViewById(R.id.home_login_definition_timer);
        tabIcon = (ImageView) hasViews.findViewById(R.id.main_tab_icon_1);
        digitView5 = (ImageView) hasViews.findViewById(R.id.home_login_digit_5);
        labelThree = (TextView) hasViews.findViewById(R.id.main_tab_label_1);
        timerProgress = (ProgressBar) hasViews.findViewById(R.id.home_login_progress_timer);
        animatedLayout = (LinearLayout) hasViews.findViewById(R.id.home_login_animated_panel);
        {
            // Each listener is attached only if its view is found; the listeners forward taps to
            // the fragment's open and refresh methods.
            View view = hasViews.findViewById(R.id.home_login_animated_panel);
            if(view != null) {
                view.setOnClickListener(new HomeLoginClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.home_login_key);
            if(view != null) {
                view.setOnClickListener(new KeyLoginClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.home_msg_panel_2);
            if(view != null) {
                view.setOnClickListener(new LoginLogClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.home_login_refresh_panel);
            if(view != null) {
                view.setOnClickListener(new RefreshPwdClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.home_login_code);
            if(view != null) {
                view.setOnClickListener(new CodeLoginClickListener(this));
            }
        }
        // Runs last, after every view is bound; onResume then relies on the key manager this
        // creates.
        initKeyManager();
    }

}
