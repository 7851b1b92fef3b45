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

public abstract class ItemSelectSndaAccountBinding extends ViewDataBinding {
    @Bindable
    protected com.mirovik.sdaccountkey.business.login.SelectAccountViewModel.AccountItem mItem;

    protected ItemSelectSndaAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable com.mirovik.sdaccountkey.business.login.SelectAccountViewModel.AccountItem item);

    @Nullable
    public com.mirovik.sdaccountkey.business.login.SelectAccountViewModel.AccountItem getItem() {
        return mItem;
    }
    @NonNull
    public static ItemSelectSndaAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemSelectSndaAccountBinding>inflateInternal(inflater, R.layout.item_select_snda_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectSndaAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemSelectSndaAccountBinding>inflateInternal(inflater, R.layout.item_select_snda_account, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSelectSndaAccountBinding bind(@NonNull View view) {
        return (ItemSelectSndaAccountBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_select_snda_account);
    }
}
