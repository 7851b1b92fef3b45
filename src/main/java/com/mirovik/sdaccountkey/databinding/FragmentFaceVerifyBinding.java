/*
 * Abstract binding for the fragment_face_verify layout. It exposes six views as non-null public
 * fields and holds a FaceVerifyViewModel. The concrete subclass passes the views into the
 * constructor and implements setViewModel. Static inflate and bind helpers create or attach the
 * binding for this layout, using the default DataBindingComponent when no component is given.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.login.FaceVerifyViewModel;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

public abstract class FragmentFaceVerifyBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the views the subclass passes in.
     */
    @NonNull
    public final ImageView ivRemind;
    @NonNull
    public final LinearLayout llError;
    @NonNull
    public final LinearLayout llInit;
    @NonNull
    public final LinearLayout llResult;
    @NonNull
    public final TitleBar titlebar;
    @NonNull
    public final TextView tvResultInfo;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it is null until set.
     */
    @Bindable
    protected FaceVerifyViewModel mViewModel;
    /**
     * The subclass supplies the views in this order; swapping two arguments of the same type, such
     * as the three LinearLayouts, would compile but bind the wrong fields.
     */
    protected FragmentFaceVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivRemind, LinearLayout llError, LinearLayout llInit, LinearLayout llResult
        , TitleBar titlebar, TextView tvResultInfo) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.ivRemind = ivRemind;
        this.llError = llError;
        this.llInit = llInit;
        this.llResult = llResult;
        this.titlebar = titlebar;
        this.tvResultInfo = tvResultInfo;
    }
    public abstract void setViewModel(@Nullable FaceVerifyViewModel ViewModel);
    @Nullable
    public FaceVerifyViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentFaceVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFaceVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and builds the binding registered for its layout id.
        return ViewDataBinding.<FragmentFaceVerifyBinding>inflateInternal(inflater, R.layout.fragment_face_verify, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFaceVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFaceVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching the view.
        return ViewDataBinding.<FragmentFaceVerifyBinding>inflateInternal(inflater, R.layout.fragment_face_verify, null, false, component);
    }
    public static FragmentFaceVerifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFaceVerifyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_face_verify.
        return (FragmentFaceVerifyBinding)bind(component, view, R.layout.fragment_face_verify);
    }
}
