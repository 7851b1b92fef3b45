/*
 * Gives typed access to the video image and rich-text views of the item_content layout and holds
 * one bindable input, a DetailBaseViewModel.ContentViewModel. Instances come from the static
 * inflate or bind factories, which all end in the base class's inflateInternal or bind with this
 * layout id. setItem is abstract; ItemContentBindingImpl implements it and decides which views
 * show and what they display.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel;
import com.mirovik.sdaccountkey.ui.common.widget.RichTextView;

public abstract class ItemContentBinding extends ViewDataBinding {

    /**
     * The Impl shows this image only when the item's type string contains "video".
     */
    @NonNull
    public final ImageView ivVideo;

    /**
     * The Impl shows this view only for control type 1 and feeds it the item's ContentTextModel.
     */
    @NonNull
    public final RichTextView rtContent;

    /**
     * Null until setItem is called; getItem returns this last stored value.
     */
    @Bindable
    protected DetailBaseViewModel.ContentViewModel mItem;

    /**
     * The Impl passes 2 as _localFieldCount: one slot for the item and one for its text model.
     */
    protected ItemContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivVideo, RichTextView rtContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVideo = ivVideo;
        this.rtContent = rtContent;
    }

    public abstract void setItem(@Nullable DetailBaseViewModel.ContentViewModel item);

    public DetailBaseViewModel.ContentViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemContentBinding>inflateInternal(inflater, R.layout.item_content, root, attachToRoot, component);
    }

    @NonNull
    public static ItemContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container.
        return ViewDataBinding.<ItemContentBinding>inflateInternal(inflater, R.layout.item_content, null, false, component);
    }

    public static ItemContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an already inflated item_content layout, or the cast fails.
        return (ItemContentBinding)bind(component, view, R.layout.item_content);
    }
}
