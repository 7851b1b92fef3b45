/*
 * Typed binding for the left_menu_dialog layout, exposing six views by name and two bindable
 * variables. The views are two buttons, a title text, a relative layout, a recycler view and an
 * image view. The variables are a LeftMenuViewModel and an OnItemBind. The view references are
 * handed in once through the constructor and kept as final fields, so they stay fixed for the life
 * of the binding. The setters are abstract and the getters return the protected fields. Every
 * static inflate and bind overload resolves through DataBindingUtil with this layout id, using the
 * default binding component when none is passed.
 */
package com.mirovik.sdaccountkey.databinding;

import androidx.databinding.Bindable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirovik.sdaccountkey.R;

public abstract class LeftMenuDialogBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Public and final, so callers reach these views without findViewById and cannot reassign
     * them.
     */
    @NonNull
    public final android.widget.Button gameButton;
    @NonNull
    public final android.widget.Button gameButton2;
    @NonNull
    public final android.widget.TextView gameTitle;
    @NonNull
    public final android.widget.RelativeLayout left;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.ImageView right;
    /**
     * Protected so a subclass can read it when binding; the getter returns whatever was last
     * stored, null until then.
     */
    @Bindable
    protected com.mirovik.sdaccountkey.business.home.LeftMenuViewModel mGameSelect;
    @Bindable
    protected me.tatarka.bindingcollectionadapter2.OnItemBind mGameItemView;

    /**
     * Each view argument is supplied by the subclass from its mapped views; localFieldCount is the
     * number of observable slots it uses.
     */
    protected LeftMenuDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button gameButton
        , android.widget.Button gameButton2
        , android.widget.TextView gameTitle
        , android.widget.RelativeLayout left
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.ImageView right
        ) {
        super(bindingComponent, root, localFieldCount);
        this.gameButton = gameButton;
        this.gameButton2 = gameButton2;
        this.gameTitle = gameTitle;
        this.left = left;
        this.recyclerView = recyclerView;
        this.right = right;
    }
    public abstract void setGameSelect(@Nullable com.mirovik.sdaccountkey.business.home.LeftMenuViewModel gameSelect);
    @Nullable
    public com.mirovik.sdaccountkey.business.home.LeftMenuViewModel getGameSelect() {
        return mGameSelect;
    }
    /**
     * Holds the OnItemBind for the dialog's lists. It is applied only through the subclass
     * setter.
     */
    public abstract void setGameItemView(@Nullable me.tatarka.bindingcollectionadapter2.OnItemBind gameItemView);
    @Nullable
    public me.tatarka.bindingcollectionadapter2.OnItemBind getGameItemView() {
        return mGameItemView;
    }

    @NonNull
    public static LeftMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated view is added to root.
     */
    @NonNull
    public static LeftMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (LeftMenuDialogBinding)androidx.databinding.DataBindingUtil.<LeftMenuDialogBinding>inflate(inflater, R.layout.left_menu_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LeftMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the caller must attach the root view itself.
     */
    @NonNull
    public static LeftMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (LeftMenuDialogBinding)androidx.databinding.DataBindingUtil.<LeftMenuDialogBinding>inflate(inflater, R.layout.left_menu_dialog, null, false, bindingComponent);
    }
    public static LeftMenuDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing view inflated from this layout instead of inflating a new one.
     */
    public static LeftMenuDialogBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (LeftMenuDialogBinding)bind(bindingComponent, view, R.layout.left_menu_dialog);
    }
}
