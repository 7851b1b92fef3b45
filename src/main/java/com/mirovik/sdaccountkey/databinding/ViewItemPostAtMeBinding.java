/*
 * Declares the typed base binding for the view_item_post_at_me layout. It holds the two views it
 * exposes publicly, userImg and usernameTv, and an AtPostItemViewModel item field, and it declares
 * a setItem for subclasses to implement. Its static bind and inflate factories cast the library's
 * result to this type.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewItemPostAtMeBinding extends ViewDataBinding {



    /**
     * The deprecated overloads take the binding component explicitly. The others pass
     * DataBindingUtil.getDefaultComponent() and delegate to them.
     */
    @Deprecated
    public static ViewItemPostAtMeBinding bind(android.view.View view, Object bindingComponent) {
        return (ViewItemPostAtMeBinding)bind(bindingComponent, view, com.mirovik.sdaccountkey.R.layout.view_item_post_at_me);
    }

    public static ViewItemPostAtMeBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    @NonNull
    public static ViewItemPostAtMeBinding inflate(LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (ViewItemPostAtMeBinding)inflateInternal(inflater, com.mirovik.sdaccountkey.R.layout.view_item_post_at_me,
                    root, attachToRoot, component);
    }

    /**
     * Inflates the layout with root as the parent; attachToRoot decides whether the new view is
     * added to it.
     */
    @NonNull
    public static ViewItemPostAtMeBinding inflate(LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }

     @Deprecated
    @NonNull
     public static ViewItemPostAtMeBinding inflate(LayoutInflater inflater,
         @Nullable Object component) {
         return (ViewItemPostAtMeBinding)inflateInternal(inflater, com.mirovik.sdaccountkey.R.layout.view_item_post_at_me,
                    null, false, component);
    }

    /**
     * Inflates with no parent and no attaching, through the deprecated overload that passes null
     * and false.
     */
    @NonNull
    public static ViewItemPostAtMeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }




    /**
     * Exposed through getItem. The implementing subclass assigns it in setItem and registers it
     * there for change tracking.
     */
    @Bindable
    protected com.mirovik.sdaccountkey.business.me.message.MessageAtPostViewModel.AtPostItemViewModel mItem;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks. The two
     * views are kept as public final fields.
     */
    protected ViewItemPostAtMeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView userImg, android.widget.TextView usernameTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userImg = userImg;
        this.usernameTv = usernameTv;
    }

    public abstract void setItem(@Nullable com.mirovik.sdaccountkey.business.me.message.MessageAtPostViewModel.AtPostItemViewModel Item);

    @Nullable
    public com.mirovik.sdaccountkey.business.me.message.MessageAtPostViewModel.AtPostItemViewModel getItem() {
        return mItem;
    }

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView userImg;
    @NonNull
    public final android.widget.TextView usernameTv;

}
