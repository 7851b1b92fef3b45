/*
 * Declares the binding type for the fragment_fans layout, holding the named titleBar and
 * viewLoading views and the bindable FansViewModel, while a subclass supplies setFansList. The
 * static inflate and bind methods use the default DataBindingComponent and pass
 * R.layout.fragment_fans to ViewDataBinding to build the concrete binding.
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
import com.mirovik.sdaccountkey.business.me.FansViewModel;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;
import com.quararex.mcommon.xwidget.LoadingLayout;

public abstract class FragmentFansBinding extends ViewDataBinding {

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final LoadingLayout viewLoading;

    /**
     * Set through the subclass's setFansList; getFansList returns it and gives null until a model
     * is set.
     */
    @Bindable
    protected FansViewModel mFansList;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     */
    protected FragmentFansBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBar titleBar, LoadingLayout viewLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.viewLoading = viewLoading;
    }

    public abstract void setFansList(@Nullable FansViewModel fansList);

    @Nullable
    public FansViewModel getFansList() {
        return mFansList;
    }

    @NonNull
    public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fans, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated view detached, so the caller
        // must add binding.getRoot() to a parent itself.
        return ViewDataBinding.<FragmentFansBinding>inflateInternal(inflater, R.layout.fragment_fans, null, false, component);
    }

    public static FragmentFansBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFansBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is done for fragment_fans, so the cast holds only when view was inflated from
        // that layout.
        return (FragmentFansBinding)bind(component, view, R.layout.fragment_fans);
    }
}
