/*
 * Wires TXZNoAccountActivity to its layout and launch intent. init_ reads the "data" extra into
 * accountData and registers this activity with the helper, which is installed only for the
 * duration of super.onCreate. Setting activity_login_account then notifies the helper, whose
 * onViewChanged runs initViews. Because the extras are read before the content view is set,
 * initViews already sees accountData.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.mirovik.sdaccountkey.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TXZNoAccountActivity_
  extends TXZNoAccountActivity
  implements HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier helper = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // The swap makes registration in init_ go to this helper; the previous notifier is restored
    // once super.onCreate returns.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.helper);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    setContentView(R.layout.activity_login_account);
  }

  @Override
  public void setContentView(int layoutResID)
  {
    super.setContentView(layoutResID);
    this.helper.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view)
  {
    super.setContentView(view);
    this.helper.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params)
  {
    super.setContentView(view, params);
    this.helper.notifyViewChanged(this);
  }

  private void init_(Bundle savedInstanceState)
  {
    injectExtras_();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  private void injectExtras_()
  {
    Bundle extras = getIntent().getExtras();
    // If there are no extras or no "data" key, accountData keeps its value, which is "" on a fresh
    // instance.
    if (extras != null && extras.containsKey("data")) {
      accountData = extras.getString("data");
    }
  }

  /**
   * Re-reads the "data" extra whenever the intent is replaced, so accountData follows the newest
   * intent. Views already set up by initViews are not changed here.
   */
  @Override
  public void setIntent(Intent newIntent)
  {
    super.setIntent(newIntent);
    injectExtras_();
  }

  @Override
  public void onViewChanged(HasViews callback)
  {
    initViews();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Below API level 5 the platform does not call onBackPressed for Back, so the
    // first press calls it here.
    if ((SdkVersionHelper.getSdkInt() < 5) && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
      onBackPressed();
    return super.onKeyDown(keyCode, event);
  }
}
