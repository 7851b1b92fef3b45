/*
 * Abstract binding for the view_item_newslist layout. Ten views are exposed as public final
 * fields, and the bound PostItemFunc is kept in mItem. The constructor passes the binding
 * component, root and observable count up to ViewDataBinding, then stores the views it is given. A
 * subclass supplies setItem. Every static inflate and bind overload reaches inflateInternal or
 * bind with R.layout.view_item_newslist. Those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.func.PostItemFunc;
import com.mirovik.sdaccountkey.ui.common.widget.img.DynamicImage;

public abstract class ViewItemNewslistBinding extends ViewDataBinding {
    @NonNull
    public final TextView newsContentHome;
    @NonNull
    public final RelativeLayout newsImgGig;
    @NonNull
    public final ImageView newsImgMess;
    @NonNull
    public final ImageView newsImgPraise;
    @NonNull
    public final TextView newsMessNumb;
    @NonNull
    public final TextView newsNameLabel;
    @NonNull
    public final TextView newsPraiseNumb;
    @NonNull
    public final TextView newsTitleHome;
    @NonNull
    public final DynamicImage simpleDraweeView2;
    @NonNull
    public final LinearLayout titleContent;
    @Bindable
    protected PostItemFunc mItem;

    /**
     * The ten views are stored exactly as passed, each into the field of the same name.
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ViewItemNewslistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView newsContentHome, RelativeLayout newsImgGig, ImageView newsImgMess, ImageView newsImgPraise
        , TextView newsMessNumb, TextView newsNameLabel, TextView newsPraiseNumb, TextView newsTitleHome
        , DynamicImage simpleDraweeView2, LinearLayout titleContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsContentHome = newsContentHome;
        this.newsImgGig = newsImgGig;
        this.newsImgMess = newsImgMess;
        this.newsImgPraise = newsImgPraise;
        this.newsMessNumb = newsMessNumb;
        this.newsNameLabel = newsNameLabel;
        this.newsPraiseNumb = newsPraiseNumb;
        this.newsTitleHome = newsTitleHome;
        this.simpleDraweeView2 = simpleDraweeView2;
        this.titleContent = titleContent;
    }
    /**
     * Declared only. getItem reflects whatever the implementing subclass stores in mItem.
     */
    public abstract void setItem(@Nullable PostItemFunc Item);

    @Nullable
    public PostItemFunc getItem() {
        return mItem;
    }

    @NonNull
    public static ViewItemNewslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated row to root, following LayoutInflater rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewItemNewslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewItemNewslistBinding>inflateInternal(inflater, R.layout.view_item_newslist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewItemNewslistBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload below, which uses no parent at all.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewItemNewslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a root view that has no parent.
        return ViewDataBinding.<ViewItemNewslistBinding>inflateInternal(inflater, R.layout.view_item_newslist, null, false, bindingComponent);
    }
    @NonNull
    public static ViewItemNewslistBinding bind(@NonNull View view) {
        // Used for a view that is already inflated. It delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewItemNewslistBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The generic bind result is cast to this type, using the view_item_newslist layout id.
        return (ViewItemNewslistBinding)bind(bindingComponent, view, R.layout.view_item_newslist);
    }
}
