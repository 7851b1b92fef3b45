/*
 * Generated subclass that inflates the multi-account layout, binds the list and the add-account
 * layout, and then calls initViews. onCreate registers this object with its own notifier and takes
 * bindPresenter from the factory. onViewCreated notifies that notifier, which runs onViewChanged
 * once the root view exists. findViewById searches only the root view held between onCreateView
 * and onDestroyView.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.service.account.AccountBindPresenterFactory;
import com.quararex.whq.android.view.xlistview.XListView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MultiAccountManagerFragment_
    extends MultiAccountManagerFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView_;
    private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();

    private void injectDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Set during onCreate, before any view exists, which lets setUserVisibleHint load records
        // from then on.
        bindPresenter = AccountBindPresenterFactory.getInstance(getActivity());
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        recordListView = ((XListView) hasViews.findViewById(R.id.account_record_list));
        addAccountLayout = ((RelativeLayout) hasViews.findViewById(R.id.account_add_button_layout));
        // The click handler is attached only when the layout exists; it leads to
        // startCreateAccount and its 20-entry check.
        if (addAccountLayout!= null) {
            addAccountLayout.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    MultiAccountManagerFragment_.this.startCreateAccount();
                }

            }
            );
        }
        initViews();
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, when no root view is held.
        if (rootView_ == null) {
            return null;
        }
        return rootView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(annotationHelper);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass view is used when it provides one; otherwise the multi-account layout is
        // inflated without attaching it to the container.
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView_ == null) {
            rootView_ = inflater.inflate(R.layout.multi_account_manager, container, false);
        }
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so that lookups stop finding views of the destroyed hierarchy.
        rootView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        annotationHelper.notifyViewChanged(this);
    }

}
