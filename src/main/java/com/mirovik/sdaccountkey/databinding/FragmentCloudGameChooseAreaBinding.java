/*
 * Declares the choose-area layout's RecyclerView and TitleBar and the bindable ChooseArea, and
 * leaves setInfo to a subclass. All inflate and bind overloads pass the
 * fragment_cloud_game_choose_area layout to ViewDataBinding. The shorter overloads fill in
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.openapi.ui.area.ChooseArea;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

public abstract class FragmentCloudGameChooseAreaBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBar titlebar;

    /**
     * Returned by getInfo and meant to be set through the subclass's setInfo.
     */
    @Bindable
    protected ChooseArea mInfo;

    /**
     * _localFieldCount is handed to ViewDataBinding and sets how many observed objects the
     * subclass can register.
     */
    protected FragmentCloudGameChooseAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, TitleBar titlebar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titlebar = titlebar;
    }

    /**
     * Implementations are expected to store the value in mInfo, which getInfo returns.
     */
    public abstract void setInfo(@Nullable ChooseArea info);

    @Nullable
    public ChooseArea getInfo() {
        return mInfo;
    }

    /**
     * Uses the default component; root and attachToRoot pass unchanged to the deprecated overload.
     */
    @NonNull
    public static FragmentCloudGameChooseAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCloudGameChooseAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (FragmentCloudGameChooseAreaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cloud_game_choose_area, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false.
     */
    @NonNull
    public static FragmentCloudGameChooseAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCloudGameChooseAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentCloudGameChooseAreaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cloud_game_choose_area, (ViewGroup)null, false, component);
    }

    /**
     * For a view already inflated from this layout; it delegates with the default component.
     */
    public static FragmentCloudGameChooseAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCloudGameChooseAreaBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCloudGameChooseAreaBinding)ViewDataBinding.bind(component, view, R.layout.fragment_cloud_game_choose_area);
    }
}
