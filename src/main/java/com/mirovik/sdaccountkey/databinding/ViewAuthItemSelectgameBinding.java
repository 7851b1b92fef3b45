/*
 * Abstract binding for the game-selection row layout. It holds the logo image view and the
 * bindable item, and its static factories inflate or bind that layout and cast the result to this
 * type. A concrete subclass supplies setItem and the view updates.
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
import com.mirovik.sdaccountkey.auth.authadd.AuthSelectGameItemFunc;

public abstract class ViewAuthItemSelectgameBinding extends ViewDataBinding {

        /**
         * Null until a subclass's setItem stores an item; getItem returns it unchanged.
         */
        @Bindable
        protected AuthSelectGameItemFunc mItem;

        /**
         * The subclass passes its count of observed slots and the logo view it found in the
         * layout.
         */
        protected ViewAuthItemSelectgameBinding(Object _bindingComponent, View _root, int _localFieldCount
    ,             SimpleDraweeView image) { super(_bindingComponent, _root, _localFieldCount);
                this.image = image;
        }
                /**
                 * Public and final, so callers can reach the logo view directly; it is assigned
                 * once, in the constructor.
                 */
                public final SimpleDraweeView image;
        public abstract void setItem(@Nullable AuthSelectGameItemFunc Item);
        @Nullable
        public AuthSelectGameItemFunc getItem() {
            return mItem;
        }
    /**
     * Inflates and binds the layout for a type-safe generated view.
     */
    @NonNull
    public static ViewAuthItemSelectgameBinding inflate(@NonNull LayoutInflater inflater,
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
    public static ViewAuthItemSelectgameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters, and may be null.
        return ((ViewAuthItemSelectgameBinding)inflateInternal(inflater, R.layout.view_auth_item_selectgame, root, attachToRoot, component));
    }
    /**
     * Inflates and binds the layout for a type-safe generated view.
     */
    @NonNull
    public static ViewAuthItemSelectgameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout for a type-safe generated view.
     */
    @NonNull
    @Deprecated
    public static ViewAuthItemSelectgameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the view stays detached and gets no parent layout
        // parameters.
        return ((ViewAuthItemSelectgameBinding)inflateInternal(inflater, R.layout.view_auth_item_selectgame, null, false, component));
    }
    /**
     * Binds a view returning the ViewDataBinding class.
     */
    @NonNull
    public static ViewAuthItemSelectgameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view returning the ViewDataBinding class.
     */
    @NonNull
    @Deprecated
    public static ViewAuthItemSelectgameBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from this layout; the cast to this type depends on that.
        return ((ViewAuthItemSelectgameBinding)bind(component, view, R.layout.view_auth_item_selectgame));
    }
    }
