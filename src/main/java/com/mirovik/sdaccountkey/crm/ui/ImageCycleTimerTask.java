/*
 * Timer task that posts the current cycleIndex of CRM_Tel_Calling to imageCycleHandler and then
 * advances it.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.os.Message;

import java.util.TimerTask;

final class ImageCycleTimerTask extends TimerTask {
	final CRM_Tel_Calling calling;

	ImageCycleTimerTask(CRM_Tel_Calling calling) {
		super();
		this.calling = calling;
	}

	@Override
	public final void run() {
		// Reduced before use so arg1 cycles 0, 1, 2, 0. The post-increment leaves 3 after index 2,
		// and the next run wraps it.
		calling.cycleIndex = calling.cycleIndex % 3;
		Message msg = calling.imageCycleHandler.obtainMessage(1);
		msg.arg1 = calling.cycleIndex;
		calling.cycleIndex++;
		calling.imageCycleHandler.sendMessage(msg);
	}
}
