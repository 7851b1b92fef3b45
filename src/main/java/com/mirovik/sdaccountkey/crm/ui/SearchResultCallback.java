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

/**
 * Renders a search answer as a type 2 message holding the answer text, related questions and
 * images, saves it locally and appends it to the chat.
 */
final class SearchResultCallback extends c {
    final CRM_OnLineService service;

    SearchResultCallback(CRM_OnLineService cRM_OnLineService) {
        this.service = cRM_OnLineService;
    }

    @Override
    public final void a(String str, Object obj, d responseInfo) {
        JSONObject jSONObject = (JSONObject) obj;
        try {
            // Waits 1.5 s before rendering, on whichever thread delivers this callback.
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (jSONObject != null) {
            try {
                // Only status 200 is rendered. Other statuses and JSON errors add nothing, but the
                // list is still rebuilt and refreshed below.
                if (responseInfo.h() == 200) {
                    Log.i("sreach", jSONObject.toString());
                    JSONArray jSONArray = jSONObject.getJSONObject("data").getJSONArray("text");
                    JSONArray jSONArray2 = jSONObject.getJSONObject("data").getJSONArray("questions");
                    JSONArray jSONArray3 = new JSONArray();
                    // enabled follows return_code "0"; OnlineStartTask submits a satisfaction
                    // rating only while it is set.
                    this.service.enabled = jSONObject.getString("return_code").equals("0");
                    if (jSONObject.getJSONObject("data").has("UserLogGuid")) {
                        // UserLogGuid is cached for 200000 ms, about 3.3 minutes, for rating this
                        // answer.
                        MemoryCache.put("UserLogGuid", jSONObject.getJSONObject("data").getString("UserLogGuid"), 200000L);
                    }
                    if (jSONObject.getJSONObject("data").has("images")) {
                        jSONArray3 = jSONObject.getJSONObject("data").getJSONArray("images");
                    }
                    // A returned gid is appended to appId after a comma. The first id stays the
                    // one the online requests send.
                    if (jSONObject.getJSONObject("data").has("gid") && this.service.appId.indexOf(jSONObject.getJSONObject("data").getString("gid")) < 0) {
                        this.service.appId = new StringBuilder(String.valueOf(this.service.appId)).append(",").append(jSONObject.getJSONObject("data").getString("gid")).toString();
                    }
                    // The placeholders are title, about list and img list, filled by String.format
                    // below. isshow is "0" when isTimeout holds.
                    String str2 = new StringBuilder("{\"type\":\"2\",\"title\":\"%s\",\"isshow\":\"").append(this.service.isTimeout(simpleDateFormat.format(new Date())) ? "0" : "1").append("\",\"date\":\"").append(
                            simpleDateFormat.format(new Date())).append("\",\"about\":[%s],\"img\":[%s]}").toString();
                    String str3 = "";
                    String str4 = "";
                    String str5 = "";
                    int i = 0;
                    while (i < jSONArray.length()) {
                        // Text blocks that are only "&nbsp;" are skipped; the others are joined
                        // with "<br />".
                        if (!jSONArray.getJSONObject(i).getString("text_content").trim().equals("&nbsp;")) {
                            str4 = new StringBuilder(String.valueOf(str4)).append(jSONArray.getJSONObject(i).getString("text_content")).append("<br />").toString();
                        }
                        i++;
                    }
                    for (i = 0; i < jSONArray2.length(); i++) {
                        str5 = new StringBuilder(String.valueOf(str5)).append("{\"context\":\"").append(jsonText(jSONArray2.getJSONObject(i).getString("question_title"))).append("\"},").toString();
                    }
                    for (i = 0; i < jSONArray3.length(); i++) {
                        str3 = new StringBuilder(String.valueOf(str3)).append("{\"img\":\"").append(jsonText(jSONArray3.getJSONObject(i).getString("images_url"))).append("\"},").toString();
                    }
                    // strip the trailing separators
                    if (!StringUtils.isEmpty(str5)) {
                        str5 = str5.substring(0, str5.length() - 1);
                    }
                    if (!StringUtils.isEmpty(str3)) {
                        str3 = str3.substring(0, str3.length() - 1);
                    }
                    if (!StringUtils.isEmpty(str4)) {
                        // Cuts at the last separator: "a<br />b<br />" becomes "a<br />b".
                        str4 = str4.substring(0, str4.lastIndexOf("<br />"));
                    }
                    // The saved record keeps the text and image list but not the related
                    // questions.
                    MessageDao.saveMessage(GlobalSettings.getString2("crm_current_appid", "0"), str4, "2", "", str3, simpleDateFormat.format(new Date()));
                    // The text is escaped here, and titles and URLs were escaped as they were
                    // added. Because server data is passed as arguments, a % in it is not read as
                    // a format code.
                    str2 = String.format(str2, new Object[]{jsonText(str4), str5, str3});
                    this.service.messages.add(str2);
                    Log.i("sreach", str2);
                }
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        } else {
            Toast.makeText(this.service, "当前网络不给力，请稍后再试。", Toast.LENGTH_LONG).show();
        }
        // A new adapter is built on every result, failures included, before refreshing.
        this.service.messageAdapter = new CrmMessageAdapter(this.service, this.service.messages, this.service.listener);
        this.service.refreshMessages();
    }

    private static String jsonText(String value) {
        String quoted = JSONObject.quote(value);
        return quoted.substring(1, quoted.length() - 1);
    }
}
