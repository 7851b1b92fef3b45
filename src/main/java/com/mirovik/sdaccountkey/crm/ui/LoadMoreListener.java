/*
 * Restarts the activity list from page 1 with action 2, first setting the list view tag to 2 so
 * scrolling cannot start a second load meanwhile.
 */
package com.mirovik.sdaccountkey.crm.ui;

import com.mirovik.sdaccountkey.gask.widget.ActionCallback;

/**
 * 刷新列表listener
 */
final class LoadMoreListener implements ActionCallback {

    private final CRM_MyActiveList list;

    LoadMoreListener(CRM_MyActiveList list) {
        this.list = list;
    }

    @Override
    public void perform() {
        list.listView.setTag(2);
        list.loadActivities(1,
                list.handler, 2);
    }

}
