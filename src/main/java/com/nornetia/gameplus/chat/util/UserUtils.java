package com.nornetia.gameplus.chat.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A user id is unique within one game area; the server's user name joins them as
 * "appId-areaId-userId".
 */
public class UserUtils {
    private static final Pattern USER_NAME = Pattern.compile("^-?\\d+-\\d+-(.*)$");

    /** The user id inside a user name; a plain id is returned as is and null gives "". */
    public static String parseUserId(String userNameOrId) {
        if (userNameOrId == null) {
            return "";
        }
        Matcher m = USER_NAME.matcher(userNameOrId);
        return m.matches() ? m.group(1) : userNameOrId;
    }

    public static String toUserName(int appId, int areaId, String userId) {
        return appId + "-" + areaId + "-" + parseUserId(userId);
    }

    /** The same with appId and areaId as text, as CurrentUser holds them. */
    public static String toUserName(String appId, String areaId, String userId) {
        return appId + "-" + areaId + "-" + parseUserId(userId);
    }
}
