/*
 * Declares the typed view holder for the fragment_game_center layout. Its root LinearLayout, title
 * bar and content container are exposed as public final fields, set once by the subclass
 * constructor. The inflate overloads inflate that layout through DataBindingUtil; the shorter ones
 * fill in the default binding component, and the forms without a parent inflate the view
 * unattached. bind wraps a view already inflated from that layout.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

public abstract class FragmentGameCenterBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout content;
    /**
     * root is the layout's outermost view itself, the same view the binding is built on.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TitleBar titleBar;
    protected FragmentGameCenterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout content
        , LinearLayout root
        , TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.root = root;
        this.titleBar = titleBar;
    }

    @NonNull
    public static FragmentGameCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGameCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding class tied to
        // R.layout.fragment_game_center.
        return (FragmentGameCenterBinding)DataBindingUtil.<FragmentGameCenterBinding>inflate(inflater, R.layout.fragment_game_center, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGameCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGameCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the inflater has no container from which to build the root's layout
        // params.
        return (FragmentGameCenterBinding)DataBindingUtil.<FragmentGameCenterBinding>inflate(inflater, R.layout.fragment_game_center,  null, false, bindingComponent);
    }
    public static FragmentGameCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGameCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentGameCenterBinding)bind(bindingComponent, view, R.layout.fragment_game_center);
    }
}
