package com.nornetia.gameplus.chat.api.receiver;

public interface JsMsgReceiver {
}
