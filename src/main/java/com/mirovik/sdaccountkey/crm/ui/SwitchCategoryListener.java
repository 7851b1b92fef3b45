package com.mirovik.sdaccountkey.crm.ui;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.util.log.AppLogger;

final class SwitchCategoryListener implements View.OnClickListener {
    final CRM_OnLineService service;

    SwitchCategoryListener(CRM_OnLineService cRM_OnLineService) {
        this.service = cRM_OnLineService;
    }

    @Override
    public final void onClick(View view) {
        AppLogger.logEvent("彩虹帮助切换分类按钮");
        Intent intent = new Intent();
        intent.setClass(this.service, CRM_GameList.class);
        intent.putExtra("from", "crm");
        // An existing game list instance is brought
        // forward, and the activities above it are closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.service.startActivity(intent);
    }
}
