/*
 * Exposes the views of the consume-protect activity layout, namely the tip icon and container, the
 * title bar and the list, together with a bindable AccountConsumeProtectVModel. A caller inflates
 * or binds the layout through the static factories, then passes the view model to setViewModel.
 * The concrete subclass implements setViewModel to record the model and schedule a rebind.
 * getViewModel returns whatever was last set, or null before that. All factories resolve to the
 * same layout resource.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.account.consumeprotect.AccountConsumeProtectVModel;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

public abstract class ActivityAccountConsumeProtectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Kept here so getViewModel works on the base type; only the subclass's setViewModel writes it.
   */
  @Bindable
  protected AccountConsumeProtectVModel mViewModel;

  /**
   * The subclass passes the views already cast from its bindings array; the local field count
   * sizes the base class's observer slots.
   */
  protected ActivityAccountConsumeProtectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTips, RecyclerView recyclerView, RelativeLayout rlTip,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTips = ivTips;
    this.recyclerView = recyclerView;
    this.rlTip = rlTip;
    this.titleBar = titleBar;
  }

  /**
   * Implementations must store the model, watch it for changes and request a rebind; passing null
   * detaches the model.
   */
  public abstract void setViewModel(@Nullable AccountConsumeProtectVModel viewModel);

  @Nullable
  public AccountConsumeProtectVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountConsumeProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Alternatively, use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountConsumeProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityAccountConsumeProtectBinding>inflateInternal(inflater, R.layout.activity_account_consume_protect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountConsumeProtectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Alternatively, use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountConsumeProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<ActivityAccountConsumeProtectBinding>inflateInternal(inflater, R.layout.activity_account_consume_protect, null, false, component);
  }

  public static ActivityAccountConsumeProtectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Alternatively, use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityAccountConsumeProtectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; it checks that the view
    // was inflated from this layout.
    return (ActivityAccountConsumeProtectBinding)bind(component, view, R.layout.activity_account_consume_protect);
  }
}
