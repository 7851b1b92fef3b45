/*
 * Receives the old and new selected view ids when a radio selection changes.
 */
package com.mirovik.bender.binding.radiogroup;

public interface RadioSelectChangedListener {
    void onSelectChanged(int oldSelect, int newSelect);
}
