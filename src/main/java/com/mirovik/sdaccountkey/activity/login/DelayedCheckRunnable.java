package com.mirovik.sdaccountkey.activity.login;

/** Looks in the inbox for the log-in code once more; found, it is typed in and the log-in goes ahead. */
final class DelayedCheckRunnable implements Runnable {
    final TXZWoaPhoneRegisterActivity activity;

    DelayedCheckRunnable(TXZWoaPhoneRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String code = activity.readVerificationCode(activity);
        if (code != null) {
            activity.codeInput.setText(code);
            activity.verifyCode();
        }
    }
}
