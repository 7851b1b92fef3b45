package com.brarizo.log.adapter;

/**
 * Writes to logcat every message whose priority is at least the level.
 */
public class ConsoleAdapter implements LogAdapter {

    private int level;

    public ConsoleAdapter(int level) {
        this.level = level;
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public void log(int priority, String tag, String message) {
        if (message == null || priority < level) {
            return;
        }
        android.util.Log.println(priority, tag, message);
    }
}
