/*
 * Base binding for the third-account screen layout. It keeps the RecyclerView and TitleBar found
 * in that layout and the bindable view model, while setViewModel and the view updates are left to
 * the subclass. Every inflate and bind overload ends in a ViewDataBinding helper with
 * R.layout.activity_bind_third_account. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.account.ThirdAccountBindViewModel;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

public abstract class ActivityBindThirdAccountBinding extends ViewDataBinding {

    public final RecyclerView rvThirdAccount;

    public final TitleBar titleBar;

    @Bindable
    protected ThirdAccountBindViewModel mViewModel;

    protected ActivityBindThirdAccountBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rvThirdAccount, TitleBar titleBar) {
        // _localFieldCount is the number of observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvThirdAccount = rvThirdAccount;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(ThirdAccountBindViewModel viewModel);

    public ThirdAccountBindViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityBindThirdAccountBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityBindThirdAccountBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityBindThirdAccountBinding>inflateInternal(inflater, R.layout.activity_bind_third_account, root, attachToRoot, component);
    }

    public static ActivityBindThirdAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityBindThirdAccountBinding inflate(LayoutInflater inflater,
        Object component) {
        // A null parent means the inflated view is neither attached nor given layout parameters
        // from a container.
        return ViewDataBinding.<ActivityBindThirdAccountBinding>inflateInternal(inflater, R.layout.activity_bind_third_account, null, false, component);
    }

    public static ActivityBindThirdAccountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityBindThirdAccountBinding bind(View view, Object component) {
        // view must be the root of an inflated activity_bind_third_account layout for this cast to
        // hold.
        return (ActivityBindThirdAccountBinding)bind(component, view, R.layout.activity_bind_third_account);
    }
}
