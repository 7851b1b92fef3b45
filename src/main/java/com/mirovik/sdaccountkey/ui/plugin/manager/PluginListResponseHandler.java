/*
 * Handles the network reply for a PluginListLoader2 task. A non-null JSON object goes to
 * PluginListLoader.handlePluginList with the task's owner and listener. A null reply shows a
 * network-error toast and reports an empty refreshed list, so the listener still gets a refresh
 * callback.
 */
package com.mirovik.sdaccountkey.ui.plugin.manager;

import android.util.Log;
import android.widget.Toast;

import com.a.b.c;
import com.a.b.d;
import com.mirovik.sdaccountkey.R;

import java.util.ArrayList;

import org.json.JSONObject;

final class PluginListResponseHandler extends c {

    final PluginListLoader2 task;

    PluginListResponseHandler(PluginListLoader2 task){
        this.task = task;
    }

    @Override
    public void a(String t, Object result, d status) {
        JSONObject response = (JSONObject) result;
        Log.i(PluginListLoader.TAG, PluginListLoader.TAG + " access url[" + t + "],response[" + response + "]");

        if (response != null) {
            PluginListLoader.handlePluginList(task.owner, task.listener, response);
        } else {
            Toast.makeText(task.context, task.context.getString(R.string.msg_network_error), Toast.LENGTH_LONG).show();
            if (task.listener != null) {
                task.listener.onPluginsRefreshed(new ArrayList(0));
            }
        }
    }
}
