/*
 * Generated AndroidAnnotations subclass that sets the layout after the base onCreate and calls
 * initOpenApi once views exist. During onCreate it swaps in its own OnViewChangedNotifier, so its
 * listener registration lands there. Every setContentView overload notifies that notifier, which
 * calls onViewChanged.
 */
package com.mirovik.sdaccountkey.activity.common;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CommonNavigationActivity_ extends CommonNavigationActivity implements HasViews, OnViewChangedListener {
  private final OnViewChangedNotifier contextHelper = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The previous notifier is restored right after super.onCreate, so only this activity's setup
    // registers with contextHelper.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(contextHelper);
    injectDependencies(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    setContentView(2130903064);
  }

  private void injectDependencies(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Below SDK level 5 the back key is turned into onBackPressed by hand. The key event is still
    // passed to super.
    if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK)
      && (event.getRepeatCount() == 0)) {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    contextHelper.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view)  {
    super.setContentView(view);
    contextHelper.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    contextHelper.notifyViewChanged(this);
  }

  @Override
  public void onViewChanged(HasViews provider) {
    initOpenApi();
  }

}
