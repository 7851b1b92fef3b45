package com.quararex.whq.android.common;

/** Log tags naming the calling method ("method:line" of the code that asks), as util.LogUtils gives them. */
public final class LogHelper {
    private LogHelper() {
    }

    public static String getTagSuffix() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        return stack.length < 2 ? "" : stack[1].getMethodName() + ":" + stack[1].getLineNumber();
    }
}
