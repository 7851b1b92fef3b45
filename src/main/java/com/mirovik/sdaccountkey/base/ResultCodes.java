package com.mirovik.sdaccountkey.base;

/** Result codes of the Ak screens (message arg1 values and sign-in results). */
public final class ResultCodes {
    /** The server sent an empty file. */
    public static final int EMPTY_RESPONSE = -1;
    /** The reply could not be read (bad XML/JSON or no reply). */
    public static final int PARSE_ERROR = -2;
    /** The user cancelled the sign-in. */
    public static final int AUTH_CANCELED = -10801003;
    /** The sign-in page was closed. */
    public static final int AUTH_CLOSED = -10801004;
    /** A caller asked the splash for a screen it does not know (returned to the caller). */
    public static final int UI_NOT_FOUND = -10801830;

    /** The plug-in asks to sign in from the plug-in tab (AkPluginLogin then opens it). */
    public static final int NEED_PLUGIN_LOGIN = 9001;
    /** The screen sent to set-up is the message centre (its main tab, 3). */
    public static final int MSG_CENTER = 3;

    private ResultCodes() {
    }
}
