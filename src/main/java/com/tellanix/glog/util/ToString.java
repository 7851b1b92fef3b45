/*
 * Serializes Kv lists into brace-delimited "key":value text for logs. of(List) and toStringBuilder
 * share the same formatting, and the two-list form nests their builders under "sys" and "cus". The
 * class also renders a Throwable's stack trace and joins strings with commas.
 */
package com.tellanix.glog.util;

import com.tellanix.glog.Kv;
import com.tellanix.glog.Kvable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;

public class ToString {

    /**
     * 将键值对列表拼接为 {"key":"value",...} 形式；
     * Long/Integer 不加引号，Boolean 输出为 1/0，null 输出为 ""。
     */
    public static String of(List<Kv> kvList) {
        if (kvList == null || kvList.size() == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder();
        // The first entry is prefixed with "{" and every later one with ",". Example: [a=1,
        // b=false, c=null] gives {"a":1,"b":0,"c":""}.
        String tail = "{";
        for (Kv kv : kvList) {
            sb.append(tail);
            sb.append("\"").append(kv.key).append("\":");
            if (kv.value == null) {
                sb.append("\"\"");
            } else if (kv.value instanceof Long || kv.value instanceof Integer) {
                // Only Long and Integer are left unquoted; other numbers such as Double fall to
                // the quoted branch.
                sb.append("" + kv.value);
            } else if (kv.value instanceof Boolean) {
                sb.append((boolean) kv.value ? 1 : 0);
            } else {
                sb.append("\"").append(kv.value).append("\"");
            }
            tail = ",";
        }
        return sb.append("}").toString();
    }

    /**
     * @see ToString#of(List)
     */
    public static StringBuilder toStringBuilder(List<Kv> kvList) {
        // This repeats the formatting of of(List) but returns the builder so the two-list form can
        // append it directly; a formatting change must be made in both places.
        if (kvList == null || kvList.size() == 0) {
            return new StringBuilder("{}");
        }
        StringBuilder sb = new StringBuilder();
        String tail = "{";
        for (Kv kv : kvList) {
            sb.append(tail);
            sb.append("\"").append(kv.key).append("\":");
            if (kv.value == null) {
                sb.append("\"\"");
            } else if (kv.value instanceof Long || kv.value instanceof Integer) {
                sb.append("" + kv.value);
            } else if (kv.value instanceof Boolean) {
                sb.append((boolean) kv.value ? 1 : 0);
            } else {
                sb.append("\"").append(kv.value).append("\"");
            }
            tail = ",";
        }
        return sb.append("}");
    }

    /**
     * @see ToString#of(List)
     */
    public static String of(Kvable kvable) {
        // kvable must be non-null because it is dereferenced directly.
        return of(kvable.toKvList());
    }

    public static String of(List<Kv> sysList, List<Kv> cusList) {
        StringBuilder sb = new StringBuilder();
        // Example: an empty sys list and cus [k="v"] give {"sys":{},"cus":{"k":"v"}}.
        sb.append("{\"sys\":");
        sb.append(toStringBuilder(sysList));
        sb.append(",\"cus\":");
        sb.append(toStringBuilder(cusList));
        sb.append("}");
        return sb.toString();
    }

    public static String of(Throwable e) {
        // This stays null when writing fails. A null e throws NullPointerException inside the try,
        // which is caught, so the method returns null.
        String exceptionInfo = null;
        try {
            StringWriter writer = new StringWriter();
            PrintWriter out = new PrintWriter(writer);
            e.printStackTrace(out);
            exceptionInfo = writer.toString();
            out.close();
            writer.close();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return exceptionInfo;
    }

    public static String ofStrings(List<String> strings) {
        StringBuilder sb = new StringBuilder();
        for (String v : strings) {
            // The separator is added only once the builder holds text, so leading empty strings
            // add nothing: ["", "a"] gives "a". The list itself must be non-null, and null
            // elements are appended as "null".
            if (sb.length() > 0) {
                // The mask leaves the comma unchanged, because its code 0x2C lies within 0xFFF.
                sb.append((char) (',' & 0x00FFF));
            }
            sb.append(v);
        }
        return sb.toString();
    }
}
