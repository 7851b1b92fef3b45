// Stand-in for the Tencent cloud-gaming UI library, not the real library: a key layout read from a keyboard XML
// file, as Android's keyboard reads it (rows of keys with their codes, labels and modifier flag).
package com.tencent.tcgui.internal.keyboard;

import android.content.Context;

public class Keyboard extends android.inputmethodservice.Keyboard {
    public Keyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }
}
