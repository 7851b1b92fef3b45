/*
 * Declares the public face of the subscribe-detail binding: a title bar view, a bindable
 * SubscribeDetailViewModel, and static factories for R.layout.fragment_subscribe_detail. Each
 * factory without a component argument passes DataBindingUtil's default component to its
 * deprecated counterpart, which calls ViewDataBinding's inflateInternal or bind. The subclass must
 * implement setInfo.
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
import com.mirovik.sdaccountkey.business.me.message.SubscribeDetailViewModel;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

public abstract class FragmentSubscribeDetailBinding extends ViewDataBinding {

    @NonNull
    public final TitleBar titleBar;

    /**
     * The bound model, which getInfo returns as it stands; it stays null until setInfo assigns
     * one.
     */
    @Bindable
    protected SubscribeDetailViewModel mInfo;

    /**
     * _localFieldCount is the number of observables that the subclass watches, and it is passed
     * straight to ViewDataBinding together with the root.
     */
    protected FragmentSubscribeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleBar titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }

    public abstract void setInfo(@Nullable com.mirovik.sdaccountkey.business.me.message.SubscribeDetailViewModel Info);
    @Nullable
    public com.mirovik.sdaccountkey.business.me.message.SubscribeDetailViewModel getInfo() {
        return mInfo;
    }

    /**
     * Uses the default component; attachToRoot decides whether the new root view is added to root.
     */
    @NonNull
    public static FragmentSubscribeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSubscribeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSubscribeDetailBinding>inflateInternal(inflater, R.layout.fragment_subscribe_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSubscribeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSubscribeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FragmentSubscribeDetailBinding>inflateInternal(inflater, R.layout.fragment_subscribe_detail, null, false, component);
    }
    public static FragmentSubscribeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSubscribeDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that has already been inflated from this layout, using the given component.
        return (FragmentSubscribeDetailBinding)bind(component, view, R.layout.fragment_subscribe_detail);
    }
}
