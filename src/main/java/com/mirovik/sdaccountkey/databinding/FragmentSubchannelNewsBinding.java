/*
 * Declares the binding for the fragment_subchannel_news layout. It exposes the subnewsContainer
 * FrameLayout, holds a SubChannelNewsViewModel as its info variable, and offers static inflate and
 * bind factories; applying info to the views is left to the concrete subclass.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.hotnews.SubChannelNewsViewModel;

public abstract class FragmentSubchannelNewsBinding extends ViewDataBinding {
    /**
     * Holds the container view passed in by the subclass constructor; this class puts nothing into
     * it.
     */
    @NonNull
    public final FrameLayout subnewsContainer;

    /**
     * Written only through the subclass's setInfo. getInfo returns it as is, and it is null until
     * set.
     */
    @Bindable
    protected SubChannelNewsViewModel mInfo;

    protected FragmentSubchannelNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout subnewsContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subnewsContainer = subnewsContainer;
    }
    /**
     * The implementation registers info for change events, marks it dirty and schedules a rebind.
     */
    public abstract void setInfo(@Nullable SubChannelNewsViewModel info);
    @Nullable
    public SubChannelNewsViewModel getInfo() {
        return mInfo;
    }

    @NonNull
    public static FragmentSubchannelNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads delegate to the deprecated ones with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSubchannelNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentSubchannelNewsBinding>inflateInternal(inflater, R.layout.fragment_subchannel_news, root,attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSubchannelNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSubchannelNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false means the root is inflated detached, and the caller must add it
        // to a view hierarchy.
        return ViewDataBinding.<FragmentSubchannelNewsBinding>inflateInternal(inflater, R.layout.fragment_subchannel_news, null,false, bindingComponent);
    }
    @NonNull
    public static FragmentSubchannelNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSubchannelNewsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        return ViewDataBinding.<FragmentSubchannelNewsBinding>bind(bindingComponent, view, R.layout.fragment_subchannel_news);
    }
}
