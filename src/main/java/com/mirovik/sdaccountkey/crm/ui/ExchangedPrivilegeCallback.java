/*
 * Turns a JSON reply listing exchanged privileges into a Handler message for the goods list
 * screen. Each entry becomes a TaskInfo; the list goes in obj and its size in what, and arg2 is 1
 * only when exactly 8 entries arrived, which tells the handler more pages may follow. arg1 carries
 * the request type given at construction, so the handler knows how to finish the list. Every
 * failure path sends what -2 with an empty list and an etip text in the data Bundle instead, and
 * every path ends by sending the message.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import com.mirovik.sdaccountkey.crm.model.TaskInfo;

import org.json.JSONArray;
import org.json.JSONObject;

final class ExchangedPrivilegeCallback extends com.a.b.c {
    /**
     * reqType is copied into arg1 of every message; ExchangedPrivilegeHandler chooses its
     * refresh-finishing branch from it.
     */
    ExchangedPrivilegeCallback(Crm_MyGMallGoodsList goodsList, Handler handler, int reqType) {
        this.goodsList = goodsList;
        this.handler = handler;
        this.requestType = reqType;
    }

    @Override
    public void a(String url, Object obj, com.a.b.d responseInfo) {
        JSONObject jsonObject = (JSONObject) obj;
        // The message is taken before any parsing, so the success, error, exception and null paths
        // all fill and send this same object.
        Message message = this.handler.obtainMessage();
        message.arg1 = this.requestType;
        boolean atEnd = false;
        // arg2 starts at 0, meaning no more pages, and is raised to 1 only after a full page
        // parses.
        message.arg2 = atEnd ? 1 : 0;
        if (jsonObject != null) {
            int status = 0;
            try {
                // A missing status key throws and lands in the catch with code -2001.
                status = jsonObject.getInt("status");
                if (status == 200) {
                    JSONObject dataObj = jsonObject.getJSONObject("data");
                    // The list sits two levels deep under data.data.list; getJSONObject throws
                    // when a level is missing, which also ends in the catch.
                    JSONObject list = dataObj.getJSONObject("data");
                    if (dataObj != null && list != null) {
                        JSONArray jsonArray = list.getJSONArray("list");
                        List data = new ArrayList();
                        // An empty list shows the empty message at once but still sends what 0
                        // with an empty list and arg2 0, so the handler's empty-adapter path runs
                        // as well.
                        if (jsonArray.length() == 0) {
                            Crm_MyGMallGoodsList.showEmptyMessage(this.goodsList,
                                    "还没有已兑换的特权信息");
                        } else {
                            int len = jsonArray.length();

                            // The required keys order_idx, order_time, goods_idx, goods_name,
                            // logistics_mode, price and enabled use get methods, so one missing
                            // key drops the whole page through the catch. The other keys use opt
                            // methods and fall back to 0 or an empty string.
                            for (int i = 0; i < len; ++i) {
                                TaskInfo taskInfo = new TaskInfo();
                                JSONObject jsonObject1 = jsonArray
                                        .getJSONObject(i);
                                taskInfo.setTaskIdValue(jsonObject1
                                        .getLong("order_idx"));
                                taskInfo.setTaskName(jsonObject1
                                        .getString("order_time"));
                                taskInfo.setTaskLevel(jsonObject1
                                        .optInt("vip_level"));
                                taskInfo.setTaskState(jsonObject1
                                        .getInt("goods_idx"));
                                taskInfo.setTaskDesc(jsonObject1
                                        .getString("goods_name"));
                                taskInfo.setTaskType(jsonObject1
                                        .optInt("goods_type"));
                                taskInfo.setTaskNote(jsonObject1.optString(
                                        "picture_url", ""));
                                taskInfo.setTaskOwner(jsonObject1.optString(
                                        "thumbnail_url", ""));
                                taskInfo.setTaskTime(jsonObject1
                                        .getString("logistics_mode"));
                                taskInfo.setTaskProgress(jsonObject1
                                        .optInt("amount"));
                                taskInfo.setTaskTotal(jsonObject1
                                        .optInt("status"));
                                taskInfo.setTaskScore(jsonObject1
                                        .optInt("coupon_value"));
                                taskInfo.setTaskRank(jsonObject1
                                        .optInt("credits_value"));
                                taskInfo.setTaskExtra(jsonObject1
                                        .getString("price"));
                                taskInfo.setTaskStep(jsonObject1
                                        .getInt("enabled"));
                                data.add(taskInfo);
                            }
                            // The empty view is hidden only after at least one entry was parsed.
                            this.goodsList.emptyLayout.setVisibility(View.GONE);
                        }

                        // A full page is 8 entries. With 8 entries arg2 becomes 1 and the list
                        // stays loadable, while 0 to 7 entries leave it at 0 and the list counts
                        // as finished. For example, 5 entries give what 5 and arg2 0.
                        atEnd = data.size() == 8;
                        int setted = data.size();
                        message.what = setted;
                        message.obj = data;
                        message.arg2 = atEnd ? 1 : 0;
                    } else {
                        message.what = -2;
                        message.obj = new ArrayList(0);
                        Bundle data = new Bundle();
                        StringBuilder errInfo = (new StringBuilder())
                                .append("获取已兑换的特权失败,请稍后再试,错误码:")
                                .append(status).append("");
                        data.putString("etip", errInfo.toString());
                        message.setData(data);
                    }
                } else {
                    // A status other than 200 reports both the status and the server's message
                    // text; if message is absent, getString throws and the catch sends code -2001
                    // instead.
                    message.what = -2;
                    message.obj = new ArrayList(0);
                    Bundle data = new Bundle();
                    StringBuilder errInfo = (new StringBuilder())
                            .append("获取已兑换的特权失败,请稍后再试,错误码:")
                            .append(status).append(", 错误信息：")
                            .append(jsonObject.getString("message"));
                    data.putString("etip", errInfo.toString());
                    message.setData(data);
                }

                this.handler.sendMessage(message);
            } catch (Exception ex) {
                // Any parsing failure uses the fixed code -2001 and discards the entries parsed so
                // far.
                message.what = -2;
                message.obj = new ArrayList(0);
                Bundle data = new Bundle();
                data.putString("etip", "获取已兑换的特权失败,请稍后再试,错误码:-2001");
                message.setData(data);
                this.handler.sendMessage(message);
            }
        } else {
            // A null reply object is reported with code -2002.
            message.what = -2;
            message.obj = new ArrayList(0);
            Bundle data = new Bundle();
            data.putString("etip", "获取已兑换的特权失败,请稍后再试,错误码:-2002");
            message.setData(data);
            this.handler.sendMessage(message);
        }
    }

    /**
     * The screen's empty view and empty message are changed directly here, as well as through the
     * handler.
     */
    private final Crm_MyGMallGoodsList goodsList;
    private final Handler handler;
    private final int requestType;
}
