// Stand-in for the woa sign-in SDK (not the real library): string helpers.
package com.quararex.woa;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** The parts joined with ","; null gives "". */
    public static String join(String[] parts) {
        return parts == null ? "" : String.join(",", parts);
    }
}
