package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import java.util.TimerTask;

/** The second's tick of the slide confirmation, handed to the screen's handler on the main thread. */
final class PollTask extends TimerTask {
    final PushSlideSndaAccountLogin screen;

    PollTask(PushSlideSndaAccountLogin screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.handler.sendEmptyMessage(0);
    }
}
