// Stand-in for the old sign-in SDK's obfuscated classes (not the real library): the callback of an
// automatic sign-in, the woa SDK's AutoLoginCallBack under its obfuscated name.
package com.quararex.a.a.a;

import com.quararex.woa.android.callback.AutoLoginCallBack;

public interface a extends AutoLoginCallBack {
}
