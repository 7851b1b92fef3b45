package com.mirovik.sdaccountkey.logic;

/** Another name of {@link com.mirovik.sdaccountkey.core.SettingsStore}. */
public final class SettingsStore extends com.mirovik.sdaccountkey.core.SettingsStore {
    private SettingsStore() {
    }
}
