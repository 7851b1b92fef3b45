/*
 * Typed binding for the fragment_wemediauser layout, holding a TitleBar view reference plus two
 * bindable variables: a WeMediaUserViewModel item and an OnItemBind row selector. The subclass
 * passes the TitleBar in through the constructor and implements the abstract setters, while the
 * getters return the stored fields. Every static inflate and bind overload ends in DataBindingUtil
 * with this layout id. Overloads that take no component use the default binding component.
 */
package com.mirovik.sdaccountkey.databinding;

import androidx.databinding.Bindable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.WeMediaUserViewModel;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public abstract class FragmentWemediauserBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected WeMediaUserViewModel mItem;
    @Bindable
    protected OnItemBind mItemViewSelector;
    /**
     * Set once by the constructor from the mapped views, so callers can use it directly without
     * findViewById.
     */
    @NonNull
    public final TitleBar titleBar;

    /**
     * localFieldCount is the number of observable slots the subclass watches.
     */
    protected FragmentWemediauserBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, TitleBar titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
    }

    public abstract void setItem(@Nullable WeMediaUserViewModel item);

    @Nullable
    public WeMediaUserViewModel getItem() {
        return mItem;
    }

    public abstract void setItemViewSelector(@Nullable OnItemBind itemViewSelector);

    @Nullable
    public OnItemBind getItemViewSelector() {
        return mItemViewSelector;
    }

    /**
     * With attachToRoot true the inflated view is added to root, which also supplies layout
     * params.
     */
    @NonNull
    public static FragmentWemediauserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWemediauserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (FragmentWemediauserBinding)androidx.databinding.DataBindingUtil.<FragmentWemediauserBinding>inflate(inflater, R.layout.fragment_wemediauser, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWemediauserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static FragmentWemediauserBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (FragmentWemediauserBinding)androidx.databinding.DataBindingUtil.<FragmentWemediauserBinding>inflate(inflater, R.layout.fragment_wemediauser, null, false, bindingComponent);
    }
    public static FragmentWemediauserBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to an existing view of this layout rather than inflating a new one.
     */
    public static FragmentWemediauserBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (FragmentWemediauserBinding)bind(bindingComponent, view, R.layout.fragment_wemediauser);
    }
}
