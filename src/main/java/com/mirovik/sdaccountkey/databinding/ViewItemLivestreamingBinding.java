package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

public abstract class ViewItemLivestreamingBinding extends ViewDataBinding {
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView userImg;
    protected ViewItemLivestreamingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView userImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userImg = userImg;
    }
    @NonNull
    public static ViewItemLivestreamingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewItemLivestreamingBinding>inflateInternal(inflater, R.layout.view_item_livestreaming, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemLivestreamingBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ViewItemLivestreamingBinding>inflateInternal(inflater, R.layout.view_item_livestreaming, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemLivestreamingBinding bind(@NonNull View view) {
        return (ViewItemLivestreamingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_item_livestreaming);
    }
}
