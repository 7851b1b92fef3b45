/*
 * Shows, when the window first gains focus, a one-button dialog saying the login state has
 * expired, and finishes the activity once that dialog is dismissed.
 */
package com.mirovik.sdaccountkey.ui;

import android.os.Bundle;

import com.mirovik.sdaccountkey.R;

public class TXZAlertActivity extends BaseActivity {
	/**
	 * Keeps later focus gains from showing the dialog again.
	 */
	private boolean alreadyAlert = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main);
    }

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		if (hasFocus) {
			if (!alreadyAlert) {
				alreadyAlert = true;
				showOneBtnDialog("提示", "对不起，您的登录状态已失效，请重新登录！",
						new DialogDismissCallback() {

							@Override
							public void onDialogDismiss() {
					    		// 会话过期
					    		TXZAlertActivity.this.finish();
							}
						});

			}
		}
	}
}
