/*
 * Turns a JSON reply listing joined events into a Message for the activity list's handler. arg1
 * echoes the caller's action so the handler can tell a refresh from a load-more, and each outcome
 * sends one message. On status 200, what is the number of parsed rows, obj the AccountDetail list
 * and arg2 whether another page may follow. On a non-200 status, a parse failure or a null reply,
 * what is -2 and obj is an empty list. In those cases the etip bundle entry carries an error text
 * with the status, -2001 or -2002 respectively.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.mirovik.sdaccountkey.crm.model.AccountDetail;
import com.mirovik.sdaccountkey.crm.model.SndaIdUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class MyActiveListCallback extends com.a.b.c {

    private final CRM_MyActiveList list;
    private final Handler          handler;
    private final int              action;

    MyActiveListCallback(CRM_MyActiveList list, Handler handler, int action) {
        this.list = list;
        this.handler = handler;
        this.action = action;
    }

    @Override
    public void a(String url, Object result, com.a.b.d ajaxStatus) {
        JSONObject object = (JSONObject) result;

        Message msg = handler.obtainMessage();
        msg.arg1 = action;
        msg.arg2 = 0;

        if (object != null) {
            try {
                int status = object.getInt("status");
                if (status == 200) {
                    JSONArray orderArr = object.getJSONArray("data");

                    // page becomes the number of rows already shown, before this reply is merged.
                    // Only an empty first load with no rows shows the empty view; any other case
                    // hides it.
                    list.page = (list.items.size());
                    if (list.page == 0 && orderArr.length() == 0) {
                        list.showEmpty("还没有参加记录");
                    } else {
                        list.emptyView.setVisibility(View.GONE);
                    }

                    List<com.mirovik.sdaccountkey.crm.model.AccountDetail> accounts = new ArrayList<com.mirovik.sdaccountkey.crm.model.AccountDetail>();
                    for (int i = 0; i < orderArr.length(); i++) {
                        JSONObject temp = orderArr.getJSONObject(i);

                        AccountDetail info = new com.mirovik.sdaccountkey.crm.model.AccountDetail();

                        info.setSndaId(temp.getString("eventId"));
                        info.setNickname(temp.getString("eventTitle"));
                        String clickTime = temp.getString("clickDate");
                        // Only the first 10 characters of clickDate are kept; a value of 10 or
                        // fewer characters is stored whole.
                        if (clickTime.length() > 10) {
                            info.setEmail(clickTime.substring(0, 10));
                        } else {
                            info.setEmail(clickTime);
                        }
                        // A missing gameId is stored as "0", and enable and status default to 0. A
                        // missing eventId, eventTitle, clickDate, isSent, sndaId, awardDate or url
                        // throws, turning the whole reply into the -2001 error.
                        if (temp.has("gameId")) {
                            info.setRemark(temp.getString("gameId"));
                        } else {
                            info.setRemark("0");
                        }
                        info.setTotal(temp.optInt("enable", 0));
                        info.setQuestion(CRM_MyActiveList.getStatusText(temp.getString("isSent")));
                        info.setIp(temp.getString("sndaId"));
                        info.setPhone(SndaIdUtils.getDisplayNameBySndaId(info.getIp()));
                        info.setNote(temp.getString("awardDate"));
                        info.setPageSize(temp.optInt("status", 0));
                        info.setStatus(temp.getString("url"));

                        accounts.add(info);
                    }

                    // Pages hold 8 rows. Fewer than 8 marks the last page with arg2 0, while 8 or
                    // more sets arg2 1 so another page may be fetched; for example 5 rows give 0
                    // and 8 give 1.
                    int state = (accounts.size() < 8) ? 0 : 1;
                    msg.what = accounts.size();
                    msg.obj = accounts;
                    msg.arg2 = state;
                } else {
                    msg.what = -2;
                    msg.obj = new ArrayList<com.mirovik.sdaccountkey.crm.model.AccountDetail>(
                            0);

                    Bundle bd = new Bundle();
                    bd.putString("etip", "获取消息失败,请稍后再试,错误码:" + status);
                    msg.setData(bd);
                }

                handler.sendMessage(msg);
            } catch (Exception ex) {
                msg.what = -2;
                msg.obj = new ArrayList<com.mirovik.sdaccountkey.crm.model.AccountDetail>(
                        0);
                Bundle bd = new Bundle();
                bd.putString("etip", "获取消息失败,请稍后再试,错误码:-2001");
                msg.setData(bd);

                handler.sendMessage(msg);
            }
        } else {
            msg.what = -2;
            msg.obj = new ArrayList<com.mirovik.sdaccountkey.crm.model.AccountDetail>(0);

            Bundle bd = new Bundle();
            bd.putString("etip", "获取消息失败,请稍后再试,错误码:-2002");
            msg.setData(bd);

            handler.sendMessage(msg);
        }

    }

}
