/*
 * Holds one system message with a raw extraInfo string and turns its typed extra info into display
 * text. getContent and getCopyString both read getExtraInfo, choose a text source by type code,
 * and cast to the matching ExtraInfo subclass. getCopyString also places the title on its own line
 * first.
 */
package com.mirovik.sdaccountkey.model;

import android.text.Html;

/**
 * 系统消息
 */
public class ChatMessageSys {

    /**
     * Codes are compared with equals on ExtraInfo.type, so type must be non-null whenever extra
     * info is present.
     */
    public static final String MSG_TYPE_SYS = "3";         //系统消息
    public static final String MSG_TYPE_KICK_OUT = "4";     //被踢出圈子
    public static final String MSG_TYPE_AD = "5";          //消息广告
    public static final String MSG_TYPE_LEVEL_UP = "6";    //等级升级
    public static final String MSG_TYPE_GET_BEDGE = "7";   //获得徽章

    public String talkId;
    public String to;
    public String from;
    public int messageType;
    public int readFlag;
    public String createTime;
    public String fromIconUrl;
    public String message;
    public String toIconUrl;
    public String extraInfo;

    private ExtraInfo extraInfoObj;

    /**
     * Returns null whenever the raw extraInfo string is null, even if extraInfoObj is set.
     * Otherwise it returns extraInfoObj as is, without parsing the string.
     */
    public ExtraInfo getExtraInfo() {
        if (extraInfo == null) {
            return null;
        }
        return extraInfoObj;
    }

    /**
     * Types 3 and 4 use ExtraInfoNormal.text, and type 5 uses the HTML converted to plain text
     * behind an image marker and a line break. Any other type gives empty content.
     */
    public String getCopyString() {
        ExtraInfo extraInfo = getExtraInfo();
        if (extraInfo == null) {
            return "";
        }

        String prefix = "";
        String content = "";
        if (extraInfo.type.equals(MSG_TYPE_SYS) || extraInfo.type.equals(MSG_TYPE_KICK_OUT)) {
            content = ((ExtraInfoNormal) extraInfo).text;
        } else if (extraInfo.type.equals(MSG_TYPE_AD)) {
            ExtraInfoAd extraInfoAd = (ExtraInfoAd) extraInfo;
            content = Html.fromHtml(extraInfoAd.html).toString();
            prefix = "［图片］" + "\n";
        }
        // With title "T", type "5" and html "<b>Hi</b>", this gives "T\n［图片］\nHi". With type "6"
        // it gives just "T\n".
        return String.format("%s\n%s%s", extraInfo.title, prefix, content);
    }

    /**
     * Covers every type, unlike getCopyString, but omits the title and puts no line break after
     * the image marker. For example, type "5" with html "<p>Sale</p>" gives "［图片］Sale".
     */
    public String getContent() {
        ExtraInfo extraInfo = getExtraInfo();
        if (extraInfo == null) {
            return "";
        }

        String prefix = "";
        String content = "";
        if (extraInfo.type.equals(MSG_TYPE_SYS) || extraInfo.type.equals(MSG_TYPE_KICK_OUT)) {
            content = ((ExtraInfoNormal) extraInfo).text;
        } else if (extraInfo.type.equals(MSG_TYPE_AD)) {
            ExtraInfoAd extraInfoAd = (ExtraInfoAd) extraInfo;
            content = Html.fromHtml(extraInfoAd.html).toString();
            prefix = "［图片］";
        } else if (extraInfo.type.equals(MSG_TYPE_LEVEL_UP)) {
            content = ((ExtraInfoLevelUp) extraInfo).text;

        } else if (extraInfo.type.equals(MSG_TYPE_GET_BEDGE)) {
            content = ((ExtraInfoGetBedge) extraInfo).text;
        } else {
            // Any unlisted type code must be backed by an ExtraInfoCommon object, or this cast
            // throws ClassCastException.
            content = ((ExtraInfoCommon) extraInfo).text;
        }
        return String.format("%s%s", prefix, content);
    }

    /**
     * Base payload shared by all system-message types; its type field decides which subclass the
     * text methods cast to.
     */
    public static class ExtraInfo {
        public String title;
        public String type;
        public String forceshow;
    }

    public static class ExtraInfoCommon extends ExtraInfo {
        public String text;
        public String action;
        public String notifyguid;
    }

    public static class ExtraInfoNormal extends ExtraInfo {
        public String text;
        public String action;
        public String notifyguid;
        public Data data;

        public static class Data {
            public String posttype;
            public String postid;
        }
    }

    public static class ExtraInfoAd extends ExtraInfo {
        public String html;
        public String shorttext;
        public String link;
        public String duitext;
        public String thumbNail;
        public String thumbNormal;
    }

    public static class ExtraInfoLevelUp extends ExtraInfo {
        public String text;
        public String action;
        public Data data;

        public static class Data {
            public String level;
            public String nextLevel;
            public String experience;
            public String nextExperience;
        }
    }

    public static class ExtraInfoGetBedge extends ExtraInfo {
        public String text;
        public String action;
        public Data data;

        public static class Data {
            public String bedgeName;
            public String bedgeUrl;
            public String rarityDesp;
            public String bedgeDesp;
        }
    }



}
