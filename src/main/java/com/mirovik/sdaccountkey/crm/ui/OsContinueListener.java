/*
 * Handles the continue button of the first-entry dialog. It logs the event, closes the dialog and
 * sets crm_current_appid to "0", the same default that message saving reads when nothing is
 * stored.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;

import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.util.log.AppLogger;

final class OsContinueListener implements View.OnClickListener {
    final CRM_OnLineService service;

    OsContinueListener(CRM_OnLineService cRM_OnLineService) {
        this.service = cRM_OnLineService;
    }

    @Override
    public final void onClick(View view) {
        AppLogger.logEvent("首次进入OS继续使用按钮");
        this.service.hideDialog();
        GlobalSettings.putString("crm_current_appid", "0");
    }
}
