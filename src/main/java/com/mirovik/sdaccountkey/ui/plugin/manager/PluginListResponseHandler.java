package com.mirovik.sdaccountkey.ui.plugin.manager;

import android.util.Log;
import android.widget.Toast;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.mirovik.sdaccountkey.R;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Receives the JSON fetched in PluginListLoader2.onPostExecute and hands it to
 * PluginListLoader.handleResponse.
 */
final class PluginListResponseHandler extends AjaxCallback {

    final PluginListLoader2 task;

    PluginListResponseHandler(PluginListLoader2 task){
        this.task = task;
    }

    @Override
    public void callback(String t, Object result, AjaxStatus status) {
        JSONObject response = (JSONObject) result;
        Log.i(PluginListLoader.TAG, PluginListLoader.TAG + " access url[" + t + "],response[" + response + "]");

        if (response != null) {
            PluginListLoader.handleResponse(task.owner, task.listener, response);
        } else {
            Toast.makeText(task.context, task.context.getString(R.string.msg_network_error), Toast.LENGTH_LONG).show();
            if (task.listener != null) {
                task.listener.onPluginsRefreshed(new ArrayList(0));
            }
        }
    }
}
