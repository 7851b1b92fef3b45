package com.nornetia.gameplus.chat.ui.controls;

public class CacheImageView {
}
