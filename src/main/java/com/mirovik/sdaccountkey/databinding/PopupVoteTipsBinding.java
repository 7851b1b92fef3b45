/*
 * Base binding type for the popup_vote_tips layout. It holds a VotePost as its bindable info, and
 * the concrete subclass implements setInfo. The static inflate and bind methods all resolve to
 * this layout id, and the forms without a component argument pass the default component.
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

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.vote.VotePost;

public abstract class PopupVoteTipsBinding extends ViewDataBinding {
  /**
   * This field is read by getInfo and, in the subclass, by the click handler at click time.
   */
  @Bindable
  protected VotePost mInfo;

  /**
   * _localFieldCount is the number of observable slots that the subclass registers.
   */
  protected PopupVoteTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInfo(@Nullable VotePost info);

  @Nullable
  public VotePost getInfo() {
    return mInfo;
  }

  @NonNull
  public static PopupVoteTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component lets the deprecated overload do the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupVoteTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates popup_vote_tips and returns its binding; attachToRoot decides whether the inflated
    // view is added to root.
    return ViewDataBinding.<PopupVoteTipsBinding>inflateInternal(inflater, R.layout.popup_vote_tips, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PopupVoteTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupVoteTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment; the caller must place the returned root view
    // itself.
    return ViewDataBinding.<PopupVoteTipsBinding>inflateInternal(inflater, R.layout.popup_vote_tips, null, false, bindingComponent);
  }

  public static PopupVoteTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupVoteTipsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from popup_vote_tips, otherwise the cast to this type does not match the
    // binding made for it.
    return (PopupVoteTipsBinding)bind(bindingComponent, view, R.layout.popup_vote_tips);
  }
}
