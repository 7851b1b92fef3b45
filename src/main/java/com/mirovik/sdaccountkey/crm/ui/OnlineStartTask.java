/*
 * Brings the chat online in onComplete, and records and forwards each user message in onMessage.
 * onComplete proceeds only when the network check passes and the service is not yet online. It
 * submits satisfaction first when enabled is set, marks the session online, shows the online
 * controls and creates a new random user token. It then requests the service address, and
 * ServiceUrlCallback continues from there. onMessage saves the message as type "3", shows it and
 * then calls askQuestion.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;

import com.mirovik.sdaccountkey.crm.callback.MessageCallbackBase;
import com.mirovik.sdaccountkey.ui.ApiRequester;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.database.MessageDao;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import org.json.JSONObject;

final class OnlineStartTask extends MessageCallbackBase {
    final CRM_OnLineService service;

    OnlineStartTask(CRM_OnLineService cRM_OnLineService) {
        this.service = cRM_OnLineService;
    }

    @Override
    public final void onComplete() {
        String gameId;
        String source;
        // Returning while already online keeps the current token from being replaced and avoids
        // repeating the start-up requests.
        if (!this.service.chkNetworkValid() || this.service.online) {
            return;
        }
        if (this.service.enabled) {
            this.service.submitSatisfaction();
        }
        this.service.online = true;
        GlobalSettings.putBoolean("crm_online", true);
        this.service.endButton.setVisibility(View.VISIBLE);
        this.service.toggleButton.setVisibility(View.VISIBLE);
        this.service.onlineIcon.setVisibility(View.VISIBLE);
        this.service.mBackImageView.setVisibility(View.GONE);
        // The token is stored in GlobalSettings and later sent by ServiceUrlCallback and passed on
        // by ServiceStartCallback.
        this.service.userToken = UUID.randomUUID().toString();
        GlobalSettings.putString("crm_token", this.service.userToken);
        // only the first of several comma-separated game ids is sent
        gameId = this.service.appId;
        // appId "12,34" gives "12". A comma at index 0 fails the > 0 test and leaves appId whole.
        if (this.service.appId.indexOf(",") > 0) {
        	gameId = this.service.appId.substring(0, this.service.appId.indexOf(","));
        }
        source = "http://online.service.example/sendapi.ashx"+"?cmd="+"36864";
		source += "&usertoken="+this.service.userToken;
		source += "&game="+gameId;
		source += "&msgtype="+"1";
		source += "&userid="+GlobalSettings.getString2("crm_hightsndaid", "0");
		source += "&source=" + "041001";
		source += "&level="+GlobalSettings.getInt2("crm_vip_level", 0);
		new ApiRequester(service).requestJson(source, new ServiceUrlCallback(this));        
    }

    @Override
    public final void onMessage(String message) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        MessageDao.saveMessage(GlobalSettings.getString2("crm_current_appid", "0"), message, "3", "", "", format.format(new Date()));
        // isshow is "0" when isTimeout judges the current time as timed out, else "1". The message
        // goes in escaped by jsonText, so quotes in it keep the JSON valid.
        String format2 = String.format(new StringBuilder("{\"type\":\"3\",\"title\":\"%s\",\"isshow\":\"").append(this.service.isTimeout(format.format(new Date())) ? "0" : "1").append(
                "\",\"date\":\"").append(format.format(new Date())).append("\"}").toString(), new Object[]{jsonText(message)});
        this.service.messages.add(format2);
        this.service.refreshMessages();
        this.service.askQuestion(this.service.appId, message);
    }

    /**
     * Returns JSONObject.quote's escaping of value without the surrounding double quotes, ready to
     * be placed inside an existing JSON string.
     */
    private static String jsonText(String value) {
        String quoted = JSONObject.quote(value);
        return quoted.substring(1, quoted.length() - 1);
    }
}
