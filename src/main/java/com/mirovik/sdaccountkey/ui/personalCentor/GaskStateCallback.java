/*
 * Handles the response to a gask permission change, paired with the checked state fixed at
 * construction. Its override of a logs the string under the activity's TAG, casts the object to
 * JSONObject and passes it with that state to access$3900.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.util.Log;

import com.a.b.c;
import com.a.b.d;

import org.json.JSONObject;

final class GaskStateCallback
    extends c
{
    final TXZPersonalGaskPermissionActivity activity;
    final boolean checked;

    GaskStateCallback(TXZPersonalGaskPermissionActivity paramTXZPersonalGaskPermissionActivity,boolean paramBoolean)
    {
        this.activity = paramTXZPersonalGaskPermissionActivity;
        this.checked = paramBoolean;
    }

  @Override
  public final void a(String paramString, Object paramObject, d paramResponseInfo)
  {
    JSONObject json = (JSONObject)paramObject;
    Log.d(TXZPersonalGaskPermissionActivity.TAG, paramString);
    TXZPersonalGaskPermissionActivity.access$3900(this.activity,json,this.checked);
  }
}
