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
		// Only a finished and confirmed result continues with name via access$3800. Anything else
		// finishes the activity.
		if (isFinish && isOk) {
			CommonNavigationActivity.access$3800(this.activity, name);
		} else {
			activity.finish();
		}
	}
}
