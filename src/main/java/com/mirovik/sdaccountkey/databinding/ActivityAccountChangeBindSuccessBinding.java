package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

public abstract class ActivityAccountChangeBindSuccessBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnGoAccouts;
    @NonNull
    public final com.mirovik.sdaccountkey.ui.common.widget.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvTips;
    protected ActivityAccountChangeBindSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnGoAccouts
        , com.mirovik.sdaccountkey.ui.common.widget.TitleBar titleBar
        , android.widget.TextView tvTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGoAccouts = btnGoAccouts;
        this.titleBar = titleBar;
        this.tvTips = tvTips;
    }
    @NonNull
    public static ActivityAccountChangeBindSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityAccountChangeBindSuccessBinding>inflateInternal(inflater, R.layout.activity_account_change_bind_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountChangeBindSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityAccountChangeBindSuccessBinding>inflateInternal(inflater, R.layout.activity_account_change_bind_success, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAccountChangeBindSuccessBinding bind(@NonNull View view) {
        return (ActivityAccountChangeBindSuccessBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_account_change_bind_success);
    }
}
