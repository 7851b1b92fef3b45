package com.mirovik.sdaccountkey.ui;

/** The answer of BasePreference.requestWithProgress's request, handed to the screen as ProgressCallback does. */
final class ProgressRequestCallback extends ProgressCallback {
    ProgressRequestCallback(BasePreference activity) {
        super(activity);
    }
}
