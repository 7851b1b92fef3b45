package com.mirovik.sdaccountkey.core.stat;

import android.os.AsyncTask;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** Reports a usage event (its id and parameters) to the key service; nothing waits for the reply. */
public class StatReportTask extends AsyncTask<String, Void, Void> {
    static final String URL = "http://service.example/fk/key/report_action";
    private final String eventId;
    private final Map<String, String> params;

    public StatReportTask(String eventId, Map<String, String> params) {
        this.eventId = eventId;
        this.params = params;
    }

    @Override
    protected Void doInBackground(String... args) {
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        Map<String, String> p = new HashMap<String, String>(params);
        p.put("id", eventId);
        p.put("action", "stat");
        new TicketHttpClient(AkApplication.getInstance()) {
            void send() {
                getJsonObject(URL, 937, p, new JsonObjectCallback() {
                    @Override
                    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
                    }
                });
            }
        }.send();
    }
}
