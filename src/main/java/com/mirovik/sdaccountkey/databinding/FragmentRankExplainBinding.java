/*
 * Gives typed access to the views of the fragment_rank_explain layout: two text views, a
 * SmoothProgressBar and a WebView. It also holds the bound RankHomeViewModel. Each inflate
 * overload and bind call goes to ViewDataBinding with R.layout.fragment_rank_explain. The
 * overloads without a component use DataBindingUtil's default component. A subclass implements
 * setInfo and stores the model in mInfo, which getInfo returns.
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

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.rank.RankHomeViewModel;
import com.tencent.smtt.sdk.WebView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public abstract class FragmentRankExplainBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final SmoothProgressBar pb;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webViewExplain;

  /**
   * Holds the model last passed to setInfo. It is null until a model is set.
   */
  @Bindable
  protected RankHomeViewModel mInfo;

  /**
   * The views arrive already located by the subclass. _localFieldCount sets the number of
   * observable registration slots.
   */
  protected FragmentRankExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLeft, SmoothProgressBar pb, TextView title, WebView webViewExplain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.pb = pb;
    this.title = title;
    this.webViewExplain = webViewExplain;
  }

  /**
   * An implementation must update mInfo and schedule a rebind. Null is accepted.
   */
  public abstract void setInfo(@Nullable RankHomeViewModel info);

  @Nullable
  public RankHomeViewModel getInfo() {
    return mInfo;
  }

  @NonNull
  public static FragmentRankExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is inflated from R.layout.fragment_rank_explain. It is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentRankExplainBinding>inflateInternal(inflater, R.layout.fragment_rank_explain, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRankExplainBinding>inflateInternal(inflater, R.layout.fragment_rank_explain, null, false, component);
  }

  public static FragmentRankExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankExplainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from fragment_rank_explain instead of inflating a new one.
    return (FragmentRankExplainBinding)bind(component, view, R.layout.fragment_rank_explain);
  }
}
