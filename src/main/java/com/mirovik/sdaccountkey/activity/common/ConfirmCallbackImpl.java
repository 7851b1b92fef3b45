package com.mirovik.sdaccountkey.activity.common;

final class ConfirmCallbackImpl implements ResultCallback {
	final CommonNavigationActivity activity;

	private final String name;

	ConfirmCallbackImpl(CommonNavigationActivity activity, String name) {
		this.activity = activity;
		this.name = name;
	}

	@Override
	public final void onResult(boolean isFinish, boolean isOk) {
		// Only a finished and confirmed result opens the transfer page for name. Anything else
		// finishes the activity.
		if (isFinish && isOk) {
			this.activity.openTransferPage(name);
		} else {
			activity.finish();
		}
	}
}
