/*
 * Declares the typed view holder for the fragment_message_at_post layout. It exposes the layout's
 * pull-to-refresh list and loading layout as final fields and holds the MessageAtPostViewModel
 * that drives them. The inflate and bind factories hand the layout id to ViewDataBinding, which
 * returns the concrete subclass. That subclass fills the fields, implements setInfo and keeps the
 * list and loading views in step with the model.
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
import com.mirovik.sdaccountkey.business.me.message.MessageAtPostViewModel;
import com.quararex.mcommon.xwidget.LoadingLayout;

import thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

public abstract class FragmentMessageAtPostBinding extends ViewDataBinding {

    /**
     * Written only by the subclass's setInfo, which also starts watching it; it is null until a
     * model is set.
     */
    @Bindable
    protected MessageAtPostViewModel mInfo;

    @NonNull
    public final PullToRefreshRecyclerView lvReply;

    @NonNull
    public final LoadingLayout viewLoading;

    /**
     * _localFieldCount covers every observable value the subclass watches: the model and its list,
     * which makes 2.
     */
    protected FragmentMessageAtPostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PullToRefreshRecyclerView lvReply
        , LoadingLayout viewLoading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lvReply = lvReply;
        this.viewLoading = viewLoading;
    }

    public abstract void setInfo(@Nullable MessageAtPostViewModel info);

    @Nullable
    public MessageAtPostViewModel getInfo() {
        return mInfo;
    }

    @NonNull
    public static FragmentMessageAtPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessageAtPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMessageAtPostBinding>inflateInternal(inflater, R.layout.fragment_message_at_post, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMessageAtPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessageAtPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMessageAtPostBinding>inflateInternal(inflater, R.layout.fragment_message_at_post, null, false, component);
    }
    public static FragmentMessageAtPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMessageAtPostBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMessageAtPostBinding)bind(component, view, R.layout.fragment_message_at_post);
    }
}
