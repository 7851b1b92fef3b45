/*
 * Declares the typed holder for the ticket layout activity_daoyu_ticket. It exposes a
 * RecyclerView, a TextView and a TitleBar as final fields and carries one bindable DaoyuTicket
 * model. Instances come from the static inflate methods, which inflate the layout, or from bind,
 * which wraps a view already inflated from it. In both cases the subclass constructor assigns the
 * fields. The model is written through the abstract setInfo and read back through getInfo.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.openapi.DaoyuTicket;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

public abstract class ActivityDaoyuTicketBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView accountAdapter;

  @NonNull
  public final TextView selectgameTv;

  @NonNull
  public final TitleBar titleTicket;

  /**
   * Last model given to setInfo; null until one is set.
   */
  @Bindable
  protected DaoyuTicket mInfo;

  /**
   * Takes views the subclass has already looked up. The local field count sizes how many
   * observable objects the base class may track.
   */
  protected ActivityDaoyuTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView accountAdapter, TextView selectgameTv, TitleBar titleTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountAdapter = accountAdapter;
    this.selectgameTv = selectgameTv;
    this.titleTicket = titleTicket;
  }

  public abstract void setInfo(@Nullable DaoyuTicket info);

  @Nullable
  public DaoyuTicket getInfo() {
    return mInfo;
  }

  @NonNull
  public static ActivityDaoyuTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; the four-argument overload is the deprecated route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDaoyuTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDaoyuTicketBinding>inflateInternal(inflater, R.layout.activity_daoyu_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDaoyuTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, leaving it to the caller to place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDaoyuTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDaoyuTicketBinding>inflateInternal(inflater, R.layout.activity_daoyu_ticket, null, false, component);
  }

  public static ActivityDaoyuTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDaoyuTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_daoyu_ticket for the cast to the result to hold.
    return (ActivityDaoyuTicketBinding)bind(component, view, R.layout.activity_daoyu_ticket);
  }
}
