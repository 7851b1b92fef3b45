/*
 * Generated subclass that copies the from extra into entryFrom, sets the layout and starts the
 * account check once the view exists. Before super.onCreate it injects the extras and registers
 * with its own notifier. Every setContentView overload notifies that notifier, so onViewChanged
 * runs checkAccountsAndFetch right after the layout is set. setIntent reinjects the extras, so a
 * replacement intent updates entryFrom.
 */
package com.mirovik.sdaccountkey.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CrmPhoneFlowActivity_ extends CrmPhoneFlowActivity implements HasViews, OnViewChangedListener {
  private final OnViewChangedNotifier contextHelper = new OnViewChangedNotifier();

  /**
   * Static entry point that returns a CrmPhoneFlowIntentBuilder for the given context.
   */
  public static CrmPhoneFlowIntentBuilder createIntentBuilder(Context context) {
    return new CrmPhoneFlowIntentBuilder(context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The own notifier is active only during super.onCreate; the previous one is restored right
    // after.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(contextHelper);
    injectDependencies(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    setContentView(2130903064);
  }

  private void injectDependencies(Bundle savedInstanceState) {
    injectExtras();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  private void injectExtras() {
    // If the extras are null or lack the from key, entryFrom keeps its current value: the empty
    // default, or the earlier value when called again from setIntent.
    Bundle args_ = getIntent().getExtras();
    if (args_!= null) {
      if (args_.containsKey("from")) {
        this.entryFrom = args_.getString("from");
      }
    }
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
  public void setIntent(Intent intent) {
    super.setIntent(intent);
    injectExtras();
  }

  @Override
  public void onViewChanged(HasViews provider) {
    // Runs on every setContentView call, so setting the content view again starts another account
    // check.
    checkAccountsAndFetch();
  }

}
