package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

public abstract class ActivityAccountBindNameBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnOk;
    @NonNull
    public final android.widget.EditText etNickName;
    @NonNull
    public final com.mirovik.sdaccountkey.ui.common.widget.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvCount;
    protected ActivityAccountBindNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnOk
        , android.widget.EditText etNickName
        , com.mirovik.sdaccountkey.ui.common.widget.TitleBar titleBar
        , android.widget.TextView tvCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.etNickName = etNickName;
        this.titleBar = titleBar;
        this.tvCount = tvCount;
    }
    @NonNull
    public static ActivityAccountBindNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityAccountBindNameBinding>inflateInternal(inflater, R.layout.activity_account_bind_name, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountBindNameBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityAccountBindNameBinding>inflateInternal(inflater, R.layout.activity_account_bind_name, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAccountBindNameBinding bind(@NonNull View view) {
        return (ActivityAccountBindNameBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_account_bind_name);
    }
}
