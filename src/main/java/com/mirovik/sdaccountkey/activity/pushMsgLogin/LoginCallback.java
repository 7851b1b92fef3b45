package com.mirovik.sdaccountkey.activity.pushMsgLogin;

/** The answer to the slide confirmation of an account's log-in: a refusal puts the slider back. */
final class LoginCallback extends LoginCallbackWithOutWait {
    final PushSlideSndaAccountLogin screen;

    LoginCallback(PushSlideSndaAccountLogin screen, boolean confirm) {
        super(screen, confirm);
        this.screen = screen;
    }

    @Override
    protected void onLoginSuccess() {
    }

    @Override
    protected void onLoginFailed() {
        screen.loading = false;
        screen.slidButton.resetBtn();
    }
}
