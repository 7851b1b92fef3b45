/*
 * Closes the dialog and then the tip of the CRM_AllActiveList screen passed in, in that order, on
 * any click.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;

final class ActiveListClickListener implements View.OnClickListener{
	final CRM_AllActiveList activity;

    ActiveListClickListener(CRM_AllActiveList cRM_OnLineService) {
        this.activity = cRM_OnLineService;
    }
    
	@Override
	public void onClick(View arg0) {
		activity.hideDialog();
		activity.hideTip();
	}
}
