/*
 * On a successful reply, saves the SndaIdPairList string under ak_query_info and splits it into
 * per-account records written through AppHelper.saveAccountField. The literal NULL clears the
 * stored value instead. The wrapped callback then receives the original result whatever happened.
 */
package com.mirovik.sdaccountkey.api.account;

import android.content.Context;

import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class SndaIdQueryCallback implements JsonObjectCallback {
    final MultiAccountClient owner;
    final JsonObjectCallback callback;

    SndaIdQueryCallback(MultiAccountClient owner, JsonObjectCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onJsonObjectResult(int responseCode, String errorMessage, JSONObject jsonObject) {
        if (responseCode == 0 && jsonObject != null) {
            try {
                if (jsonObject.has("SndaIdPairList")) {
                    String pairList = jsonObject.getString("SndaIdPairList");
                    // An empty list leaves ak_query_info unchanged; only NULL clears it.
                    if (pairList.length() > 0) {
                        if (!"NULL".equals(pairList)) {
                            Context context = this.owner.context;
                            GlobalSettings.putString("ak_query_info", pairList);
                            // Entries are comma-separated and their fields colon-separated. Fields
                            // 0 to 3 are saved under indexes 0, 1, 2 and 7, keyed by the first
                            // field, so "x:y:z:w" stores x, y, z and w for id x.
                            String[] pairs = pairList.split(",");

                            for (int i = 0; i < pairs.length; ++i) {
                                String pair = pairs[i];
                                if (pair.length() > 0) {
                                    String[] fields = pair.split(":");
                                    String sndaId = fields[0];

                                    try {
                                        // An entry with fewer than four fields still saves the
                                        // fields before the missing one; the index exception then
                                        // ends that entry and the loop moves on.
                                        AppHelper.saveAccountField(sndaId, fields[0], 0);
                                        AppHelper.saveAccountField(sndaId, fields[1], 1);
                                        AppHelper.saveAccountField(sndaId, fields[2], 2);
                                        AppHelper.saveAccountField(sndaId, fields[3], 7);
                                    } catch (ArrayIndexOutOfBoundsException e) {
                                        // 字段不全时忽略
                                    }
                                }
                            }
                        } else {
                            Context context = this.owner.context;
                            GlobalSettings.putString("ak_query_info", "");
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Runs for errors and parse failures too, with the values exactly as received.
        if (callback != null) {
            callback.onJsonObjectResult(responseCode, errorMessage, jsonObject);
        }

    }
}
