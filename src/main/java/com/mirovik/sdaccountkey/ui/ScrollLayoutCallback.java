package com.mirovik.sdaccountkey.ui;

/** Hears when MyHorizontalScrollView has laid out its pages: the page it shows and the x it scrolled to. */
public interface ScrollLayoutCallback {
    void onPagesLaidOut(int shownPage, int scrollX);
}
