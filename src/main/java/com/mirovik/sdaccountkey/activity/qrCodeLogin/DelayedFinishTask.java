/*
 * Timer task that, once its delay passes, hides the processing activity's progress dialog and then
 * finishes that activity.
 */
package com.mirovik.sdaccountkey.activity.qrCodeLogin;

import java.util.TimerTask;

final class DelayedFinishTask extends TimerTask {
	final ProcessingHandler handler;
	DelayedFinishTask(ProcessingHandler handler) {
		this.handler = handler;
	}
	@Override
	public final void run() {
		this.handler.activity.hideProgressDialog();
		this.handler.activity.finish();
		
	}
}
