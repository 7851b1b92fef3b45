/*
 * Builds the type "1" greeting message that lists the focus questions for the current game. On a
 * non-null reply with responseInfo.h() equal to 200, it looks up the game for appId through
 * GameListLoader and then CrmGameDao. The found game's getUrl value goes into the title, or a
 * fixed platform name when no game is found. It fills the about list from each data entry's
 * question and appends the JSON string to service.messages. Null JSON shows a network toast, a
 * JSONException is printed, and refreshMessages runs in every case.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.util.Log;
import android.widget.Toast;

import com.a.b.c;
import com.a.b.d;
import com.mirovik.sdaccountkey.data.contact.PageInfo;
import com.mirovik.sdaccountkey.database.CrmGameDao;
import com.mirovik.sdaccountkey.network.GameListLoader;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class TopQuestionsCallback extends c {
    final CRM_OnLineService service;

    TopQuestionsCallback(CRM_OnLineService cRM_OnLineService) {
        this.service = cRM_OnLineService;
    }

    @Override
    public final void a(String str, Object obj, d responseInfo) {
        JSONObject json = (JSONObject) obj;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (json != null) {
            try {
                if (responseInfo.h() == 200) {
                    Log.i("top", json.toString());
                    JSONArray jSONArray = json.getJSONArray("data");
                    // The new loader is not kept; findGameById is then called on the class.
                    new GameListLoader(this.service);
                    PageInfo findGameById = GameListLoader.findGameById(this.service.appId);
                    if (findGameById == null) {
                        findGameById = CrmGameDao.getGameInfo(this.service.appId);
                    }
                    String messageJson;
                    if (findGameById == null) {
                        messageJson = new StringBuilder("{\"type\":\"1\",\"title\":\"您好,以下是【示例平台】的焦点问题，您也可以在下方直接搜索您的问题。\",\"isshow\":\"")
                                .append(this.service.isTimeout(simpleDateFormat.format(new Date())) ? "0" : "1").append("\",\"date\":\"")
                                .append(simpleDateFormat.format(new Date())).append("\",\"about\":[%s]}").toString();
                    } else {
                        // The game text is JSON-escaped and each % doubled to %%. The string later
                        // passes through String.format, where a lone % would be read as a format
                        // specifier.
                        messageJson = new StringBuilder("{\"type\":\"1\",\"title\":\"您好,以下是【")
                                .append(jsonText(findGameById.getUrl()).replace("%", "%%"))
                                .append("】的焦点问题，您也可以在下方直接搜索您的问题。\",\"isshow\":\"")
                                .append(this.service.isTimeout(simpleDateFormat.format(new Date())) ? "0" : "1").append("\",\"date\":\"")
                                .append(simpleDateFormat.format(new Date())).append("\",\"about\":[%s]}").toString();
                    }
                    String aboutList = "";
                    for (int i = 0; i < jSONArray.length(); i++) {
                        aboutList = new StringBuilder(String.valueOf(aboutList)).append("{\"context\":\"").append(jsonText(jSONArray.getJSONObject(i).getString("question"))).append("\"},").toString();
                    }
                    // The single %s takes the about list without its trailing comma. With no
                    // questions the list stays empty, giving "about":[].
                    messageJson = String.format(messageJson, new Object[]{aboutList.length() > 0 ? aboutList.substring(0, aboutList.length() - 1) : aboutList});
                    this.service.messages.add(messageJson);
                    Log.i("top5", messageJson);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this.service, "当前网络不给力，请稍后再试。", Toast.LENGTH_LONG).show();
        }
        this.service.refreshMessages();
    }

    /**
     * Returns JSONObject.quote's escaping of value without the surrounding double quotes.
     */
    private static String jsonText(String value) {
        String quoted = JSONObject.quote(value);
        return quoted.substring(1, quoted.length() - 1);
    }
}
