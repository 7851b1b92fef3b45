// Stand-in for the old sign-in SDK's obfuscated classes (not the real library): hands a sign-in's outcome to
// the caller's callback on the main thread (com.quararex.woa.AutoLoginCallBackAdapter under its obfuscated name).
package com.quararex.a;

import com.quararex.woa.AutoLoginCallBackAdapter;

public class bn extends AutoLoginCallBackAdapter implements com.quararex.a.a.a.a {
    public bn(com.quararex.a.a.a.a target) {
        super(target);
    }
}
