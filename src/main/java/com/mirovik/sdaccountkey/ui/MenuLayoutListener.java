package com.mirovik.sdaccountkey.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * The first layout of MyHorizontalScrollView's pages: the first page (under which the left menu shows) is the
 * screen width less MyHorizontalScrollView.ENLARGE_WIDTH dp, the others the screen width; then it scrolls to the
 * second page (the content) and shows.
 */
final class MenuLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final MyHorizontalScrollView scrollView;
    final ViewGroup container;
    final View[] pages;
    final ScrollLayoutCallback callback;

    MenuLayoutListener(MyHorizontalScrollView scrollView, ViewGroup container, View[] pages, ScrollLayoutCallback callback) {
        this.scrollView = scrollView;
        this.container = container;
        this.pages = pages;
        this.callback = callback;
    }

    @Override
    public void onGlobalLayout() {
        scrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        int width = scrollView.getMeasuredWidth();
        int menuWidth = width - (int) (MyHorizontalScrollView.ENLARGE_WIDTH * scrollView.getResources().getDisplayMetrics().density);
        for (int i = 0; i < pages.length; i++) {
            ViewGroup.LayoutParams params = pages[i].getLayoutParams();
            params.width = i == 0 ? menuWidth : width;
            pages[i].setLayoutParams(params);
            pages[i].setVisibility(View.VISIBLE);
        }
        scrollView.scrollToViewPos = menuWidth;
        scrollView.scrollTo(menuWidth, 0);
        scrollView.setVisibility(View.VISIBLE);
        if (callback != null)
            callback.onPagesLaidOut(1, menuWidth);
    }
}
