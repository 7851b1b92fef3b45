/*
 * Handles taps on the side menu's two options, closing the action sheet first and then opening the
 * matching screen and recording a statistics event.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.AkApplication;

/**
 * 响应侧边栏菜单(ActionSheet)中选项的点击
 */
final class DrawerMenuClickListener implements View.OnClickListener {
    DrawerMenuClickListener(final CRM_AllActiveList examineCallback) {
        this.activeList = examineCallback;
    }

    @Override
    public void onClick(View view) {
        // The sheet is closed before the id checks, so a tap on any other view still dismisses it.
        this.activeList.closeActionSheet();

        // Button 1 opens the game list and records event 1; button 2 starts CRM_MyActiveList and
        // records event 2; any other id does nothing more.
        if (this.activeList.getmDrawerMenu().getButtonId(1) == view.getId()) {
            CRM_AllActiveList.openGameList(activeList);
            AkApplication.statistics.record(1);
        } else if (this.activeList.getmDrawerMenu().getButtonId(2) == view.getId()) {
            Intent intent = new Intent(this.activeList, CRM_MyActiveList.class);
            this.activeList.startActivity(intent);
            AkApplication.statistics.record(2);
        }
    }

    private final CRM_AllActiveList activeList;
}
