/*
 * Declares the abstract binding for the fragment_select_account layout: it exposes six of its
 * views as public fields, keeps a SelectAccountViewModel in mInfo, and offers inflate and bind
 * factories for that layout. A subclass implements setInfo and the updates from model to views;
 * the factories without a component argument use DataBindingUtil's default component.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.login.SelectAccountViewModel;

public abstract class FragmentSelectAccountBinding extends ViewDataBinding {
        /**
         * Final and marked non-null, assigned once in the constructor from views the subclass
         * resolves, so callers use these fields in place of findViewById.
         */
        @NonNull
        public final Button checkin;
        @NonNull
        public final ImageView close;
        @NonNull
        public final LinearLayout llSelectAccount;
        @NonNull
        public final RecyclerView lvAccountList;
        @NonNull
        public final ImageView tipImage;
        @NonNull
        public final TextView tvLoginSource;
    // variables
    @Nullable
    @Bindable
    protected SelectAccountViewModel mInfo;

    /**
     * Argument order must match the subclass call; swapping two of one type, such as close and
     * tipImage, still compiles but exposes the wrong views.
     */
    protected FragmentSelectAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button checkin
        , ImageView close
        , LinearLayout llSelectAccount
        , RecyclerView lvAccountList
        , ImageView tipImage
        , TextView tvLoginSource
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkin = checkin;
        this.close = close;
        this.llSelectAccount = llSelectAccount;
        this.lvAccountList = lvAccountList;
        this.tipImage = tipImage;
        this.tvLoginSource = tvLoginSource;
    }
    /**
     * The subclass stores the model in mInfo and schedules a rebind.
     */
    public abstract void setInfo(@Nullable SelectAccountViewModel Info);
    @Nullable
    public SelectAccountViewModel getInfo() {
        // Returns whatever the subclass last stored, or null before any model is set.
        return mInfo;
    }

    @NonNull
    public static FragmentSelectAccountBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // attachToParent decides whether the new root is added to parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectAccountBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (FragmentSelectAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_account, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static FragmentSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller adds the root view itself.
        return (FragmentSelectAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_account, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentSelectAccountBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_select_account instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectAccountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentSelectAccountBinding)bind(bindingComponent, view, R.layout.fragment_select_account);
    }
}
