/*
 * Click handler that only closes the HTML container activity's dialog and leaves the activity
 * open, unlike HtmlContainerCloseClickListener.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import android.view.View;

/**
 * @ClassName: DialogDismissClickListener
 * @Description: 默认关闭对话框
 */
final class DialogDismissClickListener implements View.OnClickListener {
	DialogDismissClickListener(TXZPluginHtmlContainerActivity activity){
		this.activity = activity ;
	}
	final TXZPluginHtmlContainerActivity activity ;
	@Override public final void onClick(View view) {
		activity.hideDialog() ;
	}
}
