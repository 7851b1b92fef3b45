/*
 * Declares the typed view fields and bindable variables for the view_item_post_vote_hotinfo
 * layout, plus static helpers that inflate that layout or attach to a view already inflated from
 * it. Each helper hands the layout id to ViewDataBinding and casts the result. A concrete subclass
 * must implement setItem and setItemVoteView to store the variables and schedule a rebind.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

/**
 * Abstract, so instances come only from the inflate and bind helpers, which return the concrete
 * binding registered for this layout.
 */
public abstract class ViewItemPostVoteHotinfoBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected me.tatarka.bindingcollectionadapter2.OnItemBind mItemVoteView;
    /**
     * Holds the post whose fields drive the row; getItem returns whatever the subclass's setItem
     * last stored.
     */
    @Bindable
    protected com.mirovik.sdaccountkey.business.circle.func.PostItemFunc mItem;
    // views
    @NonNull
    public final android.widget.TextView comment;
    @NonNull
    public final android.widget.TextView iconSeeCount;
    @NonNull
    public final android.widget.TextView tvItemCount;
    @NonNull
    public final android.widget.LinearLayout tvVoteStatus;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView userImg;
    @NonNull
    public final android.widget.TextView usernameTv;

    /**
     * The six views arrive already located and cast by the subclass; the local field count tells
     * ViewDataBinding how many observables the subclass will track.
     */
    protected ViewItemPostVoteHotinfoBinding(Object _bindingComponent, View _root,
              int _localFieldCount,android.widget.TextView comment,android.widget.TextView iconSeeCount,android.widget.TextView tvItemCount,android.widget.LinearLayout tvVoteStatus,com.facebook.drawee.view.SimpleDraweeView userImg,android.widget.TextView usernameTv
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comment = comment;
        this.iconSeeCount = iconSeeCount;
        this.tvItemCount = tvItemCount;
        this.tvVoteStatus = tvVoteStatus;
        this.userImg = userImg;
        this.usernameTv = usernameTv;
    }
    //getters and abstract setters for bindable fields
    public com.mirovik.sdaccountkey.business.circle.func.PostItemFunc getItem() {
        return mItem;
    }
    public me.tatarka.bindingcollectionadapter2.OnItemBind getItemVoteView() {
        return mItemVoteView;
    }
    public abstract void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item);
    public abstract void setItemVoteView(@Nullable me.tatarka.bindingcollectionadapter2.OnItemBind itemVoteView);

    //static methods to inflate views.
    /**
    * Inflates the binding, sets the root view and returns the binding
    *
    * @return The binding for the root view.
    */
    @NonNull
    public static ViewItemPostVoteHotinfoBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil, so callers need not pass
        // one.
        return inflate(inflater, root, attachToRoot,
                                                         androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
    * Inflates the binding, sets the root view and returns the binding
    *
    * @return The binding for the root view.
    */
    @NonNull
    @Deprecated
    public static ViewItemPostVoteHotinfoBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object bindingComponent) {
        // When attachToRoot is false the parent is used only for layout parameters, which list
        // rows need so they are not added twice.
        return (ViewItemPostVoteHotinfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_post_vote_hotinfo,
                    root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewItemPostVoteHotinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
    * Inflates the binding without a parent and returns the binding
    *
    * @return The binding for the root view.
    */
    @NonNull
    @Deprecated
    public static ViewItemPostVoteHotinfoBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object bindingComponent) {
        // Inflating with no parent means the root's layout parameters from the XML are not applied
        // until the view is added somewhere.
        return (ViewItemPostVoteHotinfoBinding)ViewDataBinding.inflateInternal(inflater,
                                                            R.layout.view_item_post_vote_hotinfo, null, false, bindingComponent);
    }

    @NonNull
    public static ViewItemPostVoteHotinfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
    * Binds an already inflated view and returns the binding.
    */
    @Nullable
    @Deprecated
    public static ViewItemPostVoteHotinfoBinding bind(@NonNull View view,
                                                      @Nullable Object bindingComponent) {
        // The view must come from this layout id; the result is marked @Nullable, so callers
        // should check it before use.
        return (ViewItemPostVoteHotinfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_item_post_vote_hotinfo);
    }
}
