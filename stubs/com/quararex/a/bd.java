// Stand-in for the old sign-in SDK's obfuscated classes (not the real library): the SDK's state under its
// obfuscated name (com.quararex.woa.SdkState): a is the sign-in under way (15 a fast sign-in, 40 an automatic one).
package com.quararex.a;

import com.quararex.woa.SdkState;

public final class bd {
    public static int a;

    private bd() {
    }

    /** Whether the SDK is ready; reads the sign-in under way into a. */
    public static boolean b() {
        a = SdkState.loginState;
        return SdkState.isInitialized();
    }

    /** Starts the sign-in in a: its state and start time. */
    public static void a() {
        SdkState.loginState = a;
        SdkState.markStart();
    }
}
