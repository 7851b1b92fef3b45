package com.nornetia.gameplus.chat.ui.util;

import com.nornetia.gameplus.chat.ui.entity.MessageInfo;

import java.util.ArrayList;
import java.util.Date;

/**
 * Time rows of the chat list: a time row goes before a message sent more than five minutes after
 * the previous one.
 */
public class TimeStampUtil {
    private static final long GAP = 5 * 60 * 1000;

    public static void addMessageWithTimeStamp(ArrayList<MessageInfo> list, MessageInfo message) {
        Date time = message.getTimestamp();
        if (time != null && !message.isTimestampMessage()) {
            Date last = null;
            for (int i = list.size() - 1; i >= 0 && last == null; i--) {
                last = list.get(i).getTimestamp();
            }
            if (last == null || time.getTime() - last.getTime() > GAP) {
                MessageInfo row = new MessageInfo();
                row.setMsgType(MessageInfo.TIMESTAMP);
                row.setTimestamp(time);
                row.setItemGuid("time" + time.getTime());
                row.setMine(message.isMine());
                list.add(row);
            }
        }
        list.add(message);
    }

    public static String getMessageTimeString(Date date) {
        return StringUtil.getMessageTimeString(date);
    }
}
