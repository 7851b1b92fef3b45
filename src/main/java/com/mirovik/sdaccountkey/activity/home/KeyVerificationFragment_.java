/*
 * Wires a key-verification fragment to its views through the AndroidAnnotations view-change
 * notifier. During onCreate the fragment registers itself as the listener and gets selectedAccount
 * and keyVerifier from their factories. onCreateView supplies the root view, and onViewCreated
 * fires the notifier so onViewChanged can look up six views, attach click listeners and call
 * initViews. rootView backs findViewById, so lookups yield null before the view exists and after
 * onDestroyView.
 */
package com.mirovik.sdaccountkey.activity.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.core.service.account.keylogin.ScanPresenterFactory;
import com.mirovik.sdaccountkey.core.navigation.entry.AccountEntryFactory;

public final class KeyVerificationFragment_
        extends KeyVerificationFragment
        implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    private View rootView;
    private final org.androidannotations.api.view.OnViewChangedNotifier annotationHelper_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Registration in initFromBundle is static and goes to whichever notifier is current.
        // annotationHelper_ is therefore installed first, and the previous notifier is put back
        // after super.onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier_ = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(annotationHelper_);
        initFromBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    private void initFromBundle(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        selectedAccount = AccountEntryFactory.getInstance(getActivity());
        keyVerifier = ScanPresenterFactory.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass wins; the layout resource is inflated only when the
        // superclass returns null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(2130903235, container, false);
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
        // Any view missing from the layout stays null. Only non-null views get a listener, and
        // each listener is handed this fragment.
        helpIconLeft = (ImageView)provider.findViewById(2131493902);
        helpIcon = (ImageView)provider.findViewById(2131493735);
        helpText = (TextView)provider.findViewById(2131493905);
        contentLayout = (LinearLayout)provider.findViewById(2131493904);
        keyIcon = (ImageView)provider.findViewById(2131493736);
        helpIconRight = (ImageView)provider.findViewById(2131493903);
        if (helpIconLeft != null) {
            helpIconLeft.setOnClickListener(new HelpIconLeftClickListener(this));
        }
        if (helpIconRight != null) {
            helpIconRight.setOnClickListener(new HelpIconRightClickListener(this));
        }
        if (contentLayout != null) {
            contentLayout.setOnClickListener(new ContentClickListener(this));
        }
        if (helpText != null) {
            helpText.setOnClickListener(new HelpTextClickListener(this));
        }
        // Runs only after all six fields are assigned and the listeners are attached.
        initViews();
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so that findViewById stops returning views from the destroyed
        // hierarchy.
        rootView = null;
        super.onDestroyView();
    }

}
