/*
 * Click handler set when the DkhIdCallback reply had data.status 3. It hands that status, the
 * captured sdid text and the callback's main activity to CRM_Mainactivity.handleStatusClick.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;

/**
 * 状态3的点击事件
 * 
 */
final class StatusThreeClickListener implements View.OnClickListener {

    private final DkhIdCallback parent;
    private final int status;
    private final String sdid;

    StatusThreeClickListener(DkhIdCallback parent, int status, String sdids) {
        this.parent = parent;
        this.status = status;
        this.sdid = sdids;
    }

    @Override
    public void onClick(View view) {
        CRM_Mainactivity.handleStatusClick(this.parent.mainActivity, status, sdid);
    }

}
