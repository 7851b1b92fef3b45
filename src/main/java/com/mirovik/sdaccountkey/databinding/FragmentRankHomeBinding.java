/*
 * Gives typed access to the views of the fragment_rank_home layout and holds the RankHomeViewModel
 * they show. The static inflate overloads inflate that layout and the bind overloads wrap a view
 * that is already inflated. The overloads without a component argument pass DataBindingUtil's
 * default component to the ones that take it. setInfo is abstract, so the concrete subclass
 * decides how a new model marks views for update, while getInfo just returns the stored field.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.rank.RankHomeViewModel;
import com.mirovik.sdaccountkey.common.widget.EventViewPager;

public abstract class FragmentRankHomeBinding extends ViewDataBinding {

    @NonNull

    public final TextView btnLeft;

    @NonNull

    public final View line;

    @NonNull

    public final TabLayout tabs;

    @NonNull

    public final TextView title;

    @NonNull

    public final EventViewPager viewpager;

    @Bindable
    protected RankHomeViewModel mInfo;

    /**
     * The subclass passes the views it located in the inflated hierarchy. _localFieldCount is the
     * number of observable slots the subclass registers objects in.
     */
    protected FragmentRankHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnLeft, View line, TabLayout tabs, TextView title, EventViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeft = btnLeft;
        this.line = line;
        this.tabs = tabs;
        this.title = title;
        this.viewpager = viewpager;
    }

    public abstract void setInfo(@Nullable com.mirovik.sdaccountkey.business.circle.rank.RankHomeViewModel info);

    @Nullable
    public RankHomeViewModel getInfo() {
        return mInfo;
    }

    @NonNull
    public static FragmentRankHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so it gives the same result as the four-argument
        // form called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRankHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_rank_home under root, adding it to root only
        // when attachToRoot is true, and returns the binding for the new views.
        return ViewDataBinding.<FragmentRankHomeBinding>inflateInternal(inflater, R.layout.fragment_rank_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRankHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRankHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and without attaching, so the caller must add the returned
        // root view to a container itself.
        return ViewDataBinding.<FragmentRankHomeBinding>inflateInternal(inflater, R.layout.fragment_rank_home, null, false, component);
    }

    public static FragmentRankHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRankHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds a binding around a view already inflated from fragment_rank_home instead of
        // inflating a new one.
        return (FragmentRankHomeBinding) bind(component, view, R.layout.fragment_rank_home);
    }
}
