package com.mirovik.sdaccountkey.common;

import com.mirovik.sdaccountkey.constants.DisplayConfig;
import com.mirovik.sdaccountkey.core.config.MainSequence;

/** The codes and names the TXZ splash works with. */
public final class ResultCodes {
    private ResultCodes() {
    }

    public static final class ErrorCodes {
        public static final int SUCCESS = 0;
        /** A caller asked the splash for a screen it does not know (returned to the caller). */
        public static final int INVALID_UI_NAME = -10801830;
    }

    public static final class UiConstants {
        /** The main screen's first tab sequence. */
        public static final int DEFAULT_SEQ_INDEX = MainSequence.DEFAULT_INDEX;
        /** The screen name the crm online service's notification opens. */
        public static final String CRM_ONLINE_SERVICE = DisplayConfig.ONLINE_SERVICE_KEY;
    }
}
