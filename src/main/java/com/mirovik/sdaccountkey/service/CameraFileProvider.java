package com.mirovik.sdaccountkey.service;

import androidx.core.content.FileProvider;

/**
 * 拍照文件共享使用的 {@link FileProvider}
 */
public class CameraFileProvider extends FileProvider {
}
