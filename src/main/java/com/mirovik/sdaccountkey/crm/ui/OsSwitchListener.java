package com.mirovik.sdaccountkey.crm.ui;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.util.log.AppLogger;

final class OsSwitchListener implements View.OnClickListener {
    final CRM_OnLineService service;

    OsSwitchListener(CRM_OnLineService cRM_OnLineService) {
        this.service = cRM_OnLineService;
    }

    @Override
    public final void onClick(View view) {
        AppLogger.logEvent("首次进入OS切换分类按钮");
        // The dialog is closed before the game list opens. With FLAG_ACTIVITY_CLEAR_TOP
        // an existing list instance is reused.
        this.service.hideDialog();
        Intent intent = new Intent();
        intent.setClass(this.service, CRM_GameList.class);
        intent.putExtra("from", "crm");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.service.startActivity(intent);
    }
}
