/*
 * Abstract binding for the fragment_message_subscribe layout. It exposes the pull-to-refresh list
 * and title bar as fields and holds the bound SubscribeViewModel. Static inflate and bind entry
 * points are provided. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads. Those call inflateInternal or bind with this layout id and cast the
 * result. Subclasses implement setInfo and decide how changes are tracked and applied.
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
import com.mirovik.sdaccountkey.business.me.message.SubscribeViewModel;

public abstract class FragmentMessageSubscribeBinding extends ViewDataBinding {
    @NonNull
    public final thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView subscribeList;
    @NonNull
    public final com.mirovik.sdaccountkey.ui.common.widget.TitleBar titleBar;
    /**
     * Backs the bindable info property; only the subclass's setInfo writes it, and getInfo returns
     * it unchanged.
     */
    @Bindable
    protected SubscribeViewModel mInfo;

    /**
     * _localFieldCount is the number of observable fields the subclass registers; the views come
     * in already located by the subclass.
     */
    protected FragmentMessageSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView subscribeList
        , com.mirovik.sdaccountkey.ui.common.widget.TitleBar titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subscribeList = subscribeList;
        this.titleBar = titleBar;
    }
    public abstract void setInfo(@Nullable SubscribeViewModel Info);

    @Nullable
    public SubscribeViewModel getInfo() {
        return mInfo;
    }

    @NonNull
    public static FragmentMessageSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessageSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentMessageSubscribeBinding)inflateInternal(inflater, R.layout.fragment_message_subscribe, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMessageSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessageSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view is inflated unattached.
        return (FragmentMessageSubscribeBinding)inflateInternal(inflater, R.layout.fragment_message_subscribe, null, false, bindingComponent);
    }
    public static FragmentMessageSubscribeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMessageSubscribeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // view must already be inflated from fragment_message_subscribe, since that layout id is
        // passed to bind.
        return (FragmentMessageSubscribeBinding)bind(bindingComponent, view, R.layout.fragment_message_subscribe);
    }
}
