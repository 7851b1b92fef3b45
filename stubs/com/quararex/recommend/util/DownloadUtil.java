// Part of the stand-in for the app-recommendation library's core, not the real library.
package com.quararex.recommend.util;

import com.quararex.recommend.DownloadController;
import com.quararex.recommend.manager.RecommendManager;

public class DownloadUtil {
    /** A package downloaded before was handed to the installer again: it is dropped, so a new request downloads afresh. */
    public static void handleDownloadedFile(String appkey) {
        DownloadController.fileOf(RecommendManager.getInstance().getContext(), appkey).delete();
    }
}
