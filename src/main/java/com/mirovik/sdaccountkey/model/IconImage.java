/*
 * Holds a pair of url strings and a pair of default strings, and both getters pick index 1 when
 * isChecked is set and index 0 otherwise.
 */
package com.mirovik.sdaccountkey.model;

import java.util.Arrays;

public class IconImage {

    public IconImage() {
    }

    public IconImage(String[] defaultRes) {
        this.defaultRes = defaultRes;
    }

    public IconImage(String[] url, String[] defaultRes) {
        this.url = url;
        this.defaultRes = defaultRes;
    }

    public String[] url;
    public String[] defaultRes;

    public boolean isChecked;

    public String getUrl() {
        // A null or empty array gives null; otherwise {"a","b"} gives "b" when checked, and a
        // one-element array then throws ArrayIndexOutOfBoundsException.
        return (null == url || url.length <= 0) ? null : url[isChecked ? 1 : 0];
    }

    public String getDefault() {
        return (null == defaultRes || defaultRes.length <= 0) ? null : defaultRes[isChecked ? 1 : 0];
    }

    @Override
    public String toString() {
        return "IconImage{" + "url=" + Arrays.toString(url) + ", defaultRes=" + Arrays.toString(defaultRes) + ", isChecked=" + isChecked + '}';
    }
}
