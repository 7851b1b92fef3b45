/*
 * Holds one log record (time, thread id, level, tag, message) and turns it into printable text,
 * one output line for each non-blank line of the message. Each output line starts with a header of
 * time, level, thread id and tag, then a sequence number from a counter shared by all records, a
 * tab and the text. Numbers are handed out when toString runs, not when the record is built, so
 * they follow formatting order.
 */
package com.tencent.tcgsdk.util.log;

import android.support.annotation.NonNull;

import com.tencent.tcgsdk.TLog;

import java.text.SimpleDateFormat;
import java.util.concurrent.atomic.AtomicLong;

public class LogData {
    private static final String TAG = "LogData";
    /**
     * Shared by every record, and getAndIncrement gives each printed line its own number even when
     * several threads format at once.
     */
    private static final AtomicLong LOG_SEQ = new AtomicLong(0);
    /**
     * Millisecond-precision timestamp pattern; each record has its own formatter instance rather
     * than sharing one.
     */
    private final SimpleDateFormat sFORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

    /**
     * Single-letter severity that toString writes into each line header.
     */
    public enum Level {
        V {
            @Override
            @NonNull
            public final String toString() {
                return "V";
            }
        },
        D {
            @Override
            @NonNull
            public final String toString() {
                return "D";
            }
        },
        I {
            @Override
            @NonNull
            public final String toString() {
                return "I";
            }
        },
        W {
            @Override
            @NonNull
            public final String toString() {
                return "W";
            }
        },
        E {
            @Override
            @NonNull
            public final String toString() {
                return "E";
            }
        };
    }

    /**
     * Filled from System.currentTimeMillis() by the writer and formatted with sFORMAT as the line
     * timestamp.
     */
    final long mTime;
    final long mTid;
    final Level mLevel;
    final String mTag;
    private final String mMsg;

    LogData(String msg, long time, Level level, String tag, long tid) {
        mTime = time;
        mTid = tid;
        mLevel = level;
        mTag = tag;
        mMsg = msg;
    }

    @Override
    @NonNull
    public String toString() {
        StringBuilder headBuilder = new StringBuilder();

        // 时间戳
        headBuilder.append(sFORMAT.format(mTime));
        headBuilder.append(" ");

        // Log Level 例如： I、E、D
        headBuilder.append(mLevel);
        headBuilder.append(" ");

        // Thread id
        headBuilder.append(mTid);
        headBuilder.append(" ");

        // Tag
        headBuilder.append(mTag);
        headBuilder.append(" ");

        StringBuilder stringBuilder = new StringBuilder();
        try {
            // Splitting on newlines turns a multi-line message into several prefixed lines; e.g.
            // "a\n\n  \nb" yields lines a and b numbered n and n+1, because empty or
            // whitespace-only pieces are skipped before a number is taken.
            String[] lines = mMsg.split("\\n");
            for (String line : lines) {
                if (line == null || line.trim().length() <= 0) {
                    continue;
                }
                stringBuilder.append(headBuilder);
                stringBuilder.append(LOG_SEQ.getAndIncrement());
                stringBuilder.append("\t");
                stringBuilder.append(line);
                stringBuilder.append("\n");
            }
        } catch (Throwable e) {
            // Any failure, such as split throwing on a null message, is logged and whatever was
            // built so far is returned.
            TLog.e(TAG, "getPrintableText: " + e.toString());
        }
        return stringBuilder.toString();
    }
}
