// Stand-in for the RePlugin host library class of this name (not the real library).
package com.qihoo360.replugin;

/** Host callbacks handed to RePlugin.App.attachBaseContext. */
public class RePluginConfig {
    private RePluginCallbacks callbacks;
    private RePluginEventCallbacks eventCallbacks;

    public RePluginConfig setCallbacks(RePluginCallbacks callbacks) {
        this.callbacks = callbacks;
        return this;
    }

    public RePluginCallbacks getCallbacks() {
        return callbacks;
    }

    public RePluginConfig setEventCallbacks(RePluginEventCallbacks eventCallbacks) {
        this.eventCallbacks = eventCallbacks;
        return this;
    }

    public RePluginEventCallbacks getEventCallbacks() {
        return eventCallbacks;
    }
}
