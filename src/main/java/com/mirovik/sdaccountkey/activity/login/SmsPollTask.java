/*
 * Background task that repeatedly reads a verification code from the activity until one appears or
 * polling is stopped. The code is passed through the smsCode field, not the return value. On the
 * main thread, onPostExecute puts any code found into the input and starts verification.
 */
package com.mirovik.sdaccountkey.activity.login;

import android.os.AsyncTask;

import com.quararex.whq.android.util.StringUtils;

final class SmsPollTask extends AsyncTask {
	private int pollCount = 0;
	final TXZWoaPhoneRegisterActivity activity;
	private String smsCode = "";
	private boolean polling;

	SmsPollTask(TXZWoaPhoneRegisterActivity activity) {
		this.activity = activity;
		polling = true;
	}

	private String pollSmsCode() {
		// Allows up to 301 reads, since pollCount starts at 0 and the test is <=. With 200 ms
		// between empty reads, that is about a minute.
		while (pollCount <= 300) {
			pollCount++;
			smsCode = activity.readVerificationCode(activity);
			// The loop ends as soon as a non-empty code is read or stopPolling has cleared the
			// flag.
			if (!StringUtils.isNotEmpty((smsCode)) && polling) {
				try {
					Thread.sleep(200L);
				} catch (Exception exception) {
				}
			} else {
				return null;
			}
		}

		return null;
	}

	public final void stopPolling() {
		polling = false;
	}

	protected final Object doInBackground(Object params[]) {
		return pollSmsCode();
	}

	protected final void onPostExecute(Object object) {
		// An empty smsCode (timeout or stop) does nothing, and a missing input view is skipped.
		if (StringUtils.isNotEmpty(smsCode) && activity.codeInput != null) {
			activity.codeInput.setText(smsCode);
			activity.verifyCode();
		}
	}
}
