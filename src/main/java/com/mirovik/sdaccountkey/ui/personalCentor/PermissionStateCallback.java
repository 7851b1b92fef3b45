/*
 * Response handler for a game permission change that carries the checked state chosen when it was
 * built. Its override of a logs the string under the activity's TAG, casts the object to
 * JSONObject and passes it with that state to access$4100, so each response is applied against the
 * state it was requested for.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.util.Log;

import com.a.b.c;
import com.a.b.d;

import org.json.JSONObject;

final class PermissionStateCallback
    extends c
{
    final TXZPersonalGamePermissionActivity activity;
    final boolean checked;

    PermissionStateCallback(TXZPersonalGamePermissionActivity paramTXZPersonalGamePermissionActivity,boolean paramBoolean)
    {
        this.activity = paramTXZPersonalGamePermissionActivity;
        this.checked = paramBoolean;
    }

  @Override
  public final void a(String paramString, Object paramObject, d paramResponseInfo)
  {
    JSONObject json = (JSONObject)paramObject;
    Log.d(TXZPersonalGamePermissionActivity.TAG, paramString);
    TXZPersonalGamePermissionActivity.access$4100(this.activity,json,this.checked);
  }
}
