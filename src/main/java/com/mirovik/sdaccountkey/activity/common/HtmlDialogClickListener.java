/*
 * Click handler that only hides the CommonHtmlContainerActivity's dialog, leaving the activity
 * itself open.
 */
package com.mirovik.sdaccountkey.activity.common;

import android.view.View;

final class HtmlDialogClickListener implements View.OnClickListener{
	final CommonHtmlContainerActivity activity;
	HtmlDialogClickListener(CommonHtmlContainerActivity htmlContainerActivity) {
		activity = htmlContainerActivity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.hideDialog();
	}
}
