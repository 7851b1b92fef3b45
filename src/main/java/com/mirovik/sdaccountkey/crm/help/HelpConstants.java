/*
 * Holds one shared, writable static string that starts empty.
 */
package com.mirovik.sdaccountkey.crm.help;

public final class HelpConstants {
    public static String value = "";
}
