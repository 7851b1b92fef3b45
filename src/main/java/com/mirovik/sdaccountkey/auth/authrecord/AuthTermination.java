/*
 * Payload-free event type: both record-list fragments subscribe to it and reload their lists
 * whenever an instance is delivered.
 */
package com.mirovik.sdaccountkey.auth.authrecord;

public class AuthTermination {
}
