/*
 * Receives a single yes-or-no answer from an allow check.
 */
package com.mirovik.sdaccountkey.api.account;

public interface AllowCallback {
    void onAllowResult(boolean allowed);
}
