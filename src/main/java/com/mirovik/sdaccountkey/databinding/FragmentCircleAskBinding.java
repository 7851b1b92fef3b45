/*
 * Abstract base for the circle-ask layout binding. It exposes final references to an
 * EventViewPager, a TabLayout and a TitleBar, and keeps the @Bindable CircleAskViewModel that the
 * concrete subclass sets through setInfo. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_circle_ask. The overloads without
 * a component use DataBindingUtil.getDefaultComponent(), and the overloads taking an explicit
 * component are deprecated.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCircleAskBinding extends ViewDataBinding {
    @NonNull
    public final com.mirovik.sdaccountkey.common.widget.EventViewPager circleAskViewpager;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    @NonNull
    public final com.mirovik.sdaccountkey.ui.common.widget.TitleBar titlebar;
    @Bindable
    protected com.mirovik.sdaccountkey.business.circle.homepage.CircleAskViewModel mInfo;

    /**
     * The subclass passes these views after mapping them from the inflated tree. _localFieldCount
     * sets how many observable slots the base class keeps.
     */
    protected FragmentCircleAskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.mirovik.sdaccountkey.common.widget.EventViewPager circleAskViewpager
        , com.google.android.material.tabs.TabLayout tabs
        , com.mirovik.sdaccountkey.ui.common.widget.TitleBar titlebar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleAskViewpager = circleAskViewpager;
        this.tabs = tabs;
        this.titlebar = titlebar;
    }
    public abstract void setInfo(@Nullable com.mirovik.sdaccountkey.business.circle.homepage.CircleAskViewModel Info);
    @Nullable
    public com.mirovik.sdaccountkey.business.circle.homepage.CircleAskViewModel getInfo() {
        return mInfo;
    }
    @NonNull
    public static FragmentCircleAskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The three-argument form forwards to the deprecated four-argument form with the default
        // binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCircleAskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id is fixed to fragment_circle_ask, so every inflate variant produces this
        // layout's binding.
        return androidx.databinding.ViewDataBinding.<FragmentCircleAskBinding>inflateInternal(inflater, com.mirovik.sdaccountkey.R.layout.fragment_circle_ask, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCircleAskBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCircleAskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller adds the root view to a
        // container.
        return androidx.databinding.ViewDataBinding.<FragmentCircleAskBinding>inflateInternal(inflater, com.mirovik.sdaccountkey.R.layout.fragment_circle_ask, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentCircleAskBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCircleAskBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already-inflated view against fragment_circle_ask and casts the result to this
        // type.
        return (FragmentCircleAskBinding)bind(bindingComponent, view, com.mirovik.sdaccountkey.R.layout.fragment_circle_ask);
    }
}
