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

public abstract class ItemThirdAccountsBinding extends ViewDataBinding {
    @Bindable
    protected com.mirovik.sdaccountkey.business.gguanjia.thirdPassword.ThirdPassword.ThirdAccountViewModel mViewModel;

    protected ItemThirdAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.mirovik.sdaccountkey.business.gguanjia.thirdPassword.ThirdPassword.ThirdAccountViewModel viewModel);

    @Nullable
    public com.mirovik.sdaccountkey.business.gguanjia.thirdPassword.ThirdPassword.ThirdAccountViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemThirdAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemThirdAccountsBinding>inflateInternal(inflater, R.layout.item_third_accounts, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemThirdAccountsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemThirdAccountsBinding>inflateInternal(inflater, R.layout.item_third_accounts, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static ItemThirdAccountsBinding bind(@NonNull View view) {
        return (ItemThirdAccountsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_third_accounts);
    }
}
