/*
 * Base type for the select-area screen binding. It holds the bindable AuthSelectAreaViewModel item
 * and the title bar view, and offers static factories that either inflate
 * fragment_auth_select_area or bind to an existing view. Subclasses must implement setItem, while
 * getItem returns the stored mItem. Overloads without a component argument pass DataBindingUtil's
 * default component on to the deprecated overloads.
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
import com.mirovik.sdaccountkey.auth.authadd.AuthSelectAreaViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentAuthSelectAreaBinding extends ViewDataBinding {




    /** select area view model*/
    @Bindable
    protected AuthSelectAreaViewModel mItem;

/** select area view model*/
    public abstract void setItem(@Nullable AuthSelectAreaViewModel Item);public AuthSelectAreaViewModel getItem()
    {
        // Returns the last stored item, which is null until setItem has stored one.
        return mItem;
    }


    @NonNull
    public final com.mirovik.sdaccountkey.ui.common.widget.TitleBar selectAreaTitlebar;

    /**
     * _localFieldCount tells the base class how many observer slots the subclass will register.
     */
    protected FragmentAuthSelectAreaBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.mirovik.sdaccountkey.ui.common.widget.TitleBar selectAreaTitlebar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectAreaTitlebar = selectAreaTitlebar;
    }


    @NonNull
    public static FragmentAuthSelectAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAuthSelectAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding class registered for fragment_auth_select_area is this type
        // or one of its subclasses.
        return (FragmentAuthSelectAreaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth_select_area
                    , root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAuthSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAuthSelectAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the view is inflated detached and the caller must
        // add it somewhere.
        return (FragmentAuthSelectAreaBinding) ViewDataBinding.inflateInternal(inflater
              , R.layout.fragment_auth_select_area, null, false, bindingComponent);
    }
    public static FragmentAuthSelectAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAuthSelectAreaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from fragment_auth_select_area instead of inflating a new
        // one.
        return (FragmentAuthSelectAreaBinding)bind(bindingComponent, view, R.layout.fragment_auth_select_area);
    }
}
