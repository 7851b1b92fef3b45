package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

public abstract class FragmentDatabankBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabIndicator;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    protected FragmentDatabankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabIndicator
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabIndicator = tabIndicator;
        this.viewPager = viewPager;
    }
    @NonNull
    public static FragmentDatabankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentDatabankBinding>inflateInternal(inflater, R.layout.fragment_databank, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDatabankBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentDatabankBinding>inflateInternal(inflater, R.layout.fragment_databank, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDatabankBinding bind(@NonNull View view) {
        return (FragmentDatabankBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_databank);
    }
}
