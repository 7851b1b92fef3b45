package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

public abstract class ActivityAccountChangeBindBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnCancel;
    @NonNull
    public final android.widget.TextView btnChangeBind;
    @NonNull
    public final com.mirovik.sdaccountkey.ui.common.widget.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvTip;
    protected ActivityAccountChangeBindBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnCancel
        , android.widget.TextView btnChangeBind
        , com.mirovik.sdaccountkey.ui.common.widget.TitleBar titleBar
        , android.widget.TextView tvTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnChangeBind = btnChangeBind;
        this.titleBar = titleBar;
        this.tvTip = tvTip;
    }
    @NonNull
    public static ActivityAccountChangeBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityAccountChangeBindBinding>inflateInternal(inflater, R.layout.activity_account_change_bind, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountChangeBindBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityAccountChangeBindBinding>inflateInternal(inflater, R.layout.activity_account_change_bind, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAccountChangeBindBinding bind(@NonNull View view) {
        return (ActivityAccountChangeBindBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_account_change_bind);
    }
}
