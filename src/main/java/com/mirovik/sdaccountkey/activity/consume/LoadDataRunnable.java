package com.mirovik.sdaccountkey.activity.consume;

/** Runs the list's rebuild on the main thread. */
final class LoadDataRunnable implements Runnable {

    final ConsumeProtectActivity_ activity;

    LoadDataRunnable(ConsumeProtectActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ConsumeProtectActivity_.callSuperLoadData(activity);
    }
}
