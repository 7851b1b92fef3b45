/*
 * Abstract binding base for the fragment_cancel_account_end layout, holding the title bar view and
 * a CancelAccountEndViewModel. The static inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads go through the
 * data binding library for this layout and cast the result to this type.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.me.settings.CancelAccountEndViewModel;

public abstract class FragmentCancelAccountEndBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.mirovik.sdaccountkey.ui.common.widget.TitleBar titleBar;
    /**
     * getViewModel returns this field as the subclass's setViewModel last stored it.
     */
    @Bindable
    protected CancelAccountEndViewModel mViewModel;
    protected FragmentCancelAccountEndBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.mirovik.sdaccountkey.ui.common.widget.TitleBar titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }
    /**
     * Each concrete binding for this layout supplies this method.
     */
    public abstract void setViewModel(@Nullable CancelAccountEndViewModel viewModel);
    @Nullable
    public CancelAccountEndViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Inflates into the given parent, attaching only when attachToRoot is true.
     */
    @NonNull
    public static FragmentCancelAccountEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCancelAccountEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCancelAccountEndBinding>inflateInternal(inflater, R.layout.fragment_cancel_account_end, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCancelAccountEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCancelAccountEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches.
        return ViewDataBinding.<FragmentCancelAccountEndBinding>inflateInternal(inflater, R.layout.fragment_cancel_account_end, null, false, component);
    }
    /**
     * Wraps an already inflated view of this layout using the default component.
     */
    public static FragmentCancelAccountEndBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCancelAccountEndBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCancelAccountEndBinding)bind(component, view, R.layout.fragment_cancel_account_end);
    }
}
