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

public abstract class ItemThirdAccountChannelBinding extends ViewDataBinding {
    @Bindable
    protected com.mirovik.sdaccountkey.business.gguanjia.thirdPassword.ThirdPassword.ThirdChannelViewModel mViewModel;

    protected ItemThirdAccountChannelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.mirovik.sdaccountkey.business.gguanjia.thirdPassword.ThirdPassword.ThirdChannelViewModel viewModel);

    @Nullable
    public com.mirovik.sdaccountkey.business.gguanjia.thirdPassword.ThirdPassword.ThirdChannelViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemThirdAccountChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemThirdAccountChannelBinding>inflateInternal(inflater, R.layout.item_third_account_channel, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemThirdAccountChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemThirdAccountChannelBinding>inflateInternal(inflater, R.layout.item_third_account_channel, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static ItemThirdAccountChannelBinding bind(@NonNull View view) {
        return (ItemThirdAccountChannelBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_third_account_channel);
    }
}
