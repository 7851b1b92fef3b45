/*
 * Abstract binding for the activity_kickoff_game layout. It exposes the layout's eight id'd views
 * as final fields and holds the GameKickOff item variable that a subclass binds. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that same layout
 * id. The shorter overloads pass DataBindingUtil's default component.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.gguanjia.GameKickOff;

public abstract class ActivityKickoffGameBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLeftFail;

  @NonNull
  public final TextView btnRightFail;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView tvContentBelow;

  @NonNull
  public final TextView tvContentFail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SimpleDraweeView userImg;

  /**
   * Written only through the abstract setItem, so the subclass can register observers and mark the
   * binding dirty at the same time.
   */
  @Bindable
  protected GameKickOff mItem;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The views are supplied from the subclass's mapped array.
   */
  protected ActivityKickoffGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLeftFail, TextView btnRightFail, ImageView ivLock, RelativeLayout llRoot,
      TextView tvContentBelow, TextView tvContentFail, TextView tvTitle,
      SimpleDraweeView userImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeftFail = btnLeftFail;
    this.btnRightFail = btnRightFail;
    this.ivLock = ivLock;
    this.llRoot = llRoot;
    this.tvContentBelow = tvContentBelow;
    this.tvContentFail = tvContentFail;
    this.tvTitle = tvTitle;
    this.userImg = userImg;
  }

  public abstract void setItem(@Nullable GameKickOff item);

  @Nullable
  public GameKickOff getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityKickoffGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKickoffGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityKickoffGameBinding>inflateInternal(inflater, R.layout.activity_kickoff_game, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityKickoffGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKickoffGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and unattached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityKickoffGameBinding>inflateInternal(inflater, R.layout.activity_kickoff_game, null, false, bindingComponent);
  }

  public static ActivityKickoffGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKickoffGameBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds to a view already inflated from this layout instead of inflating a new one, then casts
    // the result to this type.
    return (ActivityKickoffGameBinding)bind(bindingComponent, view, R.layout.activity_kickoff_game);
  }
}
