/*
 * Callback with one method, invoked when the welcome step completes.
 */
package com.mirovik.sdaccountkey.business.welcome;

public interface WelcomeListener {
    void onComplete();
}
