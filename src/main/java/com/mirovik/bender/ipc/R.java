package com.mirovik.bender.ipc;

/**
 * Resource ids of this module.
 */
@SuppressWarnings("unused")
public final class R {

    private R() {
    }

    public final static class string {

        private string() {
        }

        public static final int app_name = 2131820575;
    }
}
