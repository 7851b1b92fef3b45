/*
 * Declares the data-binding contract for the dialog_hotnews_channels layout: two bindable
 * variables, a GameHotNewsViewModel and an OnItemBind, whose setters subclasses must supply.
 * Getters return the stored fields and do not trigger a rebind. Every static inflate or bind
 * overload funnels into DataBindingUtil or the inherited bind, using the default component unless
 * one is passed, and casts the result to this type.
 */
package com.mirovik.sdaccountkey.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.hotnews.GameHotNewsViewModel;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public abstract class DialogHotnewsChannelsBinding extends ViewDataBinding {
    /**
     * Written only by a subclass's setInfo; getInfo reads it back as is.
     */
    @Bindable
    protected GameHotNewsViewModel mInfo;
    /**
     * Item-layout selector for the list's rows; like mInfo, it changes only through the abstract
     * setter.
     */
    @Bindable
    protected OnItemBind mItemFuncView;


    protected DialogHotnewsChannelsBinding(androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root, int localFieldCount) {
        // localFieldCount is the number of observable slots the subclass may register; it is
        // passed through unchanged.
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setInfo(@Nullable GameHotNewsViewModel info);
    @Nullable
    public GameHotNewsViewModel getInfo() {
        return mInfo;
    }
    public abstract void setItemFuncView(@Nullable OnItemBind ItemFuncView);
    @Nullable
    public OnItemBind getItemFuncView() {
        return mItemFuncView;
    }
    @NonNull
    public static DialogHotnewsChannelsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with DataBindingUtil's default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogHotnewsChannelsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only because the layout id fixes which binding class DataBindingUtil
        // builds.
        return (DialogHotnewsChannelsBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_hotnews_channels,
            root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogHotnewsChannelsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogHotnewsChannelsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the returned root is detached and
        // the caller must add it to a hierarchy.
        return (DialogHotnewsChannelsBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_hotnews_channels,
            null, false, bindingComponent);
    }
    public static DialogHotnewsChannelsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogHotnewsChannelsBinding bind(@NonNull View view,
            @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that already exists; the cast assumes the view came from
        // dialog_hotnews_channels.
        return (DialogHotnewsChannelsBinding)bind(bindingComponent, view, R.layout.dialog_hotnews_channels);
    }
}
