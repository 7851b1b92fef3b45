package com.brarizo.log.adapter;

/**
 * A destination for com.brarizo.log.Log output. Priorities are the android.util.Log levels.
 */
public interface LogAdapter {
    void setLevel(int level);

    void log(int priority, String tag, String message);
}
