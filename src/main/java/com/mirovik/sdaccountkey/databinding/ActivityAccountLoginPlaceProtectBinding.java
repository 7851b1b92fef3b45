/*
 * Declares the view fields and factory methods for the login place protection layout: the tip
 * image and its container, the title bar and the list. inflate builds a new view tree from
 * R.layout.activity_account_login_place_protect, while bind wraps a tree that is already inflated.
 * The overloads without a component argument use DataBindingUtil's default component. The view
 * model lives in mViewModel, and setViewModel is abstract, so a subclass stores the model and
 * rebinds.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.account.loginplaceprotect.LoginPlaceProtectVModel;

public abstract class ActivityAccountLoginPlaceProtectBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTips;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlTip;
    @NonNull
    public final com.mirovik.sdaccountkey.ui.common.widget.TitleBar titleBar;

    @Bindable
    protected LoginPlaceProtectVModel mViewModel;

    /**
     * The views arrive already found and cast; _localFieldCount is the number of observable slots
     * the subclass watches.
     */
    protected ActivityAccountLoginPlaceProtectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivTips
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , RelativeLayout rlTip
        , com.mirovik.sdaccountkey.ui.common.widget.TitleBar titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTips = ivTips;
        this.recyclerView = recyclerView;
        this.rlTip = rlTip;
        this.titleBar = titleBar;
    }
    public abstract void setViewModel(@Nullable LoginPlaceProtectVModel viewModel);
    @Nullable
    public LoginPlaceProtectVModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityAccountLoginPlaceProtectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAccountLoginPlaceProtectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAccountLoginPlaceProtectBinding)ViewDataBinding.<ActivityAccountLoginPlaceProtectBinding>inflateInternal(inflater, R.layout.activity_account_login_place_protect, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAccountLoginPlaceProtectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAccountLoginPlaceProtectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ActivityAccountLoginPlaceProtectBinding)ViewDataBinding.<ActivityAccountLoginPlaceProtectBinding>inflateInternal(inflater, R.layout.activity_account_login_place_protect, null, false, bindingComponent);
    }
    public static ActivityAccountLoginPlaceProtectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAccountLoginPlaceProtectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects view to be the root of this layout.
        return (ActivityAccountLoginPlaceProtectBinding)bind(bindingComponent, view, R.layout.activity_account_login_place_protect);
    }
}
