/*
 * Declares the views of the account-lock layout as final fields, plus a bindable
 * AccountLockViewModel that a concrete subclass must push into them. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those call ViewDataBinding's inflateInternal or bind with the activity_account_lock
 * layout and return the subclass instance.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAccountLockBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout rlOnekey;
    @NonNull
    public final android.widget.ToggleButton slipBtnSecuritySwitch;
    @NonNull
    public final com.mirovik.sdaccountkey.ui.common.widget.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvTip;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Protected so the subclass's setViewModel can assign it; getViewModel returns null until a
     * view model is set.
     */
    @Bindable
    protected com.mirovik.sdaccountkey.business.account.manage.AccountLockViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observed slots to reserve. Each view field is
     * assigned once here and never replaced.
     */
    protected ActivityAccountLockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.RelativeLayout rlOnekey
        , android.widget.ToggleButton slipBtnSecuritySwitch
        , com.mirovik.sdaccountkey.ui.common.widget.TitleBar titleBar
        , android.widget.TextView tvTip
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rlOnekey = rlOnekey;
        this.slipBtnSecuritySwitch = slipBtnSecuritySwitch;
        this.titleBar = titleBar;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }
    /**
     * An implementation has to store the view model, observe it and request a rebind so the views
     * follow its values.
     */
    public abstract void setViewModel(@Nullable com.mirovik.sdaccountkey.business.account.manage.AccountLockViewModel ViewModel);
    @Nullable
    public com.mirovik.sdaccountkey.business.account.manage.AccountLockViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityAccountLockBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the layout is added to root; otherwise root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAccountLockBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityAccountLockBinding>inflateInternal(inflater, com.mirovik.sdaccountkey.R.layout.activity_account_lock, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAccountLockBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAccountLockBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return androidx.databinding.ViewDataBinding.<ActivityAccountLockBinding>inflateInternal(inflater, com.mirovik.sdaccountkey.R.layout.activity_account_lock, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityAccountLockBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAccountLockBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of an activity_account_lock layout; the base bind
        // result is cast to this type.
        return (ActivityAccountLockBinding)bind(bindingComponent, view, com.mirovik.sdaccountkey.R.layout.activity_account_lock);
    }
}
