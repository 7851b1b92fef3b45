/*
 * A key, value and extra string triple for simple form rows; key has a setter but is otherwise
 * reached only through the package-private field.
 */
package com.mirovik.sdaccountkey.crm.model;

/**
 * @Desc 常用的表单类
 *
 */
public final class SimpleRecord {
    String key;

    String value;

    String extra;

    public final String getValue() {
        return value;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final String getExtra() {
        return extra;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    public final void setExtra(String extra) {
        this.extra = extra;
    }
}
