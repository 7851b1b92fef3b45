/*
 * Declares the binding type for the view_item_ad_hotinfo layout: it holds five views from that
 * layout and a bindable PostItemFunc item whose setter a concrete subclass supplies. The static
 * inflate methods create the views and the binding together through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The overloads
 * without a component argument fill in DataBindingUtil's default component.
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
import com.mirovik.sdaccountkey.business.circle.func.PostItemFunc;

public abstract class ViewItemAdHotinfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView iconSeeCount;
    @NonNull
    public final TextView tvOffice;
    @NonNull
    public final TextView tvView3;
    @NonNull
    public final SimpleDraweeView userImg;
    @NonNull
    public final TextView usernameTv;
    @Bindable
    protected PostItemFunc mItem;

    /**
     * Receives views already looked up from the layout; _localFieldCount is the number of
     * observable slots the subclass tracks.
     */
    protected ViewItemAdHotinfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView iconSeeCount
            , TextView tvOffice
            , TextView tvView3
            , SimpleDraweeView userImg
            , TextView usernameTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // views
        this.iconSeeCount = iconSeeCount;
        this.tvOffice = tvOffice;
        this.tvView3 = tvView3;
        this.userImg = userImg;
        this.usernameTv = usernameTv;
    }

    // accessors
    @Nullable
    public PostItemFunc getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable PostItemFunc Item);

    public static @NonNull
    ViewItemAdHotinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull
    ViewItemAdHotinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToParent false, so the returned root is not added to any view
        // group.
        return (ViewItemAdHotinfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_ad_hotinfo, null, false, bindingComponent);
    }

    public static @NonNull
    ViewItemAdHotinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull
    ViewItemAdHotinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ViewItemAdHotinfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_ad_hotinfo, parent, attachToParent, bindingComponent);
    }

    public static @NonNull
    ViewItemAdHotinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull
    ViewItemAdHotinfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the framework matches the view to this layout's binding; the
        // result is cast to this type.
        return (ViewItemAdHotinfoBinding) bind(bindingComponent, view, R.layout.view_item_ad_hotinfo);
    }
}
