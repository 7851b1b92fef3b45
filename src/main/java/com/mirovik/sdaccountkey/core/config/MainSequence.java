package com.mirovik.sdaccountkey.core.config;

/** The main screen's tab sequence ("ak_main_seq_index"). */
public final class MainSequence {
    /** The sequence a fresh start uses: the logins tab first. */
    public static final int DEFAULT_INDEX = 0;

    private MainSequence() {
    }
}
