/*
 * Abstract binding for the post-list fragment layout. It holds the pull-to-refresh RecyclerView as
 * publishRecyclerView, the loading view as viewLoading, and the bindable PostItemViewModel in
 * mItem. setItem is left to a subclass, which tracks the item and updates the views. Each inflate
 * and bind overload resolves to R.layout.fragment_personpage_recycleview, and the shorter forms
 * pass DataBindingUtil's default component.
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

public abstract class FragmentPersonpageRecycleviewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView publishRecyclerView;
    @NonNull
    public final com.quararex.mcommon.xwidget.LoadingLayout viewLoading;

    @Bindable
    protected com.mirovik.sdaccountkey.business.circle.func.PostItemViewModel mItem;

    /**
     * The subclass passes in the views it has already found in the inflated layout; this
     * constructor only stores them in the public fields.
     */
    protected FragmentPersonpageRecycleviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView publishRecyclerView
        , com.quararex.mcommon.xwidget.LoadingLayout viewLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        // Binding fields
        this.publishRecyclerView = publishRecyclerView;
        this.viewLoading = viewLoading;
    }

    /**
    - Getter of the bindable variable
     */
    @Nullable
    public com.mirovik.sdaccountkey.business.circle.func.PostItemViewModel getItem(){
        return mItem;
    }

    /**
    - Setter of the bindable variable
     */
    public abstract void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.func.PostItemViewModel Item);

    @NonNull
    public static FragmentPersonpageRecycleviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot has LayoutInflater's meaning: when true, the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPersonpageRecycleviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentPersonpageRecycleviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_personpage_recycleview, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPersonpageRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPersonpageRecycleviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so LayoutInflater applies no container layout params and the root
        // view is left detached.
        return (FragmentPersonpageRecycleviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_personpage_recycleview, null, false, component);
    }

    public static FragmentPersonpageRecycleviewBinding bind(@NonNull View v) {
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPersonpageRecycleviewBinding bind(@NonNull View v, @Nullable Object component) {
        // Wraps a view already inflated from this layout; the cast expects that layout's binding
        // type.
        return (FragmentPersonpageRecycleviewBinding)bind(component, v, R.layout.fragment_personpage_recycleview);
    }
}
