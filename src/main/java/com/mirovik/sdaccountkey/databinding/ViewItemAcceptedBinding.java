/*
 * Abstract binding for the accepted-item layout, holding six views: a CallTextView for the
 * comment, text views for name, pay, time and title, and a SimpleDraweeView image. Static
 * factories inflate or bind that layout and cast the result to this type. Filling the views from
 * the bound item is left to a subclass that implements setItem.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.me.message.AcceptedViewModel;
import com.mirovik.sdaccountkey.ui.common.widget.CallTextView;

public abstract class ViewItemAcceptedBinding extends ViewDataBinding {

        /**
         * Protected so an implementing subclass's setItem can store it. getItem just returns it,
         * and it is null until set.
         */
        @Bindable
        protected AcceptedViewModel.AcceptItemViewModel mItem;

        /**
         * Views arrive in the same order as the fields below. The subclass passes those it found
         * in the layout, plus its count of observed slots.
         */
        protected ViewItemAcceptedBinding(Object _bindingComponent, View _root, int _localFieldCount
    ,             CallTextView tvComment
            ,             TextView tvName
            ,             TextView tvPay
            ,             TextView tvTime
            ,             TextView tvTitle
            ,             SimpleDraweeView userImg) { super(_bindingComponent, _root, _localFieldCount);
                this.tvComment = tvComment;
                this.tvName = tvName;
                this.tvPay = tvPay;
                this.tvTime = tvTime;
                this.tvTitle = tvTitle;
                this.userImg = userImg;
        }
                /**
                 * Public final view fields, set once in the constructor, which callers can use
                 * directly.
                 */
                public final CallTextView tvComment;
                public final TextView tvName;
                public final TextView tvPay;
                public final TextView tvTime;
                public final TextView tvTitle;
                public final SimpleDraweeView userImg;
        /**
         * Subclasses decide what a new item updates and whether it is observed.
         */
        public abstract void setItem(@Nullable AcceptedViewModel.AcceptItemViewModel Item);
        @Nullable
        public AcceptedViewModel.AcceptItemViewModel getItem() {
            return mItem;
        }
    /**
     * Inflates and binds the layout for a type-safe generated view.
     */
    @NonNull
    public static ViewItemAcceptedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, the default component from DataBindingUtil is used. Every
        // overload ends in inflateInternal or bind with this layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout for a type-safe generated view.
     */
    @NonNull
    @Deprecated
    public static ViewItemAcceptedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the view is added to root. With false, root only supplies layout
        // parameters.
        return ((ViewItemAcceptedBinding)inflateInternal(inflater, R.layout.view_item_accepted, root, attachToRoot, component));
    }
    /**
     * Inflates and binds the layout for a type-safe generated view.
     */
    @NonNull
    public static ViewItemAcceptedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout for a type-safe generated view.
     */
    @NonNull
    @Deprecated
    public static ViewItemAcceptedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the view is detached and gets no parent layout parameters.
        return ((ViewItemAcceptedBinding)inflateInternal(inflater, R.layout.view_item_accepted, null, false, component));
    }
    /**
     * Binds a view returning the ViewDataBinding class.
     */
    @NonNull
    public static ViewItemAcceptedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view returning the ViewDataBinding class.
     */
    @NonNull
    @Deprecated
    public static ViewItemAcceptedBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from this layout; the cast to this type depends on that.
        return ((ViewItemAcceptedBinding)bind(component, view, R.layout.view_item_accepted));
    }
    }
