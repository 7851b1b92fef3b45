/*
 * Declares the typed view holder for the activity_game_center layout. Three public final fields
 * reference its title bar, content container and progress bar, and the subclass constructor fills
 * them in once. The static inflate overloads inflate that layout through DataBindingUtil; the
 * shorter ones pass the default binding component, and the two-argument forms use no parent and no
 * attach. bind wraps a view already inflated from that layout instead of inflating a new one.
 */
package com.mirovik.sdaccountkey.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBarThree;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public abstract class ActivityGameCenterBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout content;
    @NonNull
    public final SmoothProgressBar pb;
    @NonNull
    public final TitleBarThree titleBar;
    protected ActivityGameCenterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout content
        , SmoothProgressBar pb
        , TitleBarThree titleBar
    ) {
        // localFieldCount tells ViewDataBinding how many observable fields to track; the concrete
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.pb = pb;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityGameCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGameCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the concrete binding class from the layout id, so this cast holds
        // only while R.layout.activity_game_center maps to this type.
        return (ActivityGameCenterBinding)DataBindingUtil.<ActivityGameCenterBinding>inflate(inflater, R.layout.activity_game_center, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGameCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGameCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGameCenterBinding)DataBindingUtil.<ActivityGameCenterBinding>inflate(inflater, R.layout.activity_game_center,  null, false, bindingComponent);
    }
    public static ActivityGameCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGameCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id so the given view is matched against activity_game_center.
        return (ActivityGameCenterBinding)bind(bindingComponent, view, R.layout.activity_game_center);
    }
}
