/*
 * An activity subclass holding static state: two strings that start empty and a log tag from the
 * simple class name.
 */
package com.mirovik.sdaccountkey.crm.help;

import com.mirovik.sdaccountkey.activity.BaseFuncActivity;

public final class SDOKFHelper extends BaseFuncActivity {
    protected static String pendingToken = "";
    protected static String pendingText = "";
    protected static String logTag = SDOKFHelper.class.getSimpleName();
}
