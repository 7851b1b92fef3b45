/*
 * Click handler set when the DkhIdCallback reply had data.status 1. It passes that status and the
 * sdid text to CRM_Mainactivity.handleStatusClick along with the callback's main activity.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;

/**
 * 状态1的按钮事件
 * 
 */
final class StatusOneClickListener implements View.OnClickListener {

    private final DkhIdCallback parent;
    private final int status;
    private final String sdid;

    StatusOneClickListener(DkhIdCallback parent, int status, String sdids) {
        this.parent = parent;
        this.status = status;
        this.sdid = sdids;
    }

    @Override
    public void onClick(View view) {
        CRM_Mainactivity.handleStatusClick(this.parent.mainActivity, status, sdid);
    }

}
