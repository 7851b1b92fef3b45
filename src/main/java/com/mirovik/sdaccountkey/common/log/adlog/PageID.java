/*
 * Page values whose strings ADLog sends as the page_id field of ad events.
 */
package com.mirovik.sdaccountkey.common.log.adlog;

public enum PageID {
    ADVERTISE("advertise"),
    TREASURE("treasure"),
    NOTICE_BOARD("noticeboard");

    String page;

    PageID(String page) {
        this.page = page;
    }
}
