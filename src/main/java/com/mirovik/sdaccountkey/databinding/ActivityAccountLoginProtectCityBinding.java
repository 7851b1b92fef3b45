/*
 * Declares the view fields and factory methods for the login city protection layout. It holds a
 * title bar, a protect switch with its row, title, image and tip, a city row with a count, a
 * re-setting text, a divider line and a list. inflate creates the views from
 * R.layout.activity_account_login_protect_city, and bind wraps an existing view. The overloads
 * without a component use DataBindingUtil's default component. The view model is kept in
 * mViewModel; storing it and rebinding are left to a subclass through the abstract setViewModel.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.account.loginplaceprotect.LoginPlaceProtectCityVModel;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBarNewTitle;

public abstract class ActivityAccountLoginProtectCityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTip;
    @NonNull
    public final RelativeLayout layoutLoginCity;
    /**
     * Typed as plain View, so any kind of view can act as the divider.
     */
    @NonNull
    public final View line;
    @NonNull
    public final TextView loginCityDetailedCount;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlProtect;
    @NonNull
    public final CheckBox slipBtnProtectSwitch;
    /**
     * Uses TitleBarNewTitle rather than the TitleBar type of the place and device protection
     * layouts.
     */
    @NonNull
    public final TitleBarNewTitle titleBar;
    @NonNull
    public final TextView tvReSetting;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected LoginPlaceProtectCityVModel mViewModel;

    /**
     * Every view is passed in already found and cast, and the argument order must match the
     * subclass's call.
     */
    protected ActivityAccountLoginProtectCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivTip
        , RelativeLayout layoutLoginCity
        , View line
        , TextView loginCityDetailedCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , RelativeLayout rlProtect
        , CheckBox slipBtnProtectSwitch
        , TitleBarNewTitle titleBar
        , TextView tvReSetting
        , TextView tvTip
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTip = ivTip;
        this.layoutLoginCity = layoutLoginCity;
        this.line = line;
        this.loginCityDetailedCount = loginCityDetailedCount;
        this.recyclerView = recyclerView;
        this.rlProtect = rlProtect;
        this.slipBtnProtectSwitch = slipBtnProtectSwitch;
        this.titleBar = titleBar;
        this.tvReSetting = tvReSetting;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }
    /**
     * Abstract so the subclass can register the model, store it in mViewModel and schedule a
     * rebind.
     */
    public abstract void setViewModel(@Nullable LoginPlaceProtectCityVModel viewModel);
    @Nullable
    public LoginPlaceProtectCityVModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityAccountLoginProtectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAccountLoginProtectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAccountLoginProtectCityBinding)ViewDataBinding.<ActivityAccountLoginProtectCityBinding>inflateInternal(inflater, R.layout.activity_account_login_protect_city, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAccountLoginProtectCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAccountLoginProtectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // itself.
        return (ActivityAccountLoginProtectCityBinding)ViewDataBinding.<ActivityAccountLoginProtectCityBinding>inflateInternal(inflater, R.layout.activity_account_login_protect_city, null, false, bindingComponent);
    }
    public static ActivityAccountLoginProtectCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAccountLoginProtectCityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects view to be the root of this layout.
        return (ActivityAccountLoginProtectCityBinding)bind(bindingComponent, view, R.layout.activity_account_login_protect_city);
    }
}
