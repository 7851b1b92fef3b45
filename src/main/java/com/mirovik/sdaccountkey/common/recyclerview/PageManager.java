/*
 * Specialises the paging base to a String page context and resets that context to the empty string
 * on construction, before a first-page load and before a refresh, so each of these starts from the
 * same context before delegating to the base.
 */
package com.mirovik.sdaccountkey.common.recyclerview;

import java.util.List;

public class PageManager<ItemType> extends PageManagerBase<ItemType, String> {

    public interface PageLoadCallback<ItemType> extends PageManagerBase.PageLoadCallback<ItemType, String> {

    }

    public interface PageLoadListener<ItemType> extends PageManagerBase.PageLoadListener<ItemType, String> {

    }

    public PageManager(int startPage, int pageSize, List<ItemType> dataList) {
        super(startPage, pageSize, dataList);
        pageContext = "";
    }

    @Override
    public void loadFirstPage() {
        pageContext = "";
        super.loadFirstPage();
    }

    @Override
    protected void refresh() {
        pageContext = "";
        super.refresh();
    }
}
