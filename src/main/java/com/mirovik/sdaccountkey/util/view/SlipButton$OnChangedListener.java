package com.mirovik.sdaccountkey.util.view;

public interface SlipButton$OnChangedListener {
    /**
     * Receives the new state, only when sliding flips it.
     */
    void OnChanged(boolean checked);
}
