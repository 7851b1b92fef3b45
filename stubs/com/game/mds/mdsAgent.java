// Stand-in for the mds statistics agent SDK, not the real library: it has no collection server, so it only
// notes each screen it is started on in logcat.
package com.game.mds;

import android.content.Context;
import android.util.Log;

public class mdsAgent {
    public static void onCreate(Context context) {
        Log.d("mdsAgent", "screen " + context.getClass().getName());
    }
}
