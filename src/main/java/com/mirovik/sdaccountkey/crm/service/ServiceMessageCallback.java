/*
 * Handles the reply passed to a as data: it parses the text as JSON, updates service.pollState and
 * chat settings according to cmd and status, and stores some messages with MessageDao under the
 * current app id. It then reports to the app by broadcasting the OS_MSG action with msg, Ctime and
 * an rs code. When rs is -1 the service stops itself after the broadcast.
 */
package com.mirovik.sdaccountkey.crm.service;

import android.content.Intent;
import android.util.Log;

import com.mirovik.sdaccountkey.crm.message.CrmMessageSender;
import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.database.MessageDao;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

final class ServiceMessageCallback extends com.a.b.c {
    final CRM_OnLine_Service service;

    ServiceMessageCallback(CRM_OnLine_Service onlineService) {
        this.service = onlineService;
    }

    @Override
    public final void a(String url, Object data, com.a.b.d info) {
        String content = (String) data;
        if (content != null) {
            Log.i("OS_Service", content);
            String msgText = "";
            String time = "";
            Intent broadcast = new Intent();
            try {
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                JSONObject json = new JSONObject(content);
                // getString throws JSONException when a key is absent. So a message without cmd,
                // or a 8194, 4359 or 4353 message without status, lands in the catch and sends no
                // broadcast.
                if (json.getString("cmd").equals("0")) {
                    this.service.pollState = 0;
                }
                if (json.getString("cmd").equals("8194")) {
                    if (json.getString("status").equals("1")) {
                        Log.i("OS_Service", "客服正在输入");
                        this.service.pollState = 1;
                    }

                    if (json.getString("status").equals("7")) {
                        Log.i("OS_Service", "客服发送图片");
                        msgText = json.getString("content");
                        broadcast.putExtra("rs", "98");
                        // The marker prefix is added after content is read, so both the stored row
                        // and the broadcast msg carry the marked text. rs is 98 in this case.
                        msgText = "&#&IMG&#&" + msgText;
                        this.service.pollState = 1;
                        MessageDao.saveMessage(GlobalSettings.getString("crm_current_appid", "0"), msgText,
                                "4", "", "", df.format(new Date()));
                    }

                    if (json.getString("status").equals("2")) {
                        broadcast.putExtra("rs", "1");
                        msgText = json.getString("content");
                        this.service.pollState = 1;
                        Log.i("ReceiveMessage", "保存APPID：" + GlobalSettings.getString("crm_current_appid", "0"));
                        // Text is stored under the crm_current_appid value, with 0 as the
                        // fallback, before notifyNewMessage runs.
                        MessageDao.saveMessage(GlobalSettings.getString("crm_current_appid", "0"), msgText,
                                "4", "", "", df.format(new Date()));
                        this.service.notifyNewMessage(msgText);
                    }
                    if (json.getString("status").equals("3")) {
                        time = "";
                    }
                }
                if (json.getString("cmd").equals("4355")) {
                    this.service.pollState = 1;
                }
                if (json.getString("cmd").equals("4359")) {
                    if (json.getString("status").equals("1")) {
                        Log.i("ReceiveMessage", "用户上线匹配成功：" + content);
                        // Sets talk as enabled both in CrmMessageSender.talkEnabled and in the
                        // crm_os_istalk setting, then shows a message from the service.
                        CrmMessageSender.talkEnabled = true;
                        GlobalSettings.putBoolean("crm_os_istalk", true);
                        this.service.pollState = 1;
                        AppHelper.showMessage(this.service, "客服已经成功接通对话");
                        time = "";
                    }
                    if (json.getString("status").equals("2")) {
                        Log.i("ReceiveMessage", "收到的对话中断：" + content);
                        this.service.pollState = -1;
                        GlobalSettings.putBoolean("crm_online", false);
                        // The end text is stored only when isChatScreenOnTop is false, but
                        // notifyNewMessage runs either way.
                        if (!this.service.isChatScreenOnTop()) {
                            MessageDao.saveMessage(GlobalSettings.getString("crm_current_appid", "0"),
                                    "本次客服对话已经结束，您可以继续您关注的问题", "4", "", "",
                                    df.format(new Date()));
                        }
                        this.service.notifyNewMessage("本次客服对话已经结束");
                        time = "";
                        broadcast.putExtra("rs", "-1");
                    }
                }
                if (json.getString("cmd").equals("4353") && json.getString("status").equals("48")) {
                    Log.i("ReceiveMessage", "排队中：" + content);
                    this.service.pollState = 1;
                    time = "";
                    // Content is optional here: has() guards it, and Ctime gets the current time
                    // only when content exists.
                    if (json.has("content")) {
                        msgText = json.getString("content");
                        time = df.format(new Date());
                    }
                    broadcast.putExtra("rs", "2");
                }

            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            // These extras are set on every parsed message even when no branch matched, so a
            // broadcast can arrive with no rs.
            broadcast.putExtra("msg", msgText);
            broadcast.putExtra("Ctime", time);
            broadcast.setAction("com.mirovik.sdaccountkey.crm.broadcast.action.OS_MSG");
            this.service.sendBroadcast(broadcast);
            Log.i("ReceiveMessage", "发送广播" +
                    msgText + "rs" + broadcast.getStringExtra("rs"));
            // stopSelf comes after sendBroadcast so receivers still get the -1 result; hasExtra
            // guards the missing-rs case.
            if (broadcast.hasExtra("rs") && broadcast.getStringExtra("rs").equals("-1")) {
                this.service.stopSelf();
            }
            return;
        }
        // Reached only when data is null; no state change or broadcast follows.
        Log.i("ReceiveMessage", "没有收到内容");
    }
}
