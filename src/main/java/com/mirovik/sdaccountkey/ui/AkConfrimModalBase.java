/*
 * Base activity for the modal screens, holding a shared progress dialog, a handler and a context
 * that subclasses set. startVerification shows that dialog and then sends the confirmation through
 * AccountKeyHelper, with a VerificationCallback bound to this activity.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

import com.mirovik.sdaccountkey.modal.AccountKeyHelper;

/**
 * 模态基类
 */
public class AkConfrimModalBase extends Activity {
	ProgressDialog m_Dialog;
	Handler handler = new ModalBaseHandler(this);
	Context context;

	final public void setContext(Context context) {
		this.context = context;
	}

	/**
	 * 显示进度框并提交模态确认
	 */
	protected final void startVerification(Context context, String code,
			String username, String token, String providerId) {

		m_Dialog = new ProgressDialog(context);
		m_Dialog.setMessage(getResources().getString(2131362031));
		m_Dialog.show();
		AccountKeyHelper.getInstance().sendConfirm(context, code, username, token, providerId,
				new VerificationCallback(this));
	}
}
