/*
 * Declares the view fields and the bindable ChooseAccount for the choose-account layout, and
 * leaves setInfo to the concrete binding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the fragment_cloud_game_choose_account layout. The
 * shorter overloads fill in DataBindingUtil's default component.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.openapi.ui.account.ChooseAccount;

public abstract class FragmentCloudGameChooseAccountBinding extends ViewDataBinding {
    @NonNull
    public final Button btnEnsure;

    @NonNull
    public final ImageView close;

    @NonNull
    public final View fakeView;

    @NonNull
    public final View line;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Returned by getInfo and written by the subclass's setInfo, which also requests a rebind.
     */
    @Bindable
    protected ChooseAccount mInfo;

    /**
     * _localFieldCount is the number of observed objects the subclass registers; the concrete
     * class passes 2, for the info object and its account list.
     */
    protected FragmentCloudGameChooseAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
          Button btnEnsure, ImageView close, View fakeView, View line, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEnsure = btnEnsure;
        this.close = close;
        this.fakeView = fakeView;
        this.line = line;
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations store the value in mInfo so that getInfo reflects it.
     */
    public abstract void setInfo(@Nullable ChooseAccount info);

    @Nullable
    public ChooseAccount getInfo() {
        return mInfo;
    }

    /**
     * Uses the default component; root and attachToRoot are handed on unchanged to the deprecated
     * overload.
     */
    @NonNull
    public static FragmentCloudGameChooseAccountBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCloudGameChooseAccountBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot,
          @Nullable Object component) {
        return (FragmentCloudGameChooseAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cloud_game_choose_account, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCloudGameChooseAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, with attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCloudGameChooseAccountBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return (FragmentCloudGameChooseAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cloud_game_choose_account, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static FragmentCloudGameChooseAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCloudGameChooseAccountBinding bind(@NonNull View view,
          @Nullable Object component) {
        return (FragmentCloudGameChooseAccountBinding) bind(component, view, R.layout.fragment_cloud_game_choose_account);
    }
}
