/*
 * Opens the message list that matches a tapped message-center type, comparing the type against
 * fixed keys in order; any type that matches none is handed to ServiceChatApi.contactUser as the
 * contact, after the unread private-message count is zeroed.
 */
package com.mirovik.sdaccountkey.service;

import android.app.Activity;
import android.content.Context;

import com.mirovik.sdaccountkey.ui.me.message.AcceptedFragment;
import com.mirovik.sdaccountkey.ui.me.message.AtMessageFragment;
import com.mirovik.sdaccountkey.ui.me.message.MessageReplyFragment;
import com.mirovik.sdaccountkey.ui.me.message.PraiseFragment;
import com.mirovik.sdaccountkey.ui.me.message.SubscribeFragment;
import com.mirovik.sdaccountkey.ui.me.message.SysMessageFragment;

/**
 * 消息中心点击类型跳转工具类
 *
 */
public class MessageNavigator {
    /**
     * 跳转到不同消息类型的列表
     *
     * @param type    消息类型
     * @param context activity
     */
    public void goFragment(String type, Context context) {
        // type must not be null because equals is called on it, and context must be an Activity
        // since every branch casts it.
        if (type.equals("jgj")) {
            GGuanJiaApi.loginLog((Activity) context);
        } else if (type.equals("remark")) {
            MessageReplyFragment.go((Activity) context);
        } else if (type.equals("praise")) {
            PraiseFragment.go((Activity) context);
        } else if (type.equals("accept")) {
            AcceptedFragment.go((Activity) context);
        } else if (type.startsWith("sys")) {
            SysMessageFragment.go((Activity) context);
        } else if (type.equals("sub")) {
            SubscribeFragment.go((Activity) context);
        } else if (type.equals("at_post")) {
            AtMessageFragment.go(0, (Activity) context);
        } else if (type.equals("at_remark")) {
            AtMessageFragment.go(2, (Activity) context);
        } else {
            GGuanJiaMessage.privateMessageCount = 0;//点击清空私信消息未读数量
            ServiceChatApi.contactUser((Activity) context, type);
        }
    }
}
