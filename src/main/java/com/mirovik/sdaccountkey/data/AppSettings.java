package com.mirovik.sdaccountkey.data;

/** The Ak message settings' receive switch as the screens read it: state "0" receives messages, "1" receives none. */
public class AppSettings {
    public final String state;

    public AppSettings(String state) {
        this.state = state;
    }
}
