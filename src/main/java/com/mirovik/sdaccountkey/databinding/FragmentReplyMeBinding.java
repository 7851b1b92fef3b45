/*
 * Declares the binding for the fragment_reply_me layout. It exposes the title bar and loading
 * layout views, holds a ReplyViewModel as its bindable item, and offers static factories that
 * inflate or bind the layout with either the default binding component or a given one. setItem is
 * left to the concrete subclass, which stores the model and triggers a rebind.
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
import com.mirovik.sdaccountkey.business.me.ReplyViewModel;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;
import com.quararex.mcommon.xwidget.LoadingLayout;

public abstract class FragmentReplyMeBinding extends ViewDataBinding {
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final LoadingLayout viewLoading;
    /**
     * Written by the subclass's setItem; getItem returns it, and it is null until an item is set.
     */
    @Bindable
    protected ReplyViewModel mItem;

    protected FragmentReplyMeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleBar titleBar
        , LoadingLayout viewLoading
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.viewLoading = viewLoading;
    }
    public abstract void setItem(@Nullable ReplyViewModel Item);

    @Nullable
    public ReplyViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static FragmentReplyMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component-taking overload, passing DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReplyMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its id and returns the matching binding. It
        // attaches to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentReplyMeBinding>inflateInternal(inflater, R.layout.fragment_reply_me, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReplyMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReplyMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FragmentReplyMeBinding>inflateInternal(inflater, R.layout.fragment_reply_me, null, false, component);
    }

    @NonNull
    public static FragmentReplyMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReplyMeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated, using the layout id. The cast relies on the view
        // having come from fragment_reply_me.
        return (FragmentReplyMeBinding)bind(component, view, R.layout.fragment_reply_me);
    }
}
