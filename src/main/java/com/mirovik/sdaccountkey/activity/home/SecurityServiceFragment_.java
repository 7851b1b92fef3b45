/*
 * Binds SecurityServiceFragment to its layout through the AndroidAnnotations notifier. onCreate
 * registers this fragment as the listener on its own notifier, onCreateView provides the root
 * view, and onViewCreated fires the notifier. The resulting onViewChanged call fills the five view
 * fields, attaches click listeners to the three entry layouts and then calls onViewsBound.
 * findViewById reads from rootView, which exists only between onCreateView and onDestroyView.
 */
package com.mirovik.sdaccountkey.activity.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class SecurityServiceFragment_
        extends SecurityServiceFragment
        implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    private View rootView;
    private final org.androidannotations.api.view.OnViewChangedNotifier annotationHelper_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Registration targets the current static notifier. This fragment's notifier is swapped in
        // around initFromBundle and super.onCreate, and the prior one is restored afterwards.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier_ = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(annotationHelper_);
        initFromBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    private void initFromBundle(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Reached only when the superclass supplies no view.
            rootView = inflater.inflate(2130903273, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        annotationHelper_.notifyViewChanged(this);
    }

    @Override
    public View findViewById(int id) {
        return (rootView == null)?null:rootView.findViewById(id);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews provider) {
        // Views missing from the layout stay null. The two badge icons get no listener; only the
        // three layouts do.
        consumeProtectIcon = (ImageView)provider.findViewById(2131494121);
        loginLocationLayout = (RelativeLayout)provider.findViewById(2131494122);
        consumeProtectLayout = (RelativeLayout)provider.findViewById(2131494120);
        loginLocationIcon = (ImageView)provider.findViewById(2131494123);
        accountLockLayout = (LinearLayout)provider.findViewById(2131494119);
        if (loginLocationLayout != null) {
            loginLocationLayout.setOnClickListener(new LoginLocationClickListener(this));
        }
        if (consumeProtectLayout != null) {
            consumeProtectLayout.setOnClickListener(new ConsumeProtectClickListener(this));
        }
        if (accountLockLayout != null) {
            accountLockLayout.setOnClickListener(new AccountLockClickListener(this));
        }
        // Called last, after every field is assigned and every listener attached.
        onViewsBound();
    }

    @Override
    public void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

}
