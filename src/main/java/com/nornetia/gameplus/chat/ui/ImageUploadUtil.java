package com.nornetia.gameplus.chat.ui;

public class ImageUploadUtil {
}
