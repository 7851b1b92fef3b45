/*
 * Declares the typed view holder for the fragment_message_at layout. It exposes the pager, the
 * title bar and the two tappable LinearLayouts as final fields, and holds the AtMessageViewModel
 * that the layout reads. Every static inflate and bind factory hands this layout's id to
 * ViewDataBinding, which returns the concrete subclass. That subclass fills these fields and
 * implements setInfo, and callers pass a view model to setInfo before the views can show its
 * state.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.me.message.AtMessageViewModel;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;
import com.mirovik.sdaccountkey.ui.me.message.NoneScrollViewPager;

public abstract class FragmentMessageAtBinding extends ViewDataBinding {

    /**
     * Written only by the subclass's setInfo, which also starts observing it; it may be null, and
     * the subclass checks for null before using it.
     */
    @Bindable
    protected AtMessageViewModel mInfo;

    @NonNull
    public final NoneScrollViewPager atVp;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final LinearLayout tvPostAt;

    @NonNull
    public final LinearLayout tvReplyAt;

    /**
     * Receives views that the subclass has already located; _localFieldCount is how many
     * observable values the binding can track, and the subclass passes 1, for the view model.
     */
    protected FragmentMessageAtBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NoneScrollViewPager atVp
        , TitleBar titleBar
        , LinearLayout tvPostAt
        , LinearLayout tvReplyAt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.atVp = atVp;
        this.titleBar = titleBar;
        this.tvPostAt = tvPostAt;
        this.tvReplyAt = tvReplyAt;
    }

    public abstract void setInfo(@Nullable AtMessageViewModel info);

    @Nullable
    public AtMessageViewModel getInfo() {
        return mInfo;
    }

    @NonNull
    public static FragmentMessageAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessageAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMessageAtBinding>inflateInternal(inflater, R.layout.fragment_message_at, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMessageAtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessageAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMessageAtBinding>inflateInternal(inflater, R.layout.fragment_message_at, null, false, component);
    }
    public static FragmentMessageAtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMessageAtBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMessageAtBinding)bind(component, view, R.layout.fragment_message_at);
    }
}
