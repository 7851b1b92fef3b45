/*
 * Defines the binding type for the record-account layout: a bindable AuthAccountRecordAccount
 * model, three view references set once by the constructor, and static factories. Every factory
 * targets R.layout.fragment_auth_account_record_account. The short overloads supply
 * DataBindingUtil's default component and delegate to the deprecated overloads that take it
 * explicitly.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecordAccount;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

public abstract class FragmentAuthAccountRecordAccountBinding extends ViewDataBinding {
    /**
     * getInfo returns this field unchanged, so it is null until a model has been stored.
     */
    @Bindable
    protected AuthAccountRecordAccount mInfo;
    // views
    @NonNull
    public final LinearLayout accountTimeDisplayname;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleBar titlebar;

    /**
     * localFieldCount is handed to ViewDataBinding as the number of observable slots the concrete
     * binding may register.
     */
    protected FragmentAuthAccountRecordAccountBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout accountTimeDisplayname, RecyclerView recyclerView, TitleBar titlebar) {
        super(bindingComponent, root, localFieldCount);
        this.accountTimeDisplayname = accountTimeDisplayname;
        this.recyclerView = recyclerView;
        this.titlebar = titlebar;
    }

    // Variable Getters
    public AuthAccountRecordAccount getInfo() {
        return mInfo;
    }

    /**
     * The concrete binding decides how a new model is stored and how a rebind is triggered.
     */
    public abstract void setInfo(@Nullable AuthAccountRecordAccount Info);

    @NonNull
    public static FragmentAuthAccountRecordAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAuthAccountRecordAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAuthAccountRecordAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAuthAccountRecordAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout, and when attachToRoot is true it also adds it to
        // root.
        return ViewDataBinding.<FragmentAuthAccountRecordAccountBinding>inflateInternal(inflater, R.layout.fragment_auth_account_record_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentAuthAccountRecordAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and false, so the view is inflated on its own without a parent.
        return ViewDataBinding.<FragmentAuthAccountRecordAccountBinding>inflateInternal(inflater, R.layout.fragment_auth_account_record_account, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentAuthAccountRecordAccountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view under this layout id and casts the resulting binding to
        // this type.
        return (FragmentAuthAccountRecordAccountBinding)bind(bindingComponent, view, R.layout.fragment_auth_account_record_account);
    }
}
