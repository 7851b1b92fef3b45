/*
 * Abstract binding for the fragment_message_sysmessage layout. It exposes the title bar and
 * loading layout and holds the bound SysMessageViewModel. Static inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * call inflateInternal or bind with this layout id and cast the result. Subclasses implement
 * setInfo.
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
import com.mirovik.sdaccountkey.business.me.message.SysMessageViewModel;

public abstract class FragmentMessageSysmessageBinding extends ViewDataBinding {
    @NonNull
    public final com.mirovik.sdaccountkey.ui.common.widget.TitleBar titleBar;
    @NonNull
    public final com.quararex.mcommon.xwidget.LoadingLayout viewLoading;
    /**
     * Bindable info property; only a subclass's setInfo writes it, and getInfo returns it
     * unchanged.
     */
    @Bindable
    protected SysMessageViewModel mInfo;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected FragmentMessageSysmessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.mirovik.sdaccountkey.ui.common.widget.TitleBar titleBar
        , com.quararex.mcommon.xwidget.LoadingLayout viewLoading
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.viewLoading = viewLoading;
    }
    public abstract void setInfo(@Nullable SysMessageViewModel Info);

    @Nullable
    public SysMessageViewModel getInfo() {
        return mInfo;
    }

    @NonNull
    public static FragmentMessageSysmessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessageSysmessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentMessageSysmessageBinding)inflateInternal(inflater, R.layout.fragment_message_sysmessage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMessageSysmessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessageSysmessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (FragmentMessageSysmessageBinding)inflateInternal(inflater, R.layout.fragment_message_sysmessage, null, false, bindingComponent);
    }
    public static FragmentMessageSysmessageBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMessageSysmessageBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // view must already be inflated from fragment_message_sysmessage, since that layout id is
        // passed to bind.
        return (FragmentMessageSysmessageBinding)bind(bindingComponent, view, R.layout.fragment_message_sysmessage);
    }
}
