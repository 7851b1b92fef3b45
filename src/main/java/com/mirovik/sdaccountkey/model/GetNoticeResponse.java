/*
 * List of board items, each pointing to a RedirectUrl that holds url, android and ios strings;
 * data_list is null until assigned.
 */
package com.mirovik.sdaccountkey.model;

import java.util.List;

public class GetNoticeResponse {
    /**
     * Non-static inner class, so each BoardItem needs an enclosing GetNoticeResponse.
     */
    public class BoardItem {
        public int notice_id;
        public int board_type;
        public int circle_id;
        public String content;
        public String title;
        public RedirectUrl redirect_url;
        public int ticket_type;
        public String ad_trace_id;
        public int url_open_type;
    }

    public class RedirectUrl{
        public String url;
        public String android;
        public String ios;
    }

    public List<BoardItem> data_list;
}
