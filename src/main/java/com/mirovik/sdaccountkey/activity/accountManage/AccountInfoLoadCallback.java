/*
 * Receives the result of a request that reports whether a captcha is required. On success it
 * stores the captcha id and flag on the activity and shows the captcha image when needed; on
 * failure it shows the message and closes the activity.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

import com.quararex.whq.android.util.MessageUtil;
import com.mirovik.sdaccountkey.b.image.ImageDisplayOptions;
import com.mirovik.sdaccountkey.user.register.ValidateCodeListener;

final class AccountInfoLoadCallback implements ValidateCodeListener {
	final CreateNewAccountActivity activity;

	AccountInfoLoadCallback(
			CreateNewAccountActivity paramCreateNewAccountActivity) {
		activity = paramCreateNewAccountActivity;
	}

	@Override
	public final void onResult(
			int paramInt, String paramString1,
			boolean paramBoolean, String paramString2,
			String paramString3) {
		// The progress dialog is hidden first, so it goes away on both the success and failure
		// paths.
		this.activity.hideProgressDialog();
		if (paramInt != 0) {
			MessageUtil.show(this.activity, paramString1);
			activity.finish();
		} else {
			// The id and flag are stored even when no captcha is required, and the captcha layout
			// is only ever made visible here, never hidden.
			activity.captchaId = paramString2;
			activity.captchaRequired = paramBoolean;
			if (activity.captchaRequired) {
				activity.captchaLayout.setVisibility(View.VISIBLE);
				activity.imageLoader.displayImage(
						paramString3, activity.captchaImage,
						ImageDisplayOptions.cachedDisplayOptions, null);
			}
		}
	}
}
