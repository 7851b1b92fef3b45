/*
 * Abstract binding base for the fragment_hotnews_list layout. It holds the pull-to-refresh
 * RecyclerView, the LoadingLayout and the bindable HotNewsListViewModel, and leaves setItem to the
 * subclass that tracks changes. Every static inflate and bind helper passes
 * R.layout.fragment_hotnews_list to ViewDataBinding and casts the result to this type. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentHotnewsListBinding extends ViewDataBinding {


    @NonNull
    public final thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView
contentRecyclerView;
    @NonNull
    public final com.quararex.mcommon.xwidget.LoadingLayout viewLoading;
    /**
     * Written by the subclass's setItem; getItem returns it as stored, so it is null until an item
     * is set.
     */
    @Bindable
    protected com.mirovik.sdaccountkey.business.circle.hotnews.HotNewsListViewModel mItem;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; both views come
     * from the subclass's mapped bindings array.
     */
    protected FragmentHotnewsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView contentRecyclerView
        , com.quararex.mcommon.xwidget.LoadingLayout viewLoading
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentRecyclerView = contentRecyclerView;
        this.viewLoading = viewLoading;
    }
    public abstract void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.hotnews.HotNewsListViewModel Item);
    @Nullable
    public com.mirovik.sdaccountkey.business.circle.hotnews.HotNewsListViewModel getItem() {
        return mItem;
    }
    @NonNull
    public static FragmentHotnewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHotnewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentHotnewsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hotnews_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHotnewsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHotnewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the returned root view is detached and must be added by the
        // caller.
        return (FragmentHotnewsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hotnews_list, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentHotnewsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHotnewsListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // For a view already inflated from fragment_hotnews_list; the cast assumes the layout's
        // binding class is this one.
        return (FragmentHotnewsListBinding)bind(bindingComponent, view, R.layout.fragment_hotnews_list);
    }
}
