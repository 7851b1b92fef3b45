/*
 * Gives typed access to the views of the item_message_view_vote layout and to its one bound
 * variable, a MessageItemViewModel. Callers get an instance from one of the inflate overloads,
 * which create the views from this layout, or from bind, which wraps views that were already
 * inflated. Every path ends in ViewDataBinding with this layout id. The concrete subclass supplies
 * setItem, which is where binding updates start.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.home.MessageItemViewModel;

/**
 * Abstract, so the view fields and mItem are filled only through a subclass constructor. getItem
 * returns whatever setItem last stored, and null before that.
 */
public abstract class ItemMessageViewVoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final LinearLayout tvVoteStatus;

  @Bindable
  protected MessageItemViewModel mItem;

  protected ItemMessageViewVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comment, TextView tvItemCount, LinearLayout tvVoteStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.tvItemCount = tvItemCount;
    this.tvVoteStatus = tvVoteStatus;
  }

  public abstract void setItem(@Nullable MessageItemViewModel item);

  @Nullable
  public MessageItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMessageViewVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component. With attachToRoot
    // true the new root is added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageViewVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMessageViewVoteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message_view_vote, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageViewVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageViewVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a container itself.
    return (ItemMessageViewVoteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message_view_vote, null, false, component);
  }

  public static ItemMessageViewVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageViewVoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view instead of inflating a new one. The cast assumes the view
    // came from item_message_view_vote.
    return (ItemMessageViewVoteBinding)bind(component, view, R.layout.item_message_view_vote);
  }
}
