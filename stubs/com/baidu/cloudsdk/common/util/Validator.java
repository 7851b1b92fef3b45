// Stand-in for the Baidu social SDK's argument checks, not the real library.
package com.baidu.cloudsdk.common.util;

public class Validator {
    public static void notNull(Object value, String name) {
        if (value == null) {
            throw new IllegalArgumentException(name + " is null");
        }
    }
}
