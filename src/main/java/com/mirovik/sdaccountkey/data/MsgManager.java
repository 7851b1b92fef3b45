package com.mirovik.sdaccountkey.data;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.data.model.MessageBundle;
import com.mirovik.sdaccountkey.util.config.AppConfigManager;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The Ak message centre's view of the user's message settings (kept by AppConfigManager from client_get). */
public class MsgManager {

    /** The user's black and white lists, or null while they were not loaded. */
    public MessageBundle getBlackAndWhiteConfig() {
        return AppConfigManager.getUserBlackWhite(AkApplication.getContext());
    }

    /** The name of a message's sender app as the settings name it, else the id itself. */
    public String getSourceName(String sourceId) {
        Object name = AppConfigManager.getApps(AkApplication.getContext()).get(sourceId);
        return name != null ? name.toString() : sourceId;
    }

    /** A send time in ms as shown ("yyyy-MM-dd HH:mm"); what is not a number is shown as it is. */
    public String formatSendTime(String sendTime) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(sendTime)));
        } catch (NumberFormatException e) {
            return sendTime;
        }
    }
}
