package com.nornetia.gameplus.chat.api;

public class BaseChatSdk {
}
