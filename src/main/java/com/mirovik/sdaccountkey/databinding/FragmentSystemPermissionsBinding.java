/*
 * Holds typed references to the views of R.layout.fragment_system_permissions: one image view, one
 * title bar and nine text views, with no bindable variables. The static factories follow the same
 * pattern as the other bindings. Overloads without a component pass DataBindingUtil's default
 * component to deprecated overloads, which call ViewDataBinding.inflateInternal or bind.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

public abstract class FragmentSystemPermissionsBinding extends ViewDataBinding {

    /**
     * Each view field is set once in the constructor from the inflated layout and is declared
     * non-null.
     */
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvLocationTips;
    @NonNull
    public final TextView tvMicro;
    @NonNull
    public final TextView tvMicroTips;
    @NonNull
    public final TextView tvPhoto;
    @NonNull
    public final TextView tvPhotoTips;
    @NonNull
    public final TextView tvPic;
    @NonNull
    public final TextView tvPicTips;
    @NonNull
    public final TextView tvSystemSetting;

    /**
     * Called by the implementing subclass with the views it located; _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected FragmentSystemPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPic
        , TitleBar titleBar
        , TextView tvLocation
        , TextView tvLocationTips
        , TextView tvMicro
        , TextView tvMicroTips
        , TextView tvPhoto
        , TextView tvPhotoTips
        , TextView tvPic
        , TextView tvPicTips
        , TextView tvSystemSetting
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
        this.titleBar = titleBar;
        this.tvLocation = tvLocation;
        this.tvLocationTips = tvLocationTips;
        this.tvMicro = tvMicro;
        this.tvMicroTips = tvMicroTips;
        this.tvPhoto = tvPhoto;
        this.tvPhotoTips = tvPhotoTips;
        this.tvPic = tvPic;
        this.tvPicTips = tvPicTips;
        this.tvSystemSetting = tvSystemSetting;
    }

    /**
     * Uses the default component; attachToRoot decides whether the inflated root view is added to
     * root.
     */
    @NonNull
    public static FragmentSystemPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSystemPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSystemPermissionsBinding>inflateInternal(inflater, R.layout.fragment_system_permissions, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSystemPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSystemPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return ViewDataBinding.<FragmentSystemPermissionsBinding>inflateInternal(inflater, R.layout.fragment_system_permissions, null, false, component);
    }
    /**
     * Wraps a view that has already been inflated from this layout, using the default component.
     */
    public static FragmentSystemPermissionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSystemPermissionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSystemPermissionsBinding)bind(component, view, R.layout.fragment_system_permissions);
    }
}
