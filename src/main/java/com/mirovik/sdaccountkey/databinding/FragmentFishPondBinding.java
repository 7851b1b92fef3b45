/*
 * Declares the fish pond screen binding. It holds the content container and the MagicIndicator
 * from the fragment_fish_pond layout, plus the bindable FishPondViewModel. Overloads without a
 * component pass DataBindingUtil's default component on to versions that give the layout id to the
 * base class and cast the result. setViewModel is left to a subclass.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

public abstract class FragmentFishPondBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout content;

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

    /**
     * Set only through the subclass's setViewModel; getViewModel returns null until then.
     */
    @Bindable
    protected com.mirovik.sdaccountkey.business.fishpond.FishPondViewModel mViewModel;

    protected FragmentFishPondBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout content
        , net.lucode.hackware.magicindicator.MagicIndicator indicator
    ) {
        // The local field count sizes how many observables the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.indicator = indicator;
    }
    public abstract void setViewModel(@Nullable com.mirovik.sdaccountkey.business.fishpond.FishPondViewModel ViewModel);
    @Nullable
    public com.mirovik.sdaccountkey.business.fishpond.FishPondViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFishPondBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFishPondBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (FragmentFishPondBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fish_pond, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFishPondBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFishPondBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // A null parent with attachToRoot false leaves the new root unattached.
        return (FragmentFishPondBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fish_pond, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentFishPondBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFishPondBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // Wraps an existing view tree built from fragment_fish_pond rather than inflating one.
        return (FragmentFishPondBinding)bind(bindingComponent, view, R.layout.fragment_fish_pond);
    }
}
