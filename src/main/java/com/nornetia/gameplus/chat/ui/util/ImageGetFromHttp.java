package com.nornetia.gameplus.chat.ui.util;

public class ImageGetFromHttp {
}
