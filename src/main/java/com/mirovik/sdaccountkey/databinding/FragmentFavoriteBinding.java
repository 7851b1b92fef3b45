/*
 * Declares the favorites screen binding. It holds the recycler view, title bar and loading layout
 * from the fragment_favorite layout, plus the bindable FavoriteViewModel. Overloads without a
 * component argument pass DataBindingUtil's default component to the versions that give the layout
 * id to the base class and cast the result. setInfo is left to a subclass, which stores the model
 * and schedules a rebind.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

public abstract class FragmentFavoriteBinding extends ViewDataBinding {

    @NonNull
    public final thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView favorRecyclerView;

    @NonNull
    public final com.mirovik.sdaccountkey.ui.common.widget.TitleBar titleBar;

    @NonNull
    public final com.quararex.mcommon.xwidget.LoadingLayout viewLoading;

    /**
     * Written only through the subclass's setInfo; getInfo reads it back and returns null before
     * any model is set.
     */
    @Bindable
    protected com.mirovik.sdaccountkey.business.me.FavoriteViewModel mInfo;

    protected FragmentFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView favorRecyclerView
        , com.mirovik.sdaccountkey.ui.common.widget.TitleBar titleBar
        , com.quararex.mcommon.xwidget.LoadingLayout viewLoading
    ) {
        // The local field count tells the base class how many observables this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.favorRecyclerView = favorRecyclerView;
        this.titleBar = titleBar;
        this.viewLoading = viewLoading;
    }
    public abstract void setInfo(@Nullable com.mirovik.sdaccountkey.business.me.FavoriteViewModel Info);
    @Nullable
    public com.mirovik.sdaccountkey.business.me.FavoriteViewModel getInfo() {
        return mInfo;
    }

    @NonNull
    public static FragmentFavoriteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFavoriteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root.
        return (FragmentFavoriteBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_favorite, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFavoriteBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFavoriteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // A null parent with attachToRoot false yields a root view that is not attached anywhere.
        return (FragmentFavoriteBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_favorite, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentFavoriteBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFavoriteBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // Wraps a view tree already built from fragment_favorite instead of inflating a new one.
        return (FragmentFavoriteBinding)bind(bindingComponent, view, R.layout.fragment_favorite);
    }
}
