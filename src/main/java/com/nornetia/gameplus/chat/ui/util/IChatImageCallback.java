package com.nornetia.gameplus.chat.ui.util;

public interface IChatImageCallback {
}
