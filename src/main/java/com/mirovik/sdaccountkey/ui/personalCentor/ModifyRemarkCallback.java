/*
 * Response handler for the remark change of TXZModifyRemarkActivity. Its override of a logs the
 * string argument under the activity's TAG, casts the object to JSONObject and passes it to
 * access$4000; a null object passes the cast as null.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.util.Log;

import com.a.b.c;
import com.a.b.d;

import org.json.JSONObject;

final class ModifyRemarkCallback
	  extends c
{
	  final TXZModifyRemarkActivity activity;

	  ModifyRemarkCallback(TXZModifyRemarkActivity paramTXZModifyRemarkActivity) {
	    this.activity = paramTXZModifyRemarkActivity;
	  }

	  @Override
	  public final void a(String paramString, Object paramObject, d paramResponseInfo)
	  {
	    JSONObject json = (JSONObject)paramObject;
	    Log.d(TXZModifyRemarkActivity.TAG, paramString);
	    TXZModifyRemarkActivity.access$4000(this.activity, json);
	  }
	}
