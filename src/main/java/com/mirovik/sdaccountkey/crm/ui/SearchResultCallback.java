/*
 * Turns a search reply into a type "2" chat message. With non-null JSON and responseInfo.h() equal
 * to 200, it reads data.text, data.questions and the optional data.images. It sets service.enabled
 * from return_code, caches UserLogGuid and adds a new gid to appId. It then saves the text through
 * MessageDao and appends a JSON message string to service.messages. Null JSON shows a network
 * toast, and a JSONException is printed and no message is added. In every case the adapter is
 * rebuilt and refreshMessages runs.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.util.Log;
import android.widget.Toast;

import com.a.b.c;
import com.a.b.d;
import com.mirovik.sdaccountkey.crm.adapter.CrmMessageAdapter;
import com.mirovik.sdaccountkey.gask.util.StringUtils;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.database.MessageDao;
import com.quararex.whq.android.util.cache.MemoryCache;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class SearchResultCallback extends c {
    final CRM_OnLineService service;

    SearchResultCallback(CRM_OnLineService cRM_OnLineService) {
        this.service = cRM_OnLineService;
    }

    @Override
    public final void a(String str, Object obj, d responseInfo) {
        JSONObject json = (JSONObject) obj;
        try {
            // Every reply waits 1.5 seconds here before being handled, holding up whichever thread
            // calls this method.
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (json != null) {
            try {
                if (responseInfo.h() == 200) {
                    Log.i("sreach", json.toString());
                    JSONArray jSONArray = json.getJSONObject("data").getJSONArray("text");
                    JSONArray questions = json.getJSONObject("data").getJSONArray("questions");
                    JSONArray images = new JSONArray();
                    // A true enabled makes a later OnlineStartTask.onComplete call
                    // submitSatisfaction before going online.
                    this.service.enabled = json.getString("return_code").equals("0");
                    // JudgeAnswerCallback removes this cached entry once an answer has been
                    // judged.
                    if (json.getJSONObject("data").has("UserLogGuid")) {
                        MemoryCache.put("UserLogGuid", json.getJSONObject("data").getString("UserLogGuid"), 200000L);
                    }
                    if (json.getJSONObject("data").has("images")) {
                        images = json.getJSONObject("data").getJSONArray("images");
                    }
                    // A gid not yet contained in appId is appended after a comma, so "12" with gid
                    // "34" becomes "12,34". The check is a substring test, so gid "2" is not added
                    // to "12".
                    if (json.getJSONObject("data").has("gid") && this.service.appId.indexOf(json.getJSONObject("data").getString("gid")) < 0) {
                        this.service.appId = new StringBuilder(String.valueOf(this.service.appId)).append(",").append(json.getJSONObject("data").getString("gid")).toString();
                    }
                    // The template's three %s slots take the escaped text, the about list and the
                    // image list, in that order.
                    String messageJson = new StringBuilder("{\"type\":\"2\",\"title\":\"%s\",\"isshow\":\"").append(this.service.isTimeout(simpleDateFormat.format(new Date())) ? "0" : "1").append("\",\"date\":\"").append(
                            simpleDateFormat.format(new Date())).append("\",\"about\":[%s],\"img\":[%s]}").toString();
                    String imgList = "";
                    String text = "";
                    String aboutList = "";
                    int i = 0;
                    while (i < jSONArray.length()) {
                        // Text blocks that are only "&nbsp;" are skipped; the others are joined
                        // with "<br />".
                        if (!jSONArray.getJSONObject(i).getString("text_content").trim().equals("&nbsp;")) {
                            text = new StringBuilder(String.valueOf(text)).append(jSONArray.getJSONObject(i).getString("text_content")).append("<br />").toString();
                        }
                        i++;
                    }
                    for (i = 0; i < questions.length(); i++) {
                        // Each question becomes {"context":"..."} plus a comma, so two questions
                        // give {...},{...}, until the trailing comma is cut below.
                        aboutList = new StringBuilder(String.valueOf(aboutList)).append("{\"context\":\"").append(jsonText(questions.getJSONObject(i).getString("question_title"))).append("\"},").toString();
                    }
                    for (i = 0; i < images.length(); i++) {
                        imgList = new StringBuilder(String.valueOf(imgList)).append("{\"img\":\"").append(jsonText(images.getJSONObject(i).getString("images_url"))).append("\"},").toString();
                    }
                    // strip the trailing separators
                    if (!StringUtils.isEmpty(aboutList)) {
                        aboutList = aboutList.substring(0, aboutList.length() - 1);
                    }
                    if (!StringUtils.isEmpty(imgList)) {
                        imgList = imgList.substring(0, imgList.length() - 1);
                    }
                    if (!StringUtils.isEmpty(text)) {
                        // Cuts at the last "<br />", removing the separator added after the final
                        // block, so "a<br />b<br />" becomes "a<br />b".
                        text = text.substring(0, text.lastIndexOf("<br />"));
                    }
                    // The stored text is the raw joined text. Only the copy placed into the
                    // message JSON is escaped.
                    MessageDao.saveMessage(GlobalSettings.getString2("crm_current_appid", "0"), text, "2", "", imgList, simpleDateFormat.format(new Date()));
                    // The about and image entries were escaped while being built, so only the text
                    // needs jsonText here. Any % in the text is safe because it goes in as an
                    // argument, not as part of the template.
                    messageJson = String.format(messageJson, new Object[]{jsonText(text), aboutList, imgList});
                    this.service.messages.add(messageJson);
                    Log.i("sreach", messageJson);
                }
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        } else {
            Toast.makeText(this.service, "当前网络不给力，请稍后再试。", Toast.LENGTH_LONG).show();
        }
        // The adapter is recreated from service.messages even after errors, so refreshMessages
        // works with a current adapter.
        this.service.messageAdapter = new CrmMessageAdapter(this.service, this.service.messages, this.service.listener);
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
