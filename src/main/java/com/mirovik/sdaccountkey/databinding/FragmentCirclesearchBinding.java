/*
 * Declares the typed view handles and the static entry points for the circle search layout, and
 * leaves the binding work to FragmentCirclesearchBindingImpl. Every inflate and bind overload ends
 * in a ViewDataBinding helper with R.layout.fragment_circlesearch. Overloads without a component
 * argument use DataBindingUtil's default component. The views are fixed once in the constructor,
 * while the CircleSearchViewModel in mItem can be replaced at any time through setItem, which the
 * implementing class keeps in step with the screen.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.search.CircleSearchViewModel;

public abstract class FragmentCirclesearchBinding extends ViewDataBinding {

  /**
   * Null until setItem runs. Only the implementing class's setItem writes it, and executeBindings
   * and the click and text callbacks read it each time they run.
   */
  @Bindable
  protected CircleSearchViewModel mItem;

  public final EditText circleSearchEt;

  public final RecyclerView recyclerView;

  public final FrameLayout searchContainer;

  public final RelativeLayout searchPostLy;

  public final LinearLayout searchTab;

  public final RelativeLayout searchTopicLy;

  public final RelativeLayout searchUserLy;

  public final View viewBarStatus;

  /**
   * Receives views that the subclass has already located in the inflated hierarchy.
   * _localFieldCount tells the base class how many observable objects this binding tracks, and the
   * subclass passes one, for the view model.
   */
  protected FragmentCirclesearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText circleSearchEt, RecyclerView recyclerView, FrameLayout searchContainer,
      RelativeLayout searchPostLy, LinearLayout searchTab, RelativeLayout searchTopicLy,
      RelativeLayout searchUserLy, View viewBarStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleSearchEt = circleSearchEt;
    this.recyclerView = recyclerView;
    this.searchContainer = searchContainer;
    this.searchPostLy = searchPostLy;
    this.searchTab = searchTab;
    this.searchTopicLy = searchTopicLy;
    this.searchUserLy = searchUserLy;
    this.viewBarStatus = viewBarStatus;
  }

  /**
   * The implementation observes the new model, marks every model-driven view dirty and schedules a
   * rebind. Passing null makes the views fall back to hidden or empty defaults.
   */
  public abstract void setItem(@Nullable CircleSearchViewModel item);

  @Nullable
  public CircleSearchViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentCirclesearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Adapters registered on the default DataBindingComponent apply to this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCirclesearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root straight away. Either way,
    // root supplies the layout params.
    return ViewDataBinding.<FragmentCirclesearchBinding>inflateInternal(inflater, R.layout.fragment_circlesearch, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCirclesearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCirclesearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the caller must attach the returned root view and give it layout
    // params.
    return ViewDataBinding.<FragmentCirclesearchBinding>inflateInternal(inflater, R.layout.fragment_circlesearch, null, false, bindingComponent);
  }

  public static FragmentCirclesearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCirclesearchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view that was inflated from fragment_circlesearch.
    return (FragmentCirclesearchBinding)bind(bindingComponent, view, R.layout.fragment_circlesearch);
  }
}
