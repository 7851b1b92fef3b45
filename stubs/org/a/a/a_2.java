// Stand-in for the obfuscated name of AndroidAnnotations' SdkVersionHelper (not the real library):
// hands on to the served org.androidannotations:androidannotations-api.
package org.a.a;

import org.androidannotations.api.SdkVersionHelper;

public final class a_2 {
    /** getSdkInt */
    public static int a() {
        return SdkVersionHelper.getSdkInt();
    }
}
