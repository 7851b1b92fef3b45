/*
 * Carries a single message string for a login result.
 */
package com.mirovik.sdaccountkey.activity.openapi;

public class ForLoginResultData {
    public String message;
}
