/*
 * Handles the reply to the game detail request. It always clears the activity's mLoadDataRunning
 * flag and passes a non-null JSON object to parseGameDetailIntro. A null response gets a long
 * data-loading-failed toast.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import android.widget.Toast;

import com.a.b.c;
import com.a.b.d;
import com.mirovik.sdaccountkey.R;

import org.json.JSONObject;

final class GameDetailResponseHandler extends c {
    final GameDetailLoadTask task;

    GameDetailResponseHandler(final GameDetailLoadTask task) {
        super();
        this.task = task;
    }

    public final void a(final String url, final Object response, final d status) {
        JSONObject o = (JSONObject) response;
        android.util.Log.i(TXZPhoneGameDetailActivity.TAG, TXZPhoneGameDetailActivity.TAG + " access url[" + url + "],response[" + o + "]");
        // Cleared before the null check, so a failed reply also ends the loading state.
        this.task.activity.mLoadDataRunning = false;
        if (o != null) {
            this.task.activity.parseGameDetailIntro(o);
        } else {
            Toast.makeText(this.task.activity.ctx, this.task.activity.getString(R.string.data_loading_failed), Toast.LENGTH_LONG).show();
        }

    }
}
