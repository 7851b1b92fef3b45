/*
 * Declares the binding for the hot topic fragment layout: three public view fields, the observed
 * HotTopicViewModel and static factories. Each inflate overload and bind resolves to the
 * fragment_hot_topic layout. setItem is left to the implementing subclass, which stores the model
 * and schedules the rebind.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.home.HotTopicViewModel;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;
import com.quararex.mcommon.xwidget.LoadingLayout;

import thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

public abstract class FragmentHotTopicBinding extends ViewDataBinding {
    @NonNull
    public final PullToRefreshRecyclerView hottopicRecyclerView;
    @NonNull
    public final TitleBar titlebar;
    @NonNull
    public final LoadingLayout viewLoading;
    /**
     * Read by getItem and by the subclass's bind pass; in the shown code only the subclass's
     * setItem assigns it.
     */
    @Bindable
    protected HotTopicViewModel mItem;

    /**
     * _localFieldCount is the number of observable slots the subclass watches for property
     * changes.
     */
    protected FragmentHotTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PullToRefreshRecyclerView hottopicRecyclerView,
        TitleBar titlebar,
        LoadingLayout viewLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hottopicRecyclerView = hottopicRecyclerView;
        this.titlebar = titlebar;
        this.viewLoading = viewLoading;
    }

    public abstract void setItem(@Nullable HotTopicViewModel Item);

    @Nullable
    public HotTopicViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static FragmentHotTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument pass DataBindingUtil's default
        // DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHotTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHotTopicBinding>inflateInternal(inflater, R.layout.fragment_hot_topic, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHotTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the new view has no parent.
        return ViewDataBinding.<FragmentHotTopicBinding>inflateInternal(inflater, R.layout.fragment_hot_topic, null, false, component);
    }

    @NonNull
    public static FragmentHotTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHotTopicBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view against the fragment_hot_topic layout and casts the
        // binding returned.
        return (FragmentHotTopicBinding)bind(component, view, R.layout.fragment_hot_topic);
    }
}
