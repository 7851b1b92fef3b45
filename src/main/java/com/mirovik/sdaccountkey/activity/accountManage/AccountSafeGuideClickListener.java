/*
 * Click handler that opens the common HTML container activity on a fixed help page, passing the
 * page address and a title through the plugin_url and plugin_name extras.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.activity.common.CommonHtmlContainerActivity_;

final class AccountSafeGuideClickListener implements View.OnClickListener {
	final AccountInfoActivity activity;

	AccountSafeGuideClickListener(AccountInfoActivity paramAccountInfoActivity) {
		activity = paramAccountInfoActivity;
	}

	@Override
	public final void onClick(View paramView) {
		// The activity serves as the Context for this explicit intent.
		Intent localIntent = new Intent(activity, CommonHtmlContainerActivity_.class);
	    localIntent.putExtra("plugin_url", "http://cdn.example/cdn/appFile/help/safe_guild.html");
	    localIntent.putExtra("plugin_name", "安全评分规则");
	    activity.startActivity(localIntent);
	}
}
