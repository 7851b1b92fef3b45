package com.mirovik.sdaccountkey.ui;

import android.util.Log;

/** The main tabs' pages are laid out (the tab content shown). */
final class ScrollCallback implements ScrollLayoutCallback {

    @Override
    public void onPagesLaidOut(int shownPage, int scrollX) {
        Log.d("AkMainTabActivity", "pages laid out, page " + shownPage + " at " + scrollX);
    }
}
