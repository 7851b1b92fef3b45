package com.mirovik.sdaccountkey.ui;

/** A pass account the Ak existing-account screen lists: name is its id, value its display name ("" in the placeholder). */
final class BoundAccount {
    private String name;
    private String value;

    String getName() {
        return name;
    }

    void setName(String name) {
        this.name = name;
    }

    String getValue() {
        return value;
    }

    void setValue(String value) {
        this.value = value;
    }
}
