/*
 * Clears the stored user black and white list settings and then empties the image cache directory;
 * MsgService.startMessageThread runs it on a new thread.
 */
package com.mirovik.sdaccountkey.data.model;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.util.config.AppConfigManager;
import com.mirovik.sdaccountkey.constants.DisplayConfig;

final class AppInitRunnable implements Runnable {

    final MsgService service;

    AppInitRunnable(final MsgService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        // Both steps share one try, so if clearing the settings throws, the cache directory is not
        // emptied and the exception is only printed.
        try {
            AppConfigManager.clearUserBlackWhite(AkApplication.instance.getApplicationContext());
            AppHelper.clearDirectory(DisplayConfig.IMAGE_CACHE_DIR);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
