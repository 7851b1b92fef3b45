package com.mirovik.sdaccountkey.activity.common.contacts;

/** Hears the soft keyboard come up (true) or go away (false). */
public interface OnStateChangeListener {
    void onStateChanged(boolean shown);
}
