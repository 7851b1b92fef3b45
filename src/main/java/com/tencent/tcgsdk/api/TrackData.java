/*
 * Plain holder for received-audio packet, byte and lost-packet counters, whose toString prints all
 * three inside braces.
 */
package com.tencent.tcgsdk.api;

import androidx.annotation.NonNull;

public class TrackData {

    public long audioPacketsReceived;
    public long audioBytesReceived;
    public long audioPacketsLost;

    @NonNull
    @Override
    public String toString() {
        return "{" +
                "audioPacketsReceived=" + audioPacketsReceived +
                ", audioBytesReceived=" + audioBytesReceived +
                ", audioPacketsLost=" + audioPacketsLost + '}';
    }
}
