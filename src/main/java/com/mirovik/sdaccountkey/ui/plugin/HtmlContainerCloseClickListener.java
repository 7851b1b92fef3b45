/*
 * Click handler that closes the HTML container activity's dialog and then finishes the activity
 * itself, in that order.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import android.view.View;

/**
 * @ClassName: HtmlContainerCloseClickListener
 * @Description: 关闭按钮点击回调函数
 */
final class HtmlContainerCloseClickListener implements View.OnClickListener {
	HtmlContainerCloseClickListener(TXZPluginHtmlContainerActivity activity){
		this.activity = activity ;
	}
	final TXZPluginHtmlContainerActivity activity ;
	@Override
	public final void onClick(View view) {
		activity.hideDialog() ;
		activity.finish() ;
	}
}
