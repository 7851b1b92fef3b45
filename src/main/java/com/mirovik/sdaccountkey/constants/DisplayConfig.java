/*
 * Keeps display settings as static fields: numeric defaults, a key string, an image cache path and
 * the shared image loading options.
 */
package com.mirovik.sdaccountkey.constants;

import android.os.Environment;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.mirovik.sdaccountkey.R;

/**
 * 界面显示相关配置
 */
public final class DisplayConfig {

    public static int DEFAULT_ZERO = 0;

    public static int TIMEOUT_MS = 10000;
    
    /** 图片缓存目录 */
    public static final String IMAGE_CACHE_DIR = Environment.getExternalStorageDirectory().getPath() + "/sdaccountkey/images/";
    

        public static String ONLINE_SERVICE_KEY = "crm_onlineService";
    
    
    /** 加载图片的显示选项 */
    public static final DisplayImageOptions DISPLAY_OPTIONS = new DisplayImageOptions.Builder()
        .showImageOnLoading(    R.drawable.accountkey_header)
        .showImageForEmptyUri(  R.drawable.accountkey_header)
        .showImageOnFail(       R.drawable.accountkey_header)
        .cacheInMemory(true)
        .cacheOnDisc(true)
        .build();
}
