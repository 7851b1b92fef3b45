/*
 * Holds beauth_status, which starts at 1 until something assigns it.
 */
package com.mirovik.sdaccountkey.model;

public class AuthStatusResponse {
    public int beauth_status = 1;
}
