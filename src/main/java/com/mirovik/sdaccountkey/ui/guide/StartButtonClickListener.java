package com.mirovik.sdaccountkey.ui.guide;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.common.AkCommonUtils;
import com.mirovik.sdaccountkey.common.PrefsStore;

final class StartButtonClickListener implements View.OnClickListener {

	final TXZFirstActivity activity;

	StartButtonClickListener(TXZFirstActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Nothing proceeds until the agreement box is ticked; a one-button dialog says so.
		if (!activity.privacyAgreed) {
			activity.showOneBtnDialog("提示",
					"请先阅读并同意本软件的服务协议，才可以使用！");
			return;
		}
		// Acceptance is stored before the network check, so it persists even when offline.
		PrefsStore.putInt("ak_first_privace", 1);

		// A null network type means no active connection.
		if (AkCommonUtils.getActiveNetworkType() == null) {
			// 没有网络
			AlertDialog dialog = new AlertDialog.Builder(activity)
					.setTitle("联网设置")
					.setMessage("系统检测到您的手机还没连接网络，是否现在进行联网设置？")
					.setPositiveButton("设置网络",
							new OpenNetworkSettingsListener(this))
					.setNegativeButton("取消", new DismissDialogListener(this))
					.create();
			dialog.show();
		} else {
			// 有网络,执行启动页面
			Intent intent = new Intent();
			intent.setClass(activity, AkSplashActivity.class);
			activity.startActivity(intent);
			activity.finish();
		}
	}

}
