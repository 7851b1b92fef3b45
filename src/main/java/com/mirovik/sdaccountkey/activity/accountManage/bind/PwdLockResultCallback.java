/*
 * Reports the result of turning on the static password lock after a successful bind, then closes
 * the password login screen whatever the outcome.
 */
package com.mirovik.sdaccountkey.activity.accountManage.bind;

import com.mirovik.sdaccountkey.net.ErrorCallback;

final class PwdLockResultCallback implements ErrorCallback {
	
	final BindResultCallback parent;
	
	PwdLockResultCallback(BindResultCallback parent){
		this.parent = parent;
	}

	@Override
	public void onError(int errcode, String msg) {
		// Zero means success; any other code adds msg to the failure text.
		if (errcode == 0)
        {
            com.quararex.whq.android.a.r.a(parent.activity, "开启静态密码锁成功");
        }
        else
        {
            com.quararex.whq.android.a.r.a(parent.activity, "开启静态密码锁失败，原因：" + msg);
        }
		// This call sits outside both branches, so the screen closes on success and on failure
		// alike.
		parent.activity.finish();
	}
}
