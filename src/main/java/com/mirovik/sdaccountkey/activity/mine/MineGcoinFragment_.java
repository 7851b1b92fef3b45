/*
 * Binds MineGcoinFragment's views and click listeners through the AndroidAnnotations notifier.
 * onCreateView inflates the layout when the parent returns no view and keeps it as rootView for
 * findViewById. onViewCreated notifies helper, which calls onViewChanged to bind the fields, the
 * refresh icon and the transfer-record button. Unlike the activity versions, it starts no load
 * here; loading comes from the parent's onResume and visibility hook.
 */
package com.mirovik.sdaccountkey.activity.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.ui.view.PinnedHeaderListView;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MineGcoinFragment_ extends MineGcoinFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier helper;
 
    private View rootView;

    public MineGcoinFragment_()
    {
        helper = new OnViewChangedNotifier();
    }

    
    private void bindAnnotations(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public void onViewChanged(HasViews hasViews)
    {
        emptyLayout = (LinearLayout)hasViews.findViewById(R.id.emptyLayout);
        listView = (PinnedHeaderListView)hasViews.findViewById(2131493419);
        emptyText = (TextView)hasViews.findViewById(R.id.emptyText);
        refreshIcon = (ImageView)hasViews.findViewById(R.id.refreshIcon);
        // Only the refresh icon and the bank button get listeners, and both are skipped when
        // missing.
        if (refreshIcon != null)
            refreshIcon.setOnClickListener(new RefreshIconClickListener(this));
        View view = hasViews.findViewById(R.id.bankBtn);
        if (view != null)
            view.setOnClickListener(new TransferRecordClickListener(this));
    }

    public View findViewById(int i)
    {
        // Lookups resolve against rootView and return null before onCreateView or after
        // onDestroyView.
        return rootView != null ? rootView.findViewById(i) : null;
    }

    public void onCreate(Bundle bundle)
    {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(helper);
        bindAnnotations(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        if (rootView == null)
            rootView = layoutinflater.inflate(0x7f03006b, viewgroup, false);
        return rootView;
    }

    public void onDestroyView()
    {
        // Cleared so lookups after the view is gone return null instead of stale views.
        rootView = null;
        super.onDestroyView();
    }

    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        // Notifies after super, when rootView is set, so onViewChanged can find the views.
        helper.notifyViewChanged(this);
    }
}
