/*
 * Gives typed access to the image view of the view_item_selectgame layout and holds the
 * SelectGameItemFunc it displays. The inflate overloads build the tree through
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view that is already
 * inflated. The overloads without a component use DataBindingUtil's default. setItem is left to
 * the concrete subclass, which stores mItem and schedules the rebind.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.SelectGameItemFunc;

public abstract class ViewItemSelectgameBinding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView image;
    /**
     * Null until setItem is called; getItem returns it directly.
     */
    @Bindable
    protected SelectGameItemFunc mItem;

    /**
     * image is the only view exposed as a field here; the subclass keeps the other views private.
     */
    protected ViewItemSelectgameBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public abstract void setItem(@Nullable SelectGameItemFunc item);

    @Nullable
    public SelectGameItemFunc getItem() {
        return mItem;
    }

    @NonNull
    public static ViewItemSelectgameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemSelectgameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewItemSelectgameBinding>inflateInternal(inflater, R.layout.view_item_selectgame, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemSelectgameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemSelectgameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewItemSelectgameBinding>inflateInternal(inflater, R.layout.view_item_selectgame, null, false, component);
    }

    public static ViewItemSelectgameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemSelectgameBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewItemSelectgameBinding)bind(component, view, R.layout.view_item_selectgame);
    }
}
