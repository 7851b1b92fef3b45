// Stand-in for the old sign-in SDK's obfuscated classes (not the real library): an automatic sign-in with the
// verified mobile number the device keeps (com.quararex.woa.AutoLoginRunnable under its obfuscated name).
package com.quararex.a;

import android.content.Context;

import com.quararex.woa.AutoLoginRunnable;

public class au extends AutoLoginRunnable {
    public au(Context ctx, com.quararex.a.a.a.a callBack) {
        super(ctx, false, callBack, false, null, true);
    }
}
