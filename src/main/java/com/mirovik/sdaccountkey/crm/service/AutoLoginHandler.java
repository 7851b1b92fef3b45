/*
 * Continues an OpenGameApi request once mobile auto-login answers: on success it puts the login
 * ticket into the URL template and passes that URL and the caller's callback to the outer API's
 * httpClient.
 */
package com.mirovik.sdaccountkey.crm.service;

import com.a.a_2;
import com.a.b.c;
import com.quararex.woa.android.callback.AutoLoginCallBack;

import org.json.JSONObject;

final class AutoLoginHandler implements AutoLoginCallBack {

    private final OpenGameApi outer;
    private final String urlTemplate;
    private final c callback;

    AutoLoginHandler(OpenGameApi openGameApi, String urlTemplate, c callback) {
        this.outer = openGameApi;
        this.urlTemplate = urlTemplate;
        this.callback = callback;
    }

    @Override
    public void callBack(int stateCode, String sdResultExtData, String ticket) {
        // Any non-zero state code ends here, so no request is made and this handler never passes
        // the callback on.
        if (stateCode == 0) {
            String url;
            if (this.outer.httpClient == null) {
                this.outer.httpClient = new a_2(this.outer.context);
            }
            // The template carries one %s for the ticket, so ticket T1 turns getGameList?ticket=%s
            // into getGameList?ticket=T1.
            url = String.format(urlTemplate, ticket);
            this.outer.httpClient.a(url, JSONObject.class, this.callback);
        }
    }
}
