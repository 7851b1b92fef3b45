/*
 * Holds typed references to five views of the fragment_me layout plus the bindable Me model, and
 * offers static factories that inflate or bind that layout. The inflate and bind overloads without
 * a component fetch DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one. Those overloads pass the fragment_me layout id to ViewDataBinding.inflateInternal
 * or bind. setMe is left abstract for a subclass, and getMe returns whatever mMe currently holds.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.business.me.Me;
import com.mirovik.sdaccountkey.common.widget.SmartRefreshLayout;

public abstract class FragmentMeBinding extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView ivUserImg;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final Space space;
    @NonNull
    public final TextView tvSignatrue;
    @NonNull
    public final TextView tvUsername;
    /**
     * Read back by getMe; it stays null until a model is assigned.
     */
    @Bindable
    protected Me mMe;

    protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull SimpleDraweeView ivUserImg, @NonNull SmartRefreshLayout refreshLayout, @NonNull Space space, @NonNull TextView tvSignatrue, @NonNull TextView tvUsername) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserImg = ivUserImg;
        this.refreshLayout = refreshLayout;
        this.space = space;
        this.tvSignatrue = tvSignatrue;
        this.tvUsername = tvUsername;
    }

    public abstract void setMe(@Nullable Me me);

    @Nullable
    public Me getMe() {
        return mMe;
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; root may be null.
        return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, com.mirovik.sdaccountkey.R.layout.fragment_me, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, com.mirovik.sdaccountkey.R.layout.fragment_me, null, false, component);
    }

    public static FragmentMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
        // Used for a view that is already inflated; the layout id tells the base class which
        // layout the view is expected to come from.
        return (FragmentMeBinding)bind(component, view, com.mirovik.sdaccountkey.R.layout.fragment_me);
    }
}
