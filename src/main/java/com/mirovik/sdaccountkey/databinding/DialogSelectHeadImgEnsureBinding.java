/*
 * Declares the typed view holder for the dialog_select_head_img_ensure layout. It exposes public
 * references to the back icon, the title text and the Fresco avatar view, plus a
 * SelectHeadImgEnsure view model slot that subclasses fill through setViewModel. The static
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view already inflated from it. The overloads that take no component pass
 * DataBindingUtil's default component.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.me.myedit.SelectHeadImgEnsure;

public abstract class DialogSelectHeadImgEnsureBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SimpleDraweeView userImg;

  /**
   * Kept here so getViewModel works for every subclass; it stays null until setViewModel is
   * called.
   */
  @Bindable
  protected SelectHeadImgEnsure mViewModel;

  /**
   * _localFieldCount is the number of observable objects the subclass watches, and ViewDataBinding
   * sizes its listener slots from it.
   */
  protected DialogSelectHeadImgEnsureBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ImageView ivBack, TextView tvTitle, SimpleDraweeView userImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.userImg = userImg;
  }

  public abstract void setViewModel(@Nullable SelectHeadImgEnsure viewModel);

  @Nullable
  public SelectHeadImgEnsure getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSelectHeadImgEnsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectHeadImgEnsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogSelectHeadImgEnsureBinding>inflateInternal(inflater, R.layout.dialog_select_head_img_ensure, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectHeadImgEnsureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectHeadImgEnsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectHeadImgEnsureBinding>inflateInternal(inflater, R.layout.dialog_select_head_img_ensure, null, false, component);
  }

  public static DialogSelectHeadImgEnsureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectHeadImgEnsureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns; the view must be the root
    // of this layout.
    return (DialogSelectHeadImgEnsureBinding)bind(component, view, R.layout.dialog_select_head_img_ensure);
  }
}
