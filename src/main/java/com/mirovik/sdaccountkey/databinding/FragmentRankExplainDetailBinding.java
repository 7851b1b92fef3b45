package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

public abstract class FragmentRankExplainDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.tencent.smtt.sdk.WebView webViewExplain;
    protected FragmentRankExplainDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tencent.smtt.sdk.WebView webViewExplain
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webViewExplain = webViewExplain;
    }
    @NonNull
    public static FragmentRankExplainDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentRankExplainDetailBinding>inflateInternal(inflater, R.layout.fragment_rank_explain_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRankExplainDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentRankExplainDetailBinding>inflateInternal(inflater, R.layout.fragment_rank_explain_detail, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRankExplainDetailBinding bind(@NonNull View view) {
        return (FragmentRankExplainDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_rank_explain_detail);
    }
}
