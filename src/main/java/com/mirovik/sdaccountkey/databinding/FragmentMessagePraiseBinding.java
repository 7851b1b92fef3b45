/*
 * Declares the praise list screen's binding: it holds a pull-to-refresh recycler view, a title bar
 * and a loading layout, plus two bindable variables, a PageManager and a PraiseViewModel. Their
 * setters are left to a subclass, which pushes the values into the views. The static inflate and
 * bind methods create or attach a binding for the fragment_message_praise layout, and the
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

public abstract class FragmentMessagePraiseBinding extends ViewDataBinding {
    @NonNull
    public final thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView lvPraise;
    @NonNull
    public final com.mirovik.sdaccountkey.ui.common.widget.TitleBar titleBar;
    @NonNull
    public final com.quararex.mcommon.xwidget.LoadingLayout viewLoading;
    @Bindable
    protected com.mirovik.sdaccountkey.common.recyclerview.PageManager mPageManager;
    @Bindable
    protected com.mirovik.sdaccountkey.business.me.message.PraiseViewModel mInfo;

    /**
     * The view arguments become final fields here; _localFieldCount tells the base class how many
     * observable slots the subclass uses.
     */
    protected FragmentMessagePraiseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView lvPraise
        , com.mirovik.sdaccountkey.ui.common.widget.TitleBar titleBar
        , com.quararex.mcommon.xwidget.LoadingLayout viewLoading
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lvPraise = lvPraise;
        this.titleBar = titleBar;
        this.viewLoading = viewLoading;
    }
    /**
     * The setters are abstract so the subclass can mark its own dirty bits and request a rebind;
     * each getter only returns the last value set, or null before any set.
     */
    public abstract void setPageManager(@Nullable com.mirovik.sdaccountkey.common.recyclerview.PageManager pageManager);
    @Nullable
    public com.mirovik.sdaccountkey.common.recyclerview.PageManager getPageManager() {
        return mPageManager;
    }
    public abstract void setInfo(@Nullable com.mirovik.sdaccountkey.business.me.message.PraiseViewModel info);
    @Nullable
    public com.mirovik.sdaccountkey.business.me.message.PraiseViewModel getInfo() {
        return mInfo;
    }
    @NonNull
    public static FragmentMessagePraiseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessagePraiseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; the cast relies on this
        // layout being mapped to a binding of this type.
        return (FragmentMessagePraiseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_praise, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMessagePraiseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessagePraiseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the returned root view is not attached anywhere and the caller
        // must add it.
        return (FragmentMessagePraiseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_praise, null, false, bindingComponent);
    }
    public static FragmentMessagePraiseBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMessagePraiseBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return (FragmentMessagePraiseBinding)bind(bindingComponent, view, R.layout.fragment_message_praise);
    }
}
