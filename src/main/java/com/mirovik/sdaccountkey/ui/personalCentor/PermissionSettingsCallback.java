/*
 * Response handler for the game permission settings request. Its override of a logs the string
 * under TXZPersonalGamePermissionActivity's TAG, casts the object to JSONObject and passes it to
 * access$4000. Any other object type fails the cast with ClassCastException.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.util.Log;

import com.a.b.c;
import com.a.b.d;

import org.json.JSONObject;

final class PermissionSettingsCallback
    extends c
{
    final TXZPersonalGamePermissionActivity activity;

    PermissionSettingsCallback(TXZPersonalGamePermissionActivity paramTXZPersonalGamePermissionActivity)
    {
        this.activity = paramTXZPersonalGamePermissionActivity;
    }

  @Override
  public final void a(String paramString, Object paramObject, d paramResponseInfo)
  {
    JSONObject json = (JSONObject)paramObject;
    Log.d(TXZPersonalGamePermissionActivity.TAG, paramString);
    TXZPersonalGamePermissionActivity.access$4000(this.activity,json);
  }
}
