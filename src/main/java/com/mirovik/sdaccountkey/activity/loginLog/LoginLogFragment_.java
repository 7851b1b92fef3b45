/*
 * Supplies LoginLogFragment's dependencies and views. During onCreate it gets the API and account
 * services from their factories and registers itself for view-change notification. Once the view
 * exists, it looks up each widget by id, attaches the retry listener and starts loadInitialData.
 * The held content view backs findViewById and is cleared when the view is destroyed.
 */
package com.mirovik.sdaccountkey.activity.loginLog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.core.service.account.AccountRepositoryFactory;
import com.mirovik.sdaccountkey.core.service.api.LoginLogApiFactory;
import com.quararex.whq.android.view.xlistview.XListView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginLogFragment_
        extends LoginLogFragment
        implements HasViews, OnViewChangedListener {

    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around init_ and super.onCreate, so the listener
        // registered in init_ attaches to this instance's notifier. The previous notifier is
        // restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated only if the superclass supplies no view.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(2130903242, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super.onDestroyView so that findViewById returns null from then on.
        contentView_ = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        emptyDrawable = getActivity().getResources().getDrawable(2130838127);
        api = LoginLogApiFactory.getInstance(getActivity());
        sessionService = AccountRepositoryFactory.getInstance(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged, so the widgets are bound and data loading starts each time a
        // view is created.
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public View findViewById(int id) {
        if (contentView_ == null) return null;
        return contentView_.findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleView = (TextView) hasViews.findViewById(2131493379);
        emptyLayout = (LinearLayout) hasViews.findViewById(2131493376);
        contentLayout = (RelativeLayout) hasViews.findViewById(2131493377);
        listContainer = (RelativeLayout) hasViews.findViewById(2131493380);
        emptyIcon = (ImageView) hasViews.findViewById(2131493015);
        listView = (XListView) hasViews.findViewById(2131492914);
        emptyText = (TextView) hasViews.findViewById(2131493016);
        // The retry listener is attached only when the empty icon exists in the layout.
        if (emptyIcon != null) {
            emptyIcon.setOnClickListener(new LoginLogRetryClickListener(this));
        }
        // Runs after all view fields are assigned, because loadInitialData uses listView.
        loadInitialData();
    }

}
