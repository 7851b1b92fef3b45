// Stand-in for the woa sign-in SDK (not the real library): initialization (the ids are loaded by then; nothing needs the network).
package com.quararex.woa;

import android.content.Context;

public class InitTask {
    public InitTask(Context ctx) {
    }

    public void execute() {
        SdkState.setInitialized();
    }
}
