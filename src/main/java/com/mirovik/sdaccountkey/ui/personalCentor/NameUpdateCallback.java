/*
 * Hands a network response, cast to JSONObject, to TXZModifyNameActivity.handleNameInfo along with
 * the activity given at construction.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import org.json.JSONObject;

import com.query.net.Callback;
import com.query.net.ResponseInfo;

final class NameUpdateCallback extends Callback {

    final TXZModifyNameActivity activity;

    NameUpdateCallback(TXZModifyNameActivity activity1) {
        super();
        activity = activity1;
    }

    @Override
    public final void onResponse(String s, Object obj, ResponseInfo responseinfo) {
        // A null result casts without error and reaches handleNameInfo as null.
        JSONObject jobj = (JSONObject)obj;
        TXZModifyNameActivity.handleNameInfo(activity, jobj);
    }
}
