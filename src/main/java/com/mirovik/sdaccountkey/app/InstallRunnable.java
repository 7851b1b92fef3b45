/*
 * Runnable with an empty run body and a private counter starting at zero.
 */
package com.mirovik.sdaccountkey.app;

public class InstallRunnable implements Runnable {

    private int tryCount = 0;

    @Override
    public void run() {
    }
}
