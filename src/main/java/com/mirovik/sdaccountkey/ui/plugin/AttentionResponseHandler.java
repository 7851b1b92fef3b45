/*
 * Processes the reply to an attention request from the game detail activity, and hides the
 * progress dialog in every case. A return_code of 0 with a non-empty attentionInfo locks the
 * request button and stores the new state and tag in the shared mGameInfo. It then caches that
 * object under its full name and saves it in the background. A nonzero code, or a null response,
 * only shows a toast.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import android.text.TextUtils;
import android.widget.Toast;

import com.a.b.c;
import com.a.b.d;
import com.mirovik.sdaccountkey.R;
import com.quararex.whq.android.util.cache.MemoryCache;

import org.json.JSONObject;

final class AttentionResponseHandler extends c {
    final TXZPhoneGameDetailActivity activity;

    AttentionResponseHandler(final TXZPhoneGameDetailActivity activity) {
        super();
        this.activity = activity;
    }

    public final void a(final String url, final Object response, final d status) {
        JSONObject o = (JSONObject) response;
        android.util.Log.i(TXZPhoneGameDetailActivity.TAG, TXZPhoneGameDetailActivity.TAG + " access url[" + url + "],response[" + o + "]");
        this.activity.hideProgressDialog();
        if (o != null) {
            // optInt returns 0 when return_code is missing, so a reply without that key takes the
            // success path.
            if (o.optInt("return_code") == 0) {
                JSONObject data = o.optJSONObject("data");
                String attentionInfo = data.optString("attentionInfo");
                if (!TextUtils.isEmpty(attentionInfo)) {
                    this.activity.mRequestBtn.setText(attentionInfo);
                    this.activity.mRequestBtn.setBackgroundResource(2130837993);
                    this.activity.mRequestBtn.setClickable(false);
                    this.activity.mGameInfo.setState(1);
                    this.activity.mGameInfo.setTag(attentionInfo);
                    // GameDetailLoadTask reads this full-name key before the database, so updating
                    // the entry keeps a later detail load from showing the old state.
                    MemoryCache.put(this.activity.mGameInfo.getFullName(), this.activity.mGameInfo, 60000L);
                    new SaveGameInfoTask(activity).execute();
                }

                if (data.optInt("sType") == 1) {
                    // The literal is the fallback toast text when sContent is absent. Any sType
                    // other than 1 shows no toast here.
                    String sContent = data.optString("sContent", "关注成功");
                    Toast.makeText(this.activity.ctx, sContent, Toast.LENGTH_SHORT).show();
                }
            } else {
                String message = o.optString("return_message", "关注失败，请稍后再试");
                Toast.makeText(this.activity.ctx, message, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this.activity.ctx, this.activity.getString(R.string.data_loading_failed), Toast.LENGTH_LONG).show();
        }

    }
}
