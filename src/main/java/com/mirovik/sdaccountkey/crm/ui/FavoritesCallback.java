/*
 * Turns a JSON reply of favourite privileges into a Handler message for the favourites screen.
 * Each entry of the data array becomes a StatisticsInfo with active count 8. The list goes in obj
 * and its size in what, and arg2 is 1 only when exactly 8 entries came back. arg1 carries the
 * request type. Every failure sends what -2 with an empty list and an etip text in the data
 * Bundle, and every path ends by sending the message.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import com.mirovik.sdaccountkey.crm.model.StatisticsInfo;

import org.json.JSONArray;
import org.json.JSONObject;

final class FavoritesCallback extends com.a.b.c {
    /**
     * reqType is copied into arg1 of every message; FavoritesHandler uses it to decide how to
     * finish the list.
     */
    FavoritesCallback(Crm_MyGMallLikesList likesList, Handler handler, int reqType) {
        this.likesList = likesList;
        this.handler = handler;
        this.requestType = reqType;
    }

    @Override
    public void a(String url, Object obj, com.a.b.d responseInfo) {
        JSONObject jsonObject = (JSONObject) obj;
        // Obtained before parsing, so every branch fills and sends this same message.
        Message message = this.handler.obtainMessage();
        message.arg1 = this.requestType;
        boolean atEnd = false;
        message.arg2 = atEnd ? 1 : 0;
        if (jsonObject != null) {
            int status = 0;
            try {
                // A missing status key throws and is reported as code -2001 by the catch.
                status = jsonObject.getInt("status");
                if (status == 200) {

                    // The entries sit directly under data; getJSONArray throws when data is
                    // missing or not an array, which also ends in the catch.
                    JSONArray dataObj = jsonObject.getJSONArray("data");
                    if (dataObj != null) {
                        List data = new ArrayList();
                        int len = dataObj.length();
                        // An empty array shows the empty message now and still sends what 0 with
                        // arg2 0, so the handler also takes its empty-adapter path.
                        if (len == 0) {
                            Crm_MyGMallLikesList.showEmptyMessage(this.likesList,
                                    "还没有收藏特权");
                        } else {

                            for (int i = 0; i < len; ++i) {
                                JSONObject jsonObject1 = dataObj
                                        .getJSONObject(i);
                                StatisticsInfo statisticsInfo = new StatisticsInfo();
                                // Fgoodid, goods_name, picture_url, thumbnail_url, g_credits,
                                // show_price and discount_show_price are required, so one missing
                                // key drops the whole page through the catch. Fid falls back to 0
                                // and discount_idx to -1.
                                statisticsInfo.setNewCount(jsonObject1
                                        .getInt("Fgoodid"));
                                statisticsInfo.setUserCount(jsonObject1.optInt(
                                        "Fid", 0));
                                statisticsInfo.setDateText(jsonObject1
                                        .getString("goods_name"));
                                statisticsInfo.setTotalText(jsonObject1
                                        .getString("picture_url"));
                                statisticsInfo.setSummaryText(jsonObject1
                                        .getString("thumbnail_url"));
                                statisticsInfo.setPeakCount(jsonObject1.getInt(
                                        "g_credits"));
                                statisticsInfo.setSecondText(jsonObject1
                                        .getString("show_price"));
                                statisticsInfo.setThirdText(jsonObject1.getString("discount_show_price"));
                                statisticsInfo.setDiscountIndex(jsonObject1.optInt("discount_idx", -1));
                                // Every item starts with active count 8, the same value
                                // EditToggleClickListener restores when leaving edit mode.
                                statisticsInfo.setActiveCount(8);
                                data.add(statisticsInfo);
                            }
                            this.likesList.emptyLayout.setVisibility(View.GONE);
                        }

                        // A full page is 8 entries. For example, 8 entries give what 8 and arg2 1,
                        // so the list stays loadable, while 3 give what 3 and arg2 0.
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
                                .append("获取我的收藏失败,请稍后再试,错误码:")
                                .append(status).append("");
                        data.putString("etip", errInfo.toString());
                        message.setData(data);
                    }
                } else {
                    // A status other than 200 reports the status and the server message; a missing
                    // message key makes getString throw, and the catch sends -2001 instead.
                    message.what = -2;
                    message.obj = new ArrayList(0);
                    Bundle data = new Bundle();
                    StringBuilder errInfo = (new StringBuilder())
                            .append("获取我的收藏失败,请稍后再试,错误码:")
                            .append(status).append(", 错误信息：").
                                    append(jsonObject.getString("message"));
                    data.putString("etip", errInfo.toString());
                    message.setData(data);
                }

                this.handler.sendMessage(message);
            } catch (Exception ex) {
                // Any parsing failure sends the fixed code -2001 and drops the entries parsed so
                // far.
                message.what = -2;
                message.obj = new ArrayList(0);
                Bundle data = new Bundle();
                data.putString("etip", "获取我的收藏失败,请稍后再试,错误码:-2001");
                message.setData(data);
                this.handler.sendMessage(message);
            }
        } else {
            // A null reply object is reported with code -2002.
            message.what = -2;
            message.obj = new ArrayList(0);
            Bundle data = new Bundle();
            data.putString("etip", "获取我的收藏失败,请稍后再试,错误码:-2002");
            message.setData(data);
            this.handler.sendMessage(message);
        }
    }

    private final Crm_MyGMallLikesList likesList;
    private final Handler handler;
    private final int requestType;
}
