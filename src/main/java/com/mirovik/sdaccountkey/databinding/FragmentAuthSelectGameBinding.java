/*
 * Defines the binding contract for the select-game layout: it holds the title bar view and the
 * AuthSelectGameViewModel item variable, and leaves setItem to a concrete subclass. The static
 * inflate and bind methods create or attach a binding for R.layout.fragment_auth_select_game. The
 * overloads without a component argument pass the default component from DataBindingUtil.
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
import com.mirovik.sdaccountkey.auth.authadd.AuthSelectGameViewModel;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

public abstract class FragmentAuthSelectGameBinding extends ViewDataBinding {
  /**
   * Title bar taken from the mapped views, exposed so the subclass can wire its left button.
   */
  @NonNull
  public final TitleBar selectGameTitlebar;

  @Bindable
  protected AuthSelectGameViewModel mItem;

  /**
   * _localFieldCount is the number of observable slots that the concrete binding tracks for change
   * notifications.
   */
  protected FragmentAuthSelectGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar selectGameTitlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectGameTitlebar = selectGameTitlebar;
  }

  public abstract void setItem(@Nullable AuthSelectGameViewModel Item);

  @Nullable
  public AuthSelectGameViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentAuthSelectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload using the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthSelectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, adding it to root only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<FragmentAuthSelectGameBinding>inflateInternal(inflater, R.layout.fragment_auth_select_game, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthSelectGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthSelectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is inflated detached, so it gets no layout
    // params from a parent.
    return ViewDataBinding.<FragmentAuthSelectGameBinding>inflateInternal(inflater, R.layout.fragment_auth_select_game, null, false, component);
  }

  public static FragmentAuthSelectGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthSelectGameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast requires that view to come from
    // fragment_auth_select_game.
    return (FragmentAuthSelectGameBinding)bind(component, view, R.layout.fragment_auth_select_game);
  }
}
