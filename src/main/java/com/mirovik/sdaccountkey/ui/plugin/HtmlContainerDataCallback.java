/*
 * Copies a loaded account list into the HTML container activity's shared list field.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import com.mirovik.sdaccountkey.util.account.AccountListListener;

import java.util.List;

/**
 * @ClassName: HtmlContainerDataCallback
 * @Description: 账号列表回调函数
 */
final class HtmlContainerDataCallback implements AccountListListener {
	HtmlContainerDataCallback(TXZPluginHtmlContainerActivity activity){
		this.activity = activity ;
	}
	final TXZPluginHtmlContainerActivity activity ;
	@Override
	public final void onAccountListLoaded(boolean ret, List list) {
		// On failure the existing list is kept as it is. On success it is cleared first, so a null
		// list leaves it empty.
		if(ret){
			activity.list.clear();
			if(list!=null)
			{
				activity.list.addAll(list);
			}
		}
	}
	
}
