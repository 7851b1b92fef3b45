// Stand-in for the woa sign-in SDK (not the real library): one statistics record (login kind, step, start, result code, duration, extra).
package com.quararex.woa;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class StatRecord {
    final Map<String, String> fields = new LinkedHashMap<>();

    public StatRecord(Context ctx, int loginState, String step, long start, int code, long cost, int extra) {
        this(loginState, step, start, code, cost, String.valueOf(extra));
    }

    public StatRecord(Context ctx, int loginState, String step, long start, int code, long cost, String extra) {
        this(loginState, step, start, code, cost, extra);
    }

    private StatRecord(int loginState, String step, long start, int code, long cost, String extra) {
        fields.put("state", String.valueOf(loginState));
        fields.put("step", step);
        fields.put("start", String.valueOf(start));
        fields.put("code", String.valueOf(code));
        fields.put("cost", String.valueOf(cost));
        fields.put("extra", extra);
    }
}
