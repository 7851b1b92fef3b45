/*
 * Gives typed access to the views of the activity_main layout (five MainTabView tabs and their
 * containers) and holds a MainViewModel variable named main. The static inflate and bind methods
 * create an instance through ViewDataBinding.inflateInternal or bind and cast it to this type.
 * setMain is left abstract for a subclass.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.MainViewModel;
import com.mirovik.sdaccountkey.ui.MainTabView;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @Bindable
    protected MainViewModel mMain;
    @NonNull
    public final MainTabView circleTab;
    @NonNull
    public final MainTabView gameCenterTab;
    @NonNull
    public final MainTabView mallTab;
    @NonNull
    public final MainTabView meTab;
    @NonNull
    public final RelativeLayout tabContainer;
    @NonNull
    public final FrameLayout tabContent;
    @NonNull
    public final LinearLayout tabHost;
    @NonNull
    public final MainTabView treasureTab;
    /**
     * Stores the view references that the caller has already found in the layout. _localFieldCount
     * is passed on so the superclass knows how many observed objects to track.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MainTabView circleTab, MainTabView gameCenterTab, MainTabView mallTab, MainTabView meTab,
        RelativeLayout tabContainer, FrameLayout tabContent, LinearLayout tabHost,
        MainTabView treasureTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleTab = circleTab;
        this.gameCenterTab = gameCenterTab;
        this.mallTab = mallTab;
        this.meTab = meTab;
        this.tabContainer = tabContainer;
        this.tabContent = tabContent;
        this.tabHost = tabHost;
        this.treasureTab = treasureTab;
    }
    /**
     * Left abstract: a subclass must store the model and start any rebinding.
     */
    public abstract void setMain(@Nullable MainViewModel Main);
    @Nullable
    public MainViewModel getMain() {
        return mMain;
    }
    /**
     * Uses the default DataBindingComponent and attaches to root only if attachToRoot is true.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on activity_main mapping to a subclass of this type.
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view tree that was inflated from activity_main.
        return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
    }
}
