/*
 * Pairs an index with the LoginRecordAdapter it was built for.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

public class Holder {

    public int index;

    final LoginRecordAdapter adapter;

    public Holder(LoginRecordAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
