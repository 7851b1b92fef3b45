/*
 * Single-method callback that receives a time value as a String.
 */
package com.mirovik.sdaccountkey.auth.authadd;

public interface TimeCallback {
    void callback(String time);
}
