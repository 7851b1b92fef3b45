package com.mirovik.sdaccountkey.util.view;

/** Told which letter of the A-Z side bar the finger is on. */
public interface OnTouchingLetterChangedListener {
    void onLetterChanged(String letter);
}
