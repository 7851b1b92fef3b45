/*
 * Declares the abstract binding for the view_item_post_vote_person layout: public fields for five
 * views and a bindable item that subclasses set through the abstract setItem. The static inflate
 * and bind overloads look up the default component and pass it to the deprecated forms, which
 * inflate or bind that layout through ViewDataBinding.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.func.PostItemFunc;

public abstract class ViewItemPostVotePersonBinding extends ViewDataBinding {
    @NonNull
    public final TextView comment;
    @NonNull
    public final TextView tvItemCount;
    @NonNull
    public final LinearLayout tvVoteStatus;
    @NonNull
    public final SimpleDraweeView userImg;
    @NonNull
    public final TextView usernameTv;
    /**
     * Holds the bound item; getItem returns it, and implementations assign it in setItem.
     */
    @Bindable
    protected PostItemFunc mItem;

    /**
     * The local field count tells ViewDataBinding how many observable registration slots to
     * reserve.
     */
    protected ViewItemPostVotePersonBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView comment, TextView tvItemCount, LinearLayout tvVoteStatus, SimpleDraweeView userImg, TextView usernameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comment = comment;
        this.tvItemCount = tvItemCount;
        this.tvVoteStatus = tvVoteStatus;
        this.userImg = userImg;
        this.usernameTv = usernameTv;
    }

    public static ViewItemPostVotePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil
                .getDefaultComponent());
    }

    @Deprecated
    public static ViewItemPostVotePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewItemPostVotePersonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_post_vote_person, root, attachToRoot, component);
    }

    public static ViewItemPostVotePersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemPostVotePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return (ViewItemPostVotePersonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_post_vote_person, null, false, component);
    }

    public static ViewItemPostVotePersonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemPostVotePersonBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from view_item_post_vote_person; the result is
        // cast to this type.
        return (ViewItemPostVotePersonBinding) bind(component, view, R.layout.view_item_post_vote_person);
    }

    /**
     * Implementations store the item and schedule the view updates that depend on it.
     */
    public abstract void setItem(@Nullable PostItemFunc item);

    public PostItemFunc getItem() {
        return mItem;
    }
}
