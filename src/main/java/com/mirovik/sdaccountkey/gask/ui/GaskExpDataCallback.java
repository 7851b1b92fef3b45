/*
 * Receives a single ExpItem from an object request and passes it to GaskExpList.addExpItem. A null
 * result, the code and the message are ignored.
 */
package com.mirovik.sdaccountkey.gask.ui;

import com.mirovik.sdaccountkey.http.ObjectCallback;
import com.mirovik.sdaccountkey.gask.model.ExpItem;

final class GaskExpDataCallback implements ObjectCallback {
    final GaskExpList list;

    GaskExpDataCallback(GaskExpList list) {
        this.list = list;
    }

    public final void onObjectResult(int i, String s, Object obj) {
        ExpItem expitem = (ExpItem) obj;
        if (expitem != null) {
            GaskExpList.addExpItem(list, expitem);
        }
    }
}
