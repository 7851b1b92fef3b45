package com.quararex.whq.android.util;

/**
 * Log tags naming the calling method. SysUtil.getUniqueId, AndroidUtil.getCallerName,
 * DebugUtil.getCallerInfo/getMethodName and TraceUtils.getMethodName give the same.
 */
public class LogUtils {

    protected LogUtils() {
    }

    /** "method:line" of the code that called the helper's caller. */
    static String caller(int depth) {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        if (stack.length <= depth) {
            return "";
        }
        return stack[depth].getMethodName() + ":" + stack[depth].getLineNumber();
    }

    public static String getCallerInfo() {
        return caller(2);
    }
}
