/*
 * Carries one public boolean flag, show, set by the constructor.
 */
package com.mirovik.sdaccountkey.model.eventModel;

public class EventShowHideMainTab {
    public boolean show;

    public EventShowHideMainTab(boolean show) {
        this.show = show;
    }
}
