/*
 * Reacts to the result of binding a pass account from the password login screen. On success it
 * shows a toast and then does one of two things: it turns on the static password lock through the
 * screen's input helper, using the returned token, or it closes the screen. On failure it shows
 * either the given message or a default text.
 */
package com.mirovik.sdaccountkey.activity.accountManage.bind;

import android.widget.Toast;

import com.mirovik.sdaccountkey.activity.accountManage.ResultCallback;
import com.mirovik.sdaccountkey.net.ErrorCallback;

/**
 * 绑定回调用于处理绑定结果
 * 绑定成功且需要时开启静态密码锁
 */
final class BindResultCallback implements ResultCallback {
	
	final TXZPwdLoginActivity activity;
	BindResultCallback(TXZPwdLoginActivity activity){
		this.activity = activity;
	}

	@Override
	public void onResult(int errCode, String msg, String token) {
		if (errCode == 0) {
            Toast.makeText(activity, "通行证账号绑定成功", Toast.LENGTH_SHORT).show();
            // When the lock is requested, the screen is not closed here; PwdLockResultCallback
            // closes it once the lock call reports back.
            if (activity.staticPwdLock) {
                ErrorCallback pg = new PwdLockResultCallback(this);
                activity.pwdInputHelper.setStaticPwdLock(token, true, pg);
            } else {
            	activity.finish();
            }
        }
        else {
        	// Any errCode other than zero counts as failure, and the screen stays open.
        	String emsg = "";
            if (com.quararex.whq.android.a.j.b(msg)) {
                emsg = "通行证账号绑定失败";
            } else
                emsg = msg;
            Toast.makeText(activity, emsg, Toast.LENGTH_SHORT).show();
        }
	}
}
