/*
 * onCreate runs beforeHandleIntent, then hands the launching intent and a WeixinResponseCallback
 * to Weixin.handleIntent, then runs afterHandleIntent, which finishes the activity. Subclasses can
 * override the three protected hooks to change each step.
 */
package com.baidu.cloudsdk.social.share.handler;

import android.app.Activity;
import android.os.Bundle;

import com.baidu.cloudsdk.social.core.util.Weixin;

import unnamed.WeixinResponseCallback;

public class WeixinShareActivity extends Activity
{
  private static final String className = WeixinShareActivity.class.getName();

  public static String getClassName()
  {
    return className;
  }

  protected void beforeHandleIntent()
  {
  }

  protected void afterHandleIntent()
  {
    finish();
  }

  protected boolean handleIntent()
  {
    WeixinResponseCallback callback = new WeixinResponseCallback(this);
    return Weixin.handleIntent(getIntent(), callback);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    beforeHandleIntent();
    // The boolean result is ignored, so the activity finishes whether or not the intent was
    // handled.
    handleIntent();
    afterHandleIntent();
  }
}
