/*
 * Holds one ticket string as a public field, with no behavior.
 */
package com.mirovik.sdaccountkey.model;

public class CloudGameTokenResponse {

    public String ticket;
}
