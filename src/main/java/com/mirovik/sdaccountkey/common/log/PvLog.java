/*
 * Sends analytics events through GLog, using the application instance as context and adding the
 * session user's default_circle_id as biz_appid whenever a user is present. onFlowEvent also adds
 * a process-wide flowId. A fresh random UUID replaces it when one of four flow-starting events
 * arrives, so events sent through onFlowEvent between resets share one id. The page-show,
 * button-click and third-party-result helpers build their maps and route them through onEvent. The
 * timed start and end calls go to GLog directly, without these tags.
 */
package com.mirovik.sdaccountkey.common.log;

import com.tellanix.glog.GLog;
import com.mirovik.sdaccountkey.app.App;
import com.mirovik.sdaccountkey.app.Session;
import com.quararex.mcommon.util.StringUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PvLog {

    private PvLog() {
    }

    private static String flowId;

    /**
     * Each call stores a new random UUID string, 36 characters long. Flow events sent after it
     * then group under that id.
     */
    public static void resetFlowId() {
        flowId = UUID.randomUUID().toString();
    }

    public static void onFlowEvent(String eventID) {
        onFlowEvent(eventID, null);
    }

    /**
     * Writes flowId and biz_appid into the caller's map. An unmodifiable map would throw
     * UnsupportedOperationException on put, and a reused map keeps these keys.
     */
    public static void onFlowEvent(String eventID, Map<String, String> params) {
        // The reset runs before flowId is read, so the flow-starting event itself already carries
        // the new id. For example, Login_homepage gets a fresh UUID, and a later Login_getcode
        // sent here reuses it.
        if (EventName.LoginHomePage.equals(eventID)
                || EventName.QuestionButton.equals(eventID)
                || EventName.TopicButton.equals(eventID)
                || EventName.TalkHomePagePost.equals(eventID)) {
            //登录首页、问题按钮、话题按钮、说说首页发帖：开始新流程
            resetFlowId();
        }
        if (params == null) {
            params = new HashMap<String, String>();
        }
        // flowId stays null until the first reset, so flow events sent before then go out with no
        // flowId key.
        if (!StringUtil.isEmpty(flowId)) {
            params.put("flowId", flowId);
        }
        if (Session.getUserInfo() != null) {
            params.put("biz_appid", "" + Session.getUserInfo().default_circle_id);
        }
        GLog.onEvent(App.getInstance(), eventID, params);
    }

    public static void onEvent(String eventID) {
        onEvent(eventID, null);
    }

    /**
     * Tags the map the same way as onFlowEvent, minus flowId. A biz_appid supplied by the caller
     * is overwritten whenever a session user exists.
     */
    public static void onEvent(String eventID, Map<String, String> params) {
        if (params == null) {
            params = new HashMap<String, String>();
        }
        if (Session.getUserInfo() != null) {
            params.put("biz_appid", "" + Session.getUserInfo().default_circle_id);
        }
        GLog.onEvent(App.getInstance(), eventID, params);
    }

    public static void onTripartiteResult(String method_name, String biz_type, String api_return) {
        onTripartiteResult(method_name, biz_type, api_return, "", "");
    }

    public static void onTripartiteResult(String method_name, String biz_type, String api_return, String api_return_code) {
        onTripartiteResult(method_name, biz_type, api_return, api_return_code, "");
    }

    /**
     * Builds a fresh map, so the caller's data is never changed. Null return fields go in as null
     * values, while a null biz_type becomes an empty string; the shorter overloads pass empty
     * strings for the missing code and message.
     */
    public static void onTripartiteResult(String method_name, String biz_type, String api_return, String api_return_code, String api_return_msg) {
        Map<String, String> param = new HashMap<String, String>();
        param.put("method_name", method_name);
        param.put("api_return", api_return);
        param.put("api_return_code", api_return_code);
        param.put("api_return_msg", api_return_msg);
        param.put("api_point", "2");
        param.put("biz_type", biz_type == null ? "" : biz_type);
        onEvent(EventName.Load_Tripartite_Api, param);
    }

    public static void onEventStart(String eventName) {
        onEventStart(eventName, null);
    }

    /**
     * Passes the caller's map and a null last argument straight to GLog, so unlike onEvent it adds
     * neither flowId nor biz_appid; onEventEnd takes the same eventName string.
     */
    public static void onEventStart(String eventName, Map<String, String> params) {
        GLog.onKVEventStart(App.getInstance(), eventName, params, null);
    }

    public static void onEventEnd(String eventName) {
        GLog.onKVEventEnd(App.getInstance(), eventName, null);
    }

    /**
     * page_id goes in as given, even when null, while a null pageName or bizType becomes an empty
     * string; onEvent then adds biz_appid.
     */
    public static void onPageShow(String eventId, String bizType, String pageId, String pageName) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("page_id", pageId);
        map.put("page_name", pageName == null ? "" : pageName);
        map.put("biz_type", bizType == null ? "" : bizType);
        onEvent(eventId, map);
    }

    public static void onPageShow(String eventId, String bizType, String pageId) {
        onPageShow(eventId, bizType, pageId, null);
    }

    public static void onClickButton(String eventId, String bizType, String buttonId, String buttonName) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("button_id", buttonId);
        map.put("button_name", buttonName == null ? "" : buttonName);
        map.put("biz_type", bizType == null ? "" : bizType);
        onEvent(eventId, map);
    }

    public static void onClickButton(String eventId, String bizType, String buttonId) {
        onClickButton(eventId, bizType, buttonId, null);
    }

}
