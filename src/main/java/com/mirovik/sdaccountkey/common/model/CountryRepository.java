package com.mirovik.sdaccountkey.common.model;

/** One entry of the guide's account list: key the pass account's id, value its name. */
public class CountryRepository {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
