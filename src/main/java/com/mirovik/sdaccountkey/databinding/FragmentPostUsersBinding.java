/*
 * Typed view holder for the post users layout. It exposes the LoadingLayout, keeps the
 * PostUsersViewModel set through the abstract setInfo, and offers inflate and bind factories for
 * R.layout.fragment_post_users; the factories without a component use DataBindingUtil's default
 * one.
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
import com.mirovik.sdaccountkey.business.circle.detail.PostUsersViewModel;
import com.quararex.mcommon.xwidget.LoadingLayout;

public abstract class FragmentPostUsersBinding extends ViewDataBinding {
    @NonNull
    public final LoadingLayout viewLoading;
    /**
     * Written only through the subclass setInfo; getInfo returns it, or null if none has been set.
     */
    @Bindable
    protected PostUsersViewModel mInfo;

    protected FragmentPostUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LoadingLayout viewLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewLoading = viewLoading;
    }

    public abstract void setInfo(@Nullable PostUsersViewModel Info);

    @Nullable
    public PostUsersViewModel getInfo() {
        return mInfo;
    }

    @NonNull
    public static FragmentPostUsersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on to the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPostUsersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentPostUsersBinding)inflateInternal(inflater, R.layout.fragment_post_users, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPostUsersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, via the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPostUsersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FragmentPostUsersBinding)inflateInternal(inflater, R.layout.fragment_post_users, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentPostUsersBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_post_users instead of creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPostUsersBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragmentPostUsersBinding)bind(bindingComponent, view, R.layout.fragment_post_users);
    }
}
