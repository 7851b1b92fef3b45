/*
 * Abstract base for the circle-ask post list layout. It holds final references to a
 * PullToRefreshRecyclerView and a LoadingLayout, and keeps the @Bindable CirclePostViewModel that
 * the subclass sets through setItem. Each inflate and bind overload ends in inflateInternal or
 * bind with R.layout.fragment_circle_ask_post. The overloads without a component use the default
 * component from DataBindingUtil, and the explicit-component variants are deprecated.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCircleAskPostBinding extends ViewDataBinding {
    @NonNull
    public final thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView homeRecyclerView;
    @NonNull
    public final com.quararex.mcommon.xwidget.LoadingLayout viewLoading;
    @Bindable
    protected com.mirovik.sdaccountkey.business.circle.CirclePostViewModel mItem;

    /**
     * Receives the two views the subclass casts out of the mapped bindings array, plus the count
     * of observable slots.
     */
    protected FragmentCircleAskPostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView homeRecyclerView
        , com.quararex.mcommon.xwidget.LoadingLayout viewLoading
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeRecyclerView = homeRecyclerView;
        this.viewLoading = viewLoading;
    }
    public abstract void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.CirclePostViewModel Item);
    @Nullable
    public com.mirovik.sdaccountkey.business.circle.CirclePostViewModel getItem() {
        return mItem;
    }
    @NonNull
    public static FragmentCircleAskPostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCircleAskPostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path is tied to fragment_circle_ask_post, so the result always matches
        // this binding class.
        return androidx.databinding.ViewDataBinding.<FragmentCircleAskPostBinding>inflateInternal(inflater, com.mirovik.sdaccountkey.R.layout.fragment_circle_ask_post, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCircleAskPostBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCircleAskPostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment, so the returned root must be added to a container by the
        // caller.
        return androidx.databinding.ViewDataBinding.<FragmentCircleAskPostBinding>inflateInternal(inflater, com.mirovik.sdaccountkey.R.layout.fragment_circle_ask_post, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentCircleAskPostBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCircleAskPostBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view against the same layout id and casts the result to this type.
        return (FragmentCircleAskPostBinding)bind(bindingComponent, view, com.mirovik.sdaccountkey.R.layout.fragment_circle_ask_post);
    }
}
