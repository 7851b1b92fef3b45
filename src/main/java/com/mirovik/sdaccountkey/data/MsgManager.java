package com.mirovik.sdaccountkey.data;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.data.model.MessageBundle;
import com.mirovik.sdaccountkey.util.config.AppConfigManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/** The Ak message centre's view of the user's message settings (kept by AppConfigManager from client_get). */
public class MsgManager {

    /** The user's black and white lists, or null while they were not loaded. */
    public MessageBundle getBlackAndWhiteConfig() {
        return AppConfigManager.getUserBlackWhite(AkApplication.getContext());
    }

    /** The receive switch of the loaded settings, or null while they were not loaded. */
    public AppSettings getAppSettings() {
        MessageBundle settings = getBlackAndWhiteConfig();
        return settings == null ? null : new AppSettings(settings.getTitle());
    }

    /** The hour ("08") messages are received from; "00" while the settings were not loaded. */
    public String getStartTime() {
        MessageBundle settings = getBlackAndWhiteConfig();
        return settings == null || settings.getCategory() == null ? "00" : settings.getCategory().substring(0, 2);
    }

    /** The hour messages are received until; "24" while the settings were not loaded. */
    public String getEndTime() {
        MessageBundle settings = getBlackAndWhiteConfig();
        return settings == null || settings.getSummary() == null ? "24" : settings.getSummary().substring(0, 2);
    }

    /** The sender apps the settings name (id to name). */
    public Map getAppList() {
        return AppConfigManager.getApps(AkApplication.getContext());
    }

    /** The message types the settings name (id to name). */
    public Map getMsgTypeList() {
        return AppConfigManager.getAppTypeNames(AkApplication.getContext());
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
