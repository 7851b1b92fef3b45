/*
 * Abstract binding for the fragment_reply_at_me layout. It holds the bound AtMessageReplyViewModel
 * in mItem and exposes the layout's LoadingLayout as viewLoading. Every static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with this layout's resource id. The
 * overloads without a component argument use DataBindingUtil's default component. setItem is left
 * abstract for the concrete subclass, which stores the model and schedules a rebind.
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
import com.mirovik.sdaccountkey.business.me.message.AtMessageReplyViewModel;
import com.quararex.mcommon.xwidget.LoadingLayout;

public abstract class FragmentReplyAtMeBinding extends ViewDataBinding {

    @Bindable
    protected AtMessageReplyViewModel mItem;

    @NonNull
    public final LoadingLayout viewLoading;

    /**
     * The subclass passes the count of observed fields and the LoadingLayout it found in the
     * inflated layout.
     */
    protected FragmentReplyAtMeBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadingLayout viewLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewLoading = viewLoading;
    }

    public abstract void setItem(@Nullable AtMessageReplyViewModel item);

    @Nullable
    public AtMessageReplyViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static FragmentReplyAtMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and keeps the caller's choice of parent and
        // attachment.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentReplyAtMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentReplyAtMeBinding>inflateInternal(inflater, R.layout.fragment_reply_at_me, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentReplyAtMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentReplyAtMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false for attaching, the returned root is not added to any view
        // group.
        return ViewDataBinding.<FragmentReplyAtMeBinding>inflateInternal(inflater, R.layout.fragment_reply_at_me, null, false, component);
    }
    @NonNull
    public static FragmentReplyAtMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentReplyAtMeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of fragment_reply_at_me.
        return (FragmentReplyAtMeBinding)bind(component, view, R.layout.fragment_reply_at_me);
    }
}
