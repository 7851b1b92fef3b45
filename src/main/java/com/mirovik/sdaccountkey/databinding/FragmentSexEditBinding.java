/*
 * Abstract binding for the sex-edit layout, holding its title bar and a bindable SexEditInfo
 * variable. The static inflate and bind methods all pass R.layout.fragment_sex_edit to
 * ViewDataBinding, so the object they return is an instance of an implementing subclass. That
 * subclass must provide setSexinfo.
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

/**
 * 输入性别组件
 */
public abstract class FragmentSexEditBinding extends ViewDataBinding {
    @NonNull
    public final com.mirovik.sdaccountkey.ui.common.widget.TitleBar titleBar;
    // variables
    @Bindable
    protected com.mirovik.sdaccountkey.business.me.myedit.SexEditInfo mSexinfo;

    /**
     * _localFieldCount is passed on unchanged and sets how many observable objects the subclass
     * can register.
     */
    protected FragmentSexEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.mirovik.sdaccountkey.ui.common.widget.TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }
    /**
     * Implementations store the value in mSexinfo, which getSexinfo returns, and schedule a
     * rebind.
     */
    public abstract void setSexinfo(@Nullable com.mirovik.sdaccountkey.business.me.myedit.SexEditInfo Sexinfo);
    @Nullable
    public com.mirovik.sdaccountkey.business.me.myedit.SexEditInfo getSexinfo() {
        return mSexinfo;
    }

    @NonNull
    public static FragmentSexEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSexEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates into root only when attachToRoot is true; otherwise root only supplies layout
        // parameters.
        return (FragmentSexEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sex_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSexEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSexEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (FragmentSexEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sex_edit, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentSexEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSexEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that has already been inflated from fragment_sex_edit; the cast assumes
        // that layout.
        return (FragmentSexEditBinding)bind(bindingComponent, view, R.layout.fragment_sex_edit);
    }
}
