// Stand-in for the Tencent cloud-gaming SDK, not the real library.
package com.tencent.tcgsdk.bean;

/** The session the server gives for a client session, and the screen of the remote it opens. */
public class ServerSession {
    public final String value;
    public ScreenConfig screenConfig;

    public ServerSession(String value) {
        this.value = value;
    }
}
