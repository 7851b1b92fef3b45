package com.mirovik.sdaccountkey.core;

/** Another name of {@link com.mirovik.sdaccountkey.core.SettingsStore}. */
public final class PrefUtil extends com.mirovik.sdaccountkey.core.SettingsStore {
    private PrefUtil() {
    }
}
