/*
 * Starts cloud game sessions through one shared, lazily created instance that holds no state of
 * its own. Most entry points follow the same chain: query the user's accounts, let the user pick
 * one, fetch a cloud game token for that account, then open the matching activity. The TCG path
 * passes the account id straight through, the X5 path builds a page URL that carries the token,
 * and the UBG path passes the token. A separate two-step request swaps a token for a TCG server
 * session and parses the JSON reply for the caller.
 */
package com.mirovik.sdaccountkey.ui.cloudGame;

import android.app.Activity;
import android.util.Log;

import com.mirovik.bender.core.network.http.Request;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.model.AccountListResponse;
import com.mirovik.sdaccountkey.model.CloudGameTokenResponse;
import com.mirovik.sdaccountkey.model.TCGServiceSeesion;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.mirovik.sdaccountkey.ui.cloudGame.tcg.TCGCloudGameActivity;
import com.mirovik.sdaccountkey.ui.cloudGame.ubgc.UBGCloudGameActivity;
import com.mirovik.sdaccountkey.ui.common.widget.ChooseAccountTool;
import com.quararex.mcommon.network.Http;
import com.quararex.mcommon.network.ResultCode;
import com.quararex.mcommon.xwidget.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class CloudGameManger {
    private static final String TAG = CloudGameManger.class.getSimpleName();
    private static final String TCG_BASE_URL = "https://cloudgame.example/game/yun";
    /**
     * Created on first use under a lock held on the class; the constructor is private so
     * getInstance is the only way to get it.
     */
    private static CloudGameManger instance;
    private CloudGameManger() { }
    public static CloudGameManger getInstance() {
        if (instance == null) {
            synchronized (CloudGameManger.class) {
                if (instance == null) {
                    instance = new CloudGameManger();
                }
            }
        }
        return instance;
    }

    // 直接通过url加载云游戏
    public void openTCGCloudGame(Activity activity, String url) {
        // Quietly does nothing when the activity or the URL is null.
        if (activity == null || url == null) {
            return;
        }
        CloudGameActivity.start(activity, url);
    }

    public void openTCGCloudGame(Activity activity, String gameId, String areaId) {
        if (activity == null || gameId == null) {
            return;
        }
        // areaId may be null here; it is passed along unchecked.
        openCloudGames(activity, gameId, areaId);
    }

    private void openCloudGames(Activity activity, String gameId, String areaId) {
        NetworkServiceApi.queryAccountList(this, new AbstractReqCallback<AccountListResponse>() {
            @Override
            protected void onSuccess(AccountListResponse response) {
                // A null response, a missing list or an empty list all end with the same toast,
                // and no picker is shown.
                if (response == null || response.data_list == null || response.data_list.size() <= 0) {
                    ToastUtil.showToast("查询账号失败");
                    return;
                }
                ChooseAccountTool chooseAccountTool = new ChooseAccountTool(activity);
                chooseAccountTool.accountList(response.data_list).callBack(account -> {
                    if (account != null) {
                        // A null account means nothing was chosen, so no game is started.
                        TCGCloudGameActivity.start(activity, account.snda_id, gameId, areaId);
                    }
                }).show();
            }
        });
    }

    public void openX5CloudGame(Activity activity, String gameId, String areaId) {
        NetworkServiceApi.queryAccountList(this, new AbstractReqCallback<AccountListResponse>() {
            @Override
            protected void onSuccess(AccountListResponse response) {
                if (response == null || response.data_list == null || response.data_list.size() <= 0) {
                    ToastUtil.showToast("查询账号失败");
                    return;
                }
                ChooseAccountTool chooseAccountTool = new ChooseAccountTool(activity);
                chooseAccountTool.accountList(response.data_list).callBack(account -> {
                    if (account != null) {
                        // The chosen account's id goes on to the token request in the private
                        // overload below.
                        openX5CloudGame(activity, gameId, areaId ,account.snda_id);
                    }
                }).show();
            }
        });
    }

    private void openX5CloudGame(Activity activity, String gameId, String areaId, String snda_id) {
        NetworkServiceApi.getCloudGameToken(this, snda_id, gameId, areaId, new AbstractReqCallback<CloudGameTokenResponse>() {
            @Override
            protected void onSuccess(CloudGameTokenResponse response) {
                StringBuilder sb = new StringBuilder();
                sb.append(TCG_BASE_URL);

                // Parameters are appended in a fixed order. With gameId 10, areaId 1 and user u1,
                // the query begins "?view=phone_game1&gameid=10&areaid=1&userid=u1&token="
                // followed by the ticket and the fixed resolution and flag parameters.
                sb.append("?view=phone_game1&gameid=").append(gameId).append("&areaid=").append(areaId).append("&userid=")
                        .append(snda_id).append("&token=").append(response.ticket).append("&resolution=720p&secret=YOUR_CLOUD_GAME_SECRET&debug=0");
                Log.e(TAG, "openX5CloudGame gameId=" + gameId + " areaId=" + areaId);
                CloudGameActivity.start(activity, sb.toString());
            }
        });
    }

    // 获取 TCG ServerSession
    public void getTCGServiceSession(Activity activity, String clientSession, String sndaId, String gameId, String areaId, AbstractReqCallback<TCGServiceSeesion> cb) {

        // Two requests run in sequence: the token's ticket is needed before the server-session
        // request can be made.
        NetworkServiceApi.getCloudGameToken(this, sndaId, gameId, areaId, new AbstractReqCallback<CloudGameTokenResponse>() {
            @Override
            protected void onSuccess(CloudGameTokenResponse response) {

                NetworkServiceApi.getTCGServerSession(activity, clientSession, response.ticket, sndaId, gameId, areaId, new Http.StringCallback() {
                    @Override
                    public void onResponse(String jsonString) {
                        Log.d(TAG, "getTCGServiceSession [" + jsonString + "]");
                        // Whatever the parse gives, the caller is answered through onResponse,
                        // with null when the reply is not usable.
                        handleSessionResult(jsonString, cb);
                    }

                    @Override
                    public void onFailure(Request request, ResultCode resultCode, Exception ex) {
                        // Only a failure of the session request is turned into a ServiceException
                        // for the caller.
                        cb.onFailure(new ServiceException(resultCode));
                    }
                });
            }
        });
    }

    private void handleSessionResult(String jsonString, AbstractReqCallback<TCGServiceSeesion> callback) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonString);
            // A missing "code" key throws JSONException, and the catch below turns that into a
            // null response.
            int code = jsonObject.getInt("code");
            String data = "{}";
            if (jsonObject.has("data")) {
                // "data" is read as a string and parsed again below. A reply such as
                // {"code":0,"data":"{\"ServerSession\":\"s1\"}"} gives a session of s1.
                data = jsonObject.getString("data");
            }
            if (code != 0) {
                // With a non-zero code the data text is shown as a toast and the caller gets null.
                // When "data" is absent, the toast shows "{}".
                ToastUtil.showToast(data);
                callback.onResponse(null);
                return;
            }
            JSONObject dataJson = new JSONObject(data);
            TCGServiceSeesion result = new TCGServiceSeesion();
            // A missing ServerSession field also throws and ends in a null response.
            result.setServiceSession(dataJson.getString("ServerSession"));
            callback.onResponse(result);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onResponse(null);
        }
    }

    public void openUBGCloudGame(Activity activity, String appCode, String gameId) {
        if (activity == null)
            return;

        // Opens the UBG activity straight away, with no account query or token.
        UBGCloudGameActivity.start(activity, appCode, gameId);
    }

    public void openUBGCloudGame(Activity activity, String appCode, String gameId, String areaId) {
        if (activity == null)
            return;
        openUBGCloudGames(activity, appCode, gameId, areaId);
    }

    private void openUBGCloudGames(Activity activity, String appCode, String gameId, String areaId) {
        NetworkServiceApi.queryAccountList(this, new AbstractReqCallback<AccountListResponse>() {
            @Override
            protected void onSuccess(AccountListResponse response) {
                if (response == null || response.data_list == null || response.data_list.size() <= 0) {
                    ToastUtil.showToast("查询账号失败");
                    return;
                }
                ChooseAccountTool chooseAccountTool = new ChooseAccountTool(activity);
                chooseAccountTool.accountList(response.data_list).callBack(account -> {
                    if (account != null) {
                        // The selected account id is used only to fetch the token; the UBG
                        // activity receives the app code and the ticket.
                        openUBGCloudGames(activity, appCode, gameId, areaId, account.snda_id);
                    }
                }).show();
            }
        });
    }

    private void openUBGCloudGames(final Activity activity, String appCode, String gameId, String areaId, String sndaId) {
        NetworkServiceApi.getCloudGameToken(this, sndaId, gameId, areaId, new AbstractReqCallback<CloudGameTokenResponse>() {
            @Override
            protected void onSuccess(CloudGameTokenResponse response) {
                // The ticket is passed where the simple overload passes a game id.
                UBGCloudGameActivity.start(activity, appCode, response.ticket);
            }
        });
    }
}
