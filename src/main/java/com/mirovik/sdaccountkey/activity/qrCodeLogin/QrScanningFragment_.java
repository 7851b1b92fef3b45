/*
 * Binds QrScanningFragment to its layout. In onCreate, accountInfo and scanner come from their
 * factories and this class registers for view notifications. onCreateView inflates the layout when
 * the superclass returns no view, and onViewCreated fires the notifier so onViewChanged can look
 * up the views, attach click listeners and call onScanRequested. findViewById searches only
 * rootView, which exists from onCreateView to onDestroyView, so lookups outside that span return
 * null.
 */
package com.mirovik.sdaccountkey.activity.qrCodeLogin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.navigation.entry.AccountEntryFactory;
import com.mirovik.sdaccountkey.core.service.account.keylogin.ScanPresenterFactory;

public final class QrScanningFragment_ extends QrScanningFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    private final org.androidannotations.api.view.OnViewChangedNotifier viewChangedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();
    private View rootView;

    /**
     * Runs inside onCreate while viewChangedNotifier is the current notifier, so the registration
     * goes to it. The fragment is attached by then, so getActivity gives the factories a Context.
     */
    private void init(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        accountInfo = AccountEntryFactory.create(getActivity());
        scanner = ScanPresenterFactory.getInstance(getActivity());
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        this.scanLayout = ((RelativeLayout) hasViews.findViewById(R.id.rl_starting_animation));
        this.scanImage = ((ImageView) hasViews.findViewById(R.id.iv_center_animation));
        this.actionButton = ((Button) hasViews.findViewById(R.id.bt_help_login));
        this.bottomImage = ((ImageView) hasViews.findViewById(R.id.iv_simple_drawing));
        this.logoImage = ((ImageView) hasViews.findViewById(R.id.iv_starting_animation_icon));
        this.hintText = ((TextView) hasViews.findViewById(R.id.tv_interaction_line));
        // A view missing from the layout comes back null, so listeners are attached only to views
        // that were found.
        if (this.hintText != null) {
            this.hintText.setOnClickListener(new QrScanningHintClickListener(this));
        }
        if (this.scanLayout != null) {
            this.scanLayout.setOnClickListener(new QrScanningLayoutClickListener(this));
        }
        if (this.actionButton != null) {
            this.actionButton.setOnClickListener(new QrScanningHelpClickListener(this));
        }
        // Runs after the fields are assigned, because startScan writes to hintText when there is
        // no network.
        onScanRequested();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View findViewById(int id) {
        // Returns null instead of throwing when asked before onCreateView or after onDestroyView.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass takes priority. The fallback inflation does not attach to
        // container, since the fragment manager adds the returned view itself.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(2130903264, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the super call so lookups stop reaching the destroyed hierarchy.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires only after super.onViewCreated, so onViewChanged sees a fully created view.
        viewChangedNotifier.notifyViewChanged(this);
    }

}
