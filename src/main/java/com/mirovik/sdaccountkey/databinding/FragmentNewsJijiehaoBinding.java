/*
 * Typed binding for the fragment_news_jijiehao layout, with two bindable variables: a
 * HotNewsListViewModel item and an OnItemBind that picks the row layout for a list. The setters
 * are abstract, so a subclass supplies how a new value is stored and rebound, while the getters
 * here return the stored fields. Every static inflate and bind overload ends in DataBindingUtil
 * with this layout id and casts the result to this type. Overloads that take no component use the
 * default binding component.
 */
package com.mirovik.sdaccountkey.databinding;

import androidx.databinding.Bindable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.hotnews.HotNewsListViewModel;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public abstract class FragmentNewsJijiehaoBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Protected so the subclass can read it while binding; the subclass setters call
     * notifyPropertyChanged for it.
     */
    @Bindable
    protected HotNewsListViewModel mItem;
    @Bindable
    protected OnItemBind mItemViewSelector;

    protected FragmentNewsJijiehaoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(@Nullable HotNewsListViewModel item);

    @Nullable
    public HotNewsListViewModel getItem() {
        return mItem;
    }

    public abstract void setItemViewSelector(@Nullable OnItemBind itemViewSelector);

    @Nullable
    public OnItemBind getItemViewSelector() {
        return mItemViewSelector;
    }

    /**
     * Uses the default binding component; with attachToRoot true the inflated view is added to
     * root.
     */
    @NonNull
    public static FragmentNewsJijiehaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewsJijiehaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (FragmentNewsJijiehaoBinding)androidx.databinding.DataBindingUtil.<FragmentNewsJijiehaoBinding>inflate(inflater, R.layout.fragment_news_jijiehao, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNewsJijiehaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the root element's layout params are not resolved against any
     * container and the caller must attach the view itself.
     */
    @NonNull
    public static FragmentNewsJijiehaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (FragmentNewsJijiehaoBinding)androidx.databinding.DataBindingUtil.<FragmentNewsJijiehaoBinding>inflate(inflater, R.layout.fragment_news_jijiehao, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentNewsJijiehaoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewsJijiehaoBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (FragmentNewsJijiehaoBinding)bind(bindingComponent, view, R.layout.fragment_news_jijiehao);
    }
}
