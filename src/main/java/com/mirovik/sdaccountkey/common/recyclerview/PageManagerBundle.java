/*
 * Fixes the page context to an Android Bundle and starts each first-page load and each refresh
 * from a null context, so loadMorePage is the only loader that passes on the Bundle a success
 * returns.
 */
package com.mirovik.sdaccountkey.common.recyclerview;

import android.os.Bundle;

import java.util.List;

public class PageManagerBundle<ItemType> extends PageManagerBase<ItemType, Bundle> {

    public interface PageLoadListener<ItemType> extends PageManagerBase.PageLoadListener<ItemType, Bundle> {
    }

    public interface PageLoadCallback<ItemType> extends PageManagerBase.PageLoadCallback<ItemType, Bundle> {
    }

    public PageManagerBundle(int startPage, int numPageItem, List<ItemType> items) {
        super(startPage, numPageItem, items);
        pageContext = null;
    }

    @Override
    public void loadFirstPage() {
        pageContext = null;
        super.loadFirstPage();
    }

    @Override
    protected void refresh() {
        pageContext = null;
        super.refresh();
    }
}
