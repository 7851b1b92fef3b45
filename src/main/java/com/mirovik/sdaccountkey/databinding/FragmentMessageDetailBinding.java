/*
 * Declares the typed view holder for the fragment_message_detail layout: a title bar and a WebView
 * exposed as final fields, plus the MessageDetailViewModel they display. The static inflate and
 * bind methods pass this layout's id to ViewDataBinding, which returns a concrete subclass. That
 * subclass fills the fields in its constructor and implements setInfo, and getInfo returns
 * whatever model it last stored.
 */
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
import com.mirovik.sdaccountkey.business.me.message.MessageDetailViewModel;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;
import com.tencent.smtt.sdk.WebView;

public abstract class FragmentMessageDetailBinding extends ViewDataBinding {

    /**
     * Stored by the subclass's setInfo; it is null until a model is set.
     */
    @Bindable
    protected MessageDetailViewModel mInfo;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final WebView wvContent;

    /**
     * Receives views that the subclass has already located in the inflated layout.
     */
    protected FragmentMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleBar titleBar
        , WebView wvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.wvContent = wvContent;
    }

    public abstract void setInfo(@Nullable MessageDetailViewModel info);

    @Nullable
    public MessageDetailViewModel getInfo() {
        return mInfo;
    }

    @NonNull
    public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMessageDetailBinding>inflateInternal(inflater, R.layout.fragment_message_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMessageDetailBinding>inflateInternal(inflater, R.layout.fragment_message_detail, null, false, component);
    }
    public static FragmentMessageDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMessageDetailBinding)bind(component, view, R.layout.fragment_message_detail);
    }
}
