/*
 * Loads the account list. fetchAccountList builds the request URL with
 * RequestSigner.buildSignedUrl and starts an AccountListLoadTask. That task first reports the
 * locally stored accounts, then passes the URL and an AccountListResponseHandler to the client's a
 * method. The handler turns a reply into SessionInfo objects through parseAccountList and gives
 * them to the listener and to an AccountListSaveTask. The context and client fields are
 * package-visible so the task can reach the client.
 */
package com.mirovik.sdaccountkey.util.account;

import android.content.Context;
import android.util.Log;

import com.a.a_2;
import com.mirovik.sdaccountkey.api.points.RequestSigner;
import com.mirovik.sdaccountkey.data.contact.SessionInfo;
import com.quararex.whq.android.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountListFetcher {

    private final static String LOG_TAG = AccountListFetcher.class.getSimpleName();

    Context context = null;
    a_2 client = null;

    public AccountListFetcher(Context context) {
        this.context = context;
        this.client = new a_2(this.context);
    }

    public final void fetchAccountList(AccountListListener listener) {

        String url = RequestSigner.buildSignedUrl(context,
                "https://service.example/api/queryaccountlist", 937,
                new HashMap(0));
        AccountListLoadTask task = new AccountListLoadTask(this, listener, url);
        task.execute(new String[0]);
    }

    /**
     * Returns an empty, non-null list in these cases: the object is null, return_code is non-zero,
     * data or SndaIdPairList is missing, or the list is empty or the literal NULL. Every JSON
     * lookup that can throw comes before the loop, so a JSONException also yields an empty list
     * after logging.
     */
    static List parseAccountList(JSONObject jsonObject) {

        Log.i(LOG_TAG, "account list json: " + jsonObject);

        List accounts = new ArrayList(0);

        try {

            if (jsonObject != null) {
                int return_code = jsonObject.getInt("return_code");
                if (return_code == 0 && jsonObject.has("data")) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    if (data.has("SndaIdPairList")) {
                        String sndaIdPairList = data.getString("SndaIdPairList");
                        if (!StringUtils.isEmpty(sndaIdPairList) && !"NULL".equals(sndaIdPairList)) {
                            // Entries are comma-separated, and each splits on colons into at least
                            // four parts. Part 0 is the token, part 1 the account id, part 3 is 1
                            // for logged in, and part 2 is not read. For example
                            // t1:42:x:1,t2:43:x:0 gives t1 logged in and t2 not; entries with
                            // fewer parts are skipped.
                            String[] array = sndaIdPairList.split(",");

                            String[] tokens = null;
                            for (int i =0; i < array.length; i++) {
                                if (!StringUtils.isEmpty(array[i])) {
                                    tokens = array[i].split(":");
                                    if (tokens != null && tokens.length >= 4) {
                                        SessionInfo sessionInfo = new SessionInfo();
                                        sessionInfo.setToken(tokens[0]);
                                        sessionInfo.setAccountId(tokens[1]);
                                        if ("1".equals(tokens[3])) {
                                            sessionInfo.setLoggedIn(true);
                                        }
                                        else {
                                            sessionInfo.setLoggedIn(false);
                                        }
                                        accounts.add(sessionInfo);
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }
        catch (JSONException e) {
            Log.e(LOG_TAG, "parse json[" + jsonObject + "] error: ", e);
        }
        return accounts;
    }
}
