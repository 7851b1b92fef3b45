/*
 * Gives typed access to the views of the fragment_real_name_verify layout and holds the
 * RealNameVerify model they show. The static inflate overloads inflate that layout and the bind
 * overloads wrap a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component to the ones that take it. setViewModel is abstract and is
 * implemented by the subclass, which registers the model and schedules a rebind; getViewModel just
 * returns the stored field.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.gguanjia.realNameVerify.RealNameVerify;

public abstract class FragmentRealNameVerifyBinding extends ViewDataBinding {

    @NonNull

    public final TextView idCode;

    @NonNull

    public final TextView idTv;

    @NonNull

    public final LinearLayout llCode;

    @NonNull

    public final TextView nameTv;

    @NonNull

    public final com.mirovik.sdaccountkey.ui.common.widget.TitleBar titleBar;

    @NonNull

    public final TextView tvDisplayShow;

    @Bindable
    protected RealNameVerify mViewModel;

    /**
     * The subclass passes the views it located in the inflated hierarchy. _localFieldCount is the
     * number of observable slots the subclass registers objects in.
     */
    protected FragmentRealNameVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView idCode, TextView idTv, LinearLayout llCode, TextView nameTv, com.mirovik.sdaccountkey.ui.common.widget.TitleBar titleBar, TextView tvDisplayShow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idCode = idCode;
        this.idTv = idTv;
        this.llCode = llCode;
        this.nameTv = nameTv;
        this.titleBar = titleBar;
        this.tvDisplayShow = tvDisplayShow;
    }

    public abstract void setViewModel(@Nullable RealNameVerify viewModel);

    @Nullable
    public RealNameVerify getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRealNameVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so it gives the same result as the four-argument
        // form called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRealNameVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_real_name_verify under root, adding it to
        // root only when attachToRoot is true, and returns the binding for the new views.
        return ViewDataBinding.<FragmentRealNameVerifyBinding>inflateInternal(inflater, R.layout.fragment_real_name_verify, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRealNameVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRealNameVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and without attaching, so the caller must add the returned
        // root view to a container itself.
        return ViewDataBinding.<FragmentRealNameVerifyBinding>inflateInternal(inflater, R.layout.fragment_real_name_verify, null, false, component);
    }

    public static FragmentRealNameVerifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRealNameVerifyBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds a binding around a view already inflated from fragment_real_name_verify instead
        // of inflating a new one.
        return (FragmentRealNameVerifyBinding) bind(component, view, R.layout.fragment_real_name_verify);
    }
}
