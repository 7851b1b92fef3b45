package com.nornetia.gameplus.chat.ui;

/**
 * Image upload helper of the chat screen; uploads go through ChatHttp.saveImage.
 */
public class ImageUploadUtil {
}
