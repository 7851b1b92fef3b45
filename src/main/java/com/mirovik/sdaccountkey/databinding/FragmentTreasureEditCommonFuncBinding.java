/*
 * Declares the binding for the fragment_treasure_edit_common_func layout. It exposes the layout's
 * RecyclerView and TitleBar, holds a TreasureEditCommonFunc as its bindable info variable, and
 * offers static inflate and bind factories. A concrete subclass implements setInfo and the view
 * updates, and callers obtain instances through these factories.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.treasure.func.TreasureEditCommonFunc;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

public abstract class FragmentTreasureEditCommonFuncBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView myFuncRecyclerView;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected TreasureEditCommonFunc mInfo;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected FragmentTreasureEditCommonFuncBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView myFuncRecyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myFuncRecyclerView = myFuncRecyclerView;
    this.titleBar = titleBar;
  }

  /**
   * An implementation must also register the value for change notifications and schedule a rebind;
   * assigning mInfo alone updates no view.
   */
  public abstract void setInfo(@Nullable TreasureEditCommonFunc info);

  @Nullable
  public TreasureEditCommonFunc getInfo() {
    return mInfo;
  }

  @NonNull
  public static FragmentTreasureEditCommonFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, the returned root is not
    // added to root, and the caller must attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTreasureEditCommonFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTreasureEditCommonFuncBinding>inflateInternal(inflater, R.layout.fragment_treasure_edit_common_func, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTreasureEditCommonFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTreasureEditCommonFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTreasureEditCommonFuncBinding>inflateInternal(inflater, R.layout.fragment_treasure_edit_common_func, null, false, component);
  }

  /**
   * view must be the root of a layout inflated from fragment_treasure_edit_common_func for the
   * binding to map its children.
   */
  public static FragmentTreasureEditCommonFuncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTreasureEditCommonFuncBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTreasureEditCommonFuncBinding)bind(component, view, R.layout.fragment_treasure_edit_common_func);
  }
}
