/*
 * Gives typed access to the fragment_game_download layout: public final references to twelve views
 * that carry ids, plus a bindable GameDownloadViewModel slot. Every inflate and bind factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.fragment_game_download, and the data
 * binding runtime returns the concrete subclass. That subclass fills the view fields through the
 * protected constructor and implements setInfo. Callers inflate or bind first and then call
 * setInfo, and getInfo returns whatever model was last stored in mInfo.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZVideoPlayerStandard;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.hotinfo.GameDownloadViewModel;
import com.mirovik.sdaccountkey.ui.common.widget.CircularProgressBar;
import com.quararex.mcommon.xwidget.LoadingLayout;

public abstract class FragmentGameDownloadBinding extends ViewDataBinding {

  @NonNull
  public final CircularProgressBar CircularProgressBar;

  @NonNull
  public final SimpleDraweeView ivGameLogo;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rlDesimg;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView topback;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDownloadText;

  @NonNull
  public final JZVideoPlayerStandard videoplayer;

  @NonNull
  public final LoadingLayout viewLoading;

  @Bindable
  protected GameDownloadViewModel mInfo;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the subclass
   * passes 1, for the view model. Each view argument is stored unchanged, so the caller must
   * already have resolved it from the inflated tree.
   */
  protected FragmentGameDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressBar CircularProgressBar, SimpleDraweeView ivGameLogo, RelativeLayout ll,
      LinearLayout llRoot, RecyclerView rlDesimg, ScrollView scrollView, RelativeLayout titleBar,
      ImageView topback, TextView tvDownload, TextView tvDownloadText,
      JZVideoPlayerStandard videoplayer, LoadingLayout viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CircularProgressBar = CircularProgressBar;
    this.ivGameLogo = ivGameLogo;
    this.ll = ll;
    this.llRoot = llRoot;
    this.rlDesimg = rlDesimg;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.topback = topback;
    this.tvDownload = tvDownload;
    this.tvDownloadText = tvDownloadText;
    this.videoplayer = videoplayer;
    this.viewLoading = viewLoading;
  }

  /**
   * The implementation stores the model, registers it for property-change events and schedules a
   * rebind. null is accepted and binds default values.
   */
  public abstract void setInfo(@Nullable GameDownloadViewModel info);

  @Nullable
  public GameDownloadViewModel getInfo() {
    return mInfo;
  }

  @NonNull
  public static FragmentGameDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the inflated tree is added to root, and
    // when false root only supplies layout params.
    return ViewDataBinding.<FragmentGameDownloadBinding>inflateInternal(inflater, R.layout.fragment_game_download, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentGameDownloadBinding>inflateInternal(inflater, R.layout.fragment_game_download, null, false, component);
  }

  public static FragmentGameDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_game_download hierarchy.
    return (FragmentGameDownloadBinding)bind(component, view, R.layout.fragment_game_download);
  }
}
