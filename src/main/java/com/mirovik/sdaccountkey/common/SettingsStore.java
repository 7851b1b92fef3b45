package com.mirovik.sdaccountkey.common;

/** Another name of {@link com.mirovik.sdaccountkey.core.SettingsStore}. */
public final class SettingsStore extends com.mirovik.sdaccountkey.core.SettingsStore {
    private SettingsStore() {
    }
}
