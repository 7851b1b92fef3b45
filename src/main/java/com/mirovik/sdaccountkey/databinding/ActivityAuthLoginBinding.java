/*
 * Declares the five views of the R.layout.activity_auth_login layout: a tab LinearLayout, a
 * RecyclerView, two ImageViews and a TitleBar. It also holds a bindable AuthLogin in mInfo. The
 * constructor only stores the views it is handed. The static inflate and bind overloads all
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given. How mInfo is set and observed
 * is left to a subclass through the abstract setInfo.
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
import com.mirovik.sdaccountkey.auth.authlogin.AuthLogin;

public abstract class ActivityAuthLoginBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout authLoginTab;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.ImageView tipImage;

    @NonNull
    public final com.mirovik.sdaccountkey.ui.common.widget.TitleBar titlebar;

    @NonNull
    public final android.widget.ImageView toTopBtn;

    @Bindable
    protected AuthLogin mInfo;

    /**
     * The views arrive in the order authLoginTab, recyclerView, tipImage, titlebar, toTopBtn.
     * tipImage and toTopBtn share a type, so swapping them would still compile but bind the wrong
     * view.
     */
    protected ActivityAuthLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout authLoginTab
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.ImageView tipImage
        , com.mirovik.sdaccountkey.ui.common.widget.TitleBar titlebar
        , android.widget.ImageView toTopBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authLoginTab = authLoginTab;
        this.recyclerView = recyclerView;
        this.tipImage = tipImage;
        this.titlebar = titlebar;
        this.toTopBtn = toTopBtn;
    }

    /**
     * An implementation is expected to store the value in mInfo, which getInfo returns as is.
     */
    public abstract void setInfo(@Nullable AuthLogin Info);

    @Nullable
    public AuthLogin getInfo() {
        return mInfo;
    }

    @NonNull
    public static ActivityAuthLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAuthLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAuthLoginBinding>inflateInternal(inflater, R.layout.activity_auth_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAuthLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAuthLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false for attachToRoot, so the inflated layout is returned
        // detached.
        return inflate(inflater, null, false, component);
    }
    @NonNull
    public static ActivityAuthLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAuthLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<ActivityAuthLoginBinding>bind(component, view, R.layout.activity_auth_login);
    }
}
