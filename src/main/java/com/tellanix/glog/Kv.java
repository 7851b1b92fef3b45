package com.tellanix.glog;

/**
 * One key and its value in a record; ToString decides how the value is written.
 */
public class Kv {
    public final String key;
    public final Object value;

    public Kv(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
