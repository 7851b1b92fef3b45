/*
 * Gives typed access to the head-image selection dialog layout. The back image, the
 * pull-to-refresh grid, the title text and the loading layout arrive from the subclass constructor
 * as final fields. mViewModel holds the SelectHeadImg that setViewModel in
 * DialogSelectHeadImgBindingImpl writes. Every inflate overload loads
 * R.layout.dialog_select_head_img through ViewDataBinding.inflateInternal and falls back to
 * DataBindingUtil's default component, while bind wraps an already inflated view of that layout.
 * The view model is set after inflation so its list, paging state and callbacks reach the views.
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

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.me.myedit.SelectHeadImg;
import com.quararex.mcommon.xwidget.LoadingLayout;

import thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

public abstract class DialogSelectHeadImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PullToRefreshRecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LoadingLayout viewLoading;

  @Bindable
  protected SelectHeadImg mViewModel;

  protected DialogSelectHeadImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, PullToRefreshRecyclerView recyclerView, TextView tvTitle,
      LoadingLayout viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.viewLoading = viewLoading;
  }

  /**
   * Null is accepted. The implementation then passes null adapter data, a null page manager and a
   * null reload listener on the next pass.
   */
  public abstract void setViewModel(@Nullable SelectHeadImg viewModel);

  @Nullable
  public SelectHeadImg getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSelectHeadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectHeadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the inflated view joins root is left to attachToRoot.
    return ViewDataBinding.<DialogSelectHeadImgBinding>inflateInternal(inflater, R.layout.dialog_select_head_img, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectHeadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectHeadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached to a parent here, so the caller adds the returned root view itself.
    return ViewDataBinding.<DialogSelectHeadImgBinding>inflateInternal(inflater, R.layout.dialog_select_head_img, null, false, component);
  }

  public static DialogSelectHeadImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectHeadImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectHeadImgBinding)bind(component, view, R.layout.dialog_select_head_img);
  }
}
