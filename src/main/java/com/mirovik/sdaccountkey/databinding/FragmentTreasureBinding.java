/*
 * Declares the binding for the fragment_treasure layout: it holds the progress bar, list, refresh
 * layout and tip text views plus a bindable TreasureViewModel. Its inflate and bind factories
 * resolve the layout through the data binding library, using the default component unless one is
 * passed.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.treasure.TreasureViewModel;
import com.mirovik.sdaccountkey.common.widget.SmartRefreshLayout;

public abstract class FragmentTreasureBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar pbExperience;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvDongmiTip;
    @Bindable
    protected TreasureViewModel mInfo;

    protected FragmentTreasureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar pbExperience
        , RecyclerView recyclerview
        , SmartRefreshLayout refreshLayout
        , TextView tvDongmiTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbExperience = pbExperience;
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
        this.tvDongmiTip = tvDongmiTip;
    }
    /**
     * Implemented by the concrete binding, which stores the model and schedules a rebind.
     */
    public abstract void setInfo(@Nullable TreasureViewModel Info);
    @Nullable
    public TreasureViewModel getInfo() {
        return mInfo;
    }

    @NonNull
    public static FragmentTreasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTreasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_treasure under the given parent, attaching it only when attachToRoot
        // is true.
        return ViewDataBinding.<FragmentTreasureBinding>inflateInternal(inflater, R.layout.fragment_treasure, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTreasureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTreasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return ViewDataBinding.<FragmentTreasureBinding>inflateInternal(inflater, R.layout.fragment_treasure, null, false, component);
    }
    @NonNull
    public static FragmentTreasureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTreasureBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_treasure; the cast assumes the view came
        // from that layout.
        return (FragmentTreasureBinding)bind(component, view, R.layout.fragment_treasure);
    }
}
