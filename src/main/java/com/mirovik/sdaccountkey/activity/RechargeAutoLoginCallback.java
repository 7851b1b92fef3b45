/*
 * Handles the result of an automatic login before recharging. On success it opens
 * CommonNavigationActivity_ with a fixed protocol string. Code -10801005 asks the user to log in
 * again through the Recharge relogin listeners. Any other code shows the message in a one-button
 * dialog.
 */
package com.mirovik.sdaccountkey.activity;

import android.content.Intent;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.common.CommonNavigationActivity_;
import com.quararex.woa.android.callback.AutoLoginCallBack;

final class RechargeAutoLoginCallback implements AutoLoginCallBack {
   
   final BaseOldWebviewActivity activity;
   
   RechargeAutoLoginCallback(BaseOldWebviewActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void callBack(int httpCode, String message, String sessionId) {
		if (httpCode == 0) {

			Intent intent = new Intent(activity, CommonNavigationActivity_.class);
			// CommonNavigationActivity_ reads the page to open from the protocolStr extra.
			intent.putExtra("protocolStr", "ghome_openPage_rechargeDianquan");
			activity.startActivity(intent);

		} else if (httpCode == -10801005) {
			activity.showSimpleContentDialog("提示", "您的登录态已失效，要继续使用该功能，需要重新验证手机!", new RechargeReloginConfirmListener(this),new RechargeReloginCancelListener(this));

		} else {
			activity.showOneBtnDialog(activity.getString(R.string.def_dialog_title), message);
		}
	}

}
