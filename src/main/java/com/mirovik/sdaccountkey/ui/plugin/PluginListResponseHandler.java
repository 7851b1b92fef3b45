/*
 * Handles the catalog list reply for a PluginListLoadTask. A non-null JSON object is passed,
 * together with the task's listener, to the loader's handlePluginListResponse, and the method
 * returns.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import android.widget.Toast;

import com.a.b.c;
import com.a.b.d;
import com.mirovik.sdaccountkey.R;

import java.util.ArrayList;

import org.json.JSONObject;

final class PluginListResponseHandler extends c {
    final PluginListLoadTask task;

    PluginListResponseHandler(final PluginListLoadTask task) {
        super();
        this.task = task;
    }

    public final void a(final String url, final Object response, final d status) {
        JSONObject o = (JSONObject) response;
        android.util.Log.i(PluginListLoader.TAG, PluginListLoader.TAG + " access url[" + url + "],response[" + o + "]");
        if (o != null) {
            this.task.activity.handlePluginListResponse(this.task.listener, o);
            return;
        }

        // A null response shows a long failure toast. It then reports an empty list through
        // onPluginListFailed when a listener was given.
        Toast.makeText(this.task.context, this.task.context.getString(R.string.data_loading_failed), Toast.LENGTH_LONG).show();
        if (this.task.listener != null) {
            this.task.listener.onPluginListFailed(new ArrayList(0));
        }
    }
}
