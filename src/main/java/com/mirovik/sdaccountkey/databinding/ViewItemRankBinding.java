/*
 * Declares the binding for a rank-list row: three public view fields, a bindable RankItem held in
 * mItem, and static factories that inflate or bind R.layout.view_item_rank. The subclass supplies
 * setItem and the view updates. The factories only cast what ViewDataBinding returns for that
 * layout.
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
import com.mirovik.sdaccountkey.business.circle.rank.RankItem;

public abstract class ViewItemRankBinding extends ViewDataBinding {
    
        
        public final TextView countFollow;
        
    
        
        public final SimpleDraweeView userImg;
        
    
        
        public final TextView usernameTv;
        
    

    @Bindable
    protected RankItem mItem;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The view
     * references are assigned once here and are final.
     */
    protected ViewItemRankBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView countFollow
, SimpleDraweeView userImg
, TextView usernameTv
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countFollow = countFollow;
        this.userImg = userImg;
        this.usernameTv = usernameTv;
    }        

    public abstract void setItem(@Nullable RankItem item);

    @Nullable
    public RankItem getItem() {
        return mItem;
    }    

    @NonNull
    public static ViewItemRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() to the
        // deprecated ones, so every inflate path ends in inflateInternal with the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewItemRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_rank, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // It passes no parent and false for attachToRoot, so the returned root is detached and the
        // caller must add it to a parent itself.
        return (ViewItemRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_rank, null, false, component);
    }

    @NonNull
    public static ViewItemRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemRankBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a view_item_rank layout.
        return (ViewItemRankBinding)bind(component, view, R.layout.view_item_rank);
    }
}
