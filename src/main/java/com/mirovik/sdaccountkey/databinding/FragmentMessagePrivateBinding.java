/*
 * Declares the private message screen's binding: it keeps a recycler view and a title bar from the
 * fragment_message_private layout, plus one bindable PrivateViewModel whose setter is left to a
 * subclass. The static inflate and bind methods build a binding from a new inflation or from an
 * existing view, and the overloads without a component forward DataBindingUtil's default
 * component.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

public abstract class FragmentMessagePrivateBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView personList;
    @NonNull
    public final com.mirovik.sdaccountkey.ui.common.widget.TitleBar titleBar;
    @Bindable
    protected com.mirovik.sdaccountkey.business.me.message.PrivateViewModel mInfo;

    /**
     * _localFieldCount is passed straight to the base class as the number of observable slots the
     * subclass uses.
     */
    protected FragmentMessagePrivateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView personList
        , com.mirovik.sdaccountkey.ui.common.widget.TitleBar titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.personList = personList;
        this.titleBar = titleBar;
    }
    public abstract void setInfo(@Nullable com.mirovik.sdaccountkey.business.me.message.PrivateViewModel info);
    @Nullable
    public com.mirovik.sdaccountkey.business.me.message.PrivateViewModel getInfo() {
        // Returns null until setInfo has stored a model.
        return mInfo;
    }
    @NonNull
    public static FragmentMessagePrivateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessagePrivateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the layout maps to a binding of this type; with attachToRoot false,
        // root only supplies layout parameters.
        return (FragmentMessagePrivateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_private, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMessagePrivateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessagePrivateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the caller must attach the returned root view itself.
        return (FragmentMessagePrivateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_private, null, false, bindingComponent);
    }
    public static FragmentMessagePrivateBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMessagePrivateBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds to a view already inflated from this layout instead of inflating again.
        return (FragmentMessagePrivateBinding)bind(bindingComponent, view, R.layout.fragment_message_private);
    }
}
