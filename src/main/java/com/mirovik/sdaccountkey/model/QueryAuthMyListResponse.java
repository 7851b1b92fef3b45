/*
 * Holds a possibly null list of AuthMyListItem records, each with a phone, start, end and create
 * times, account fields and an int status.
 */
package com.mirovik.sdaccountkey.model;

import java.util.List;

public class QueryAuthMyListResponse {

    public List<AuthMyListItem> data_list;
    public class AuthMyListItem {
        public String phone_be_authorized;
        public String start_time;
        public String end_time;
        public String sndaid;
        public  String displayname;
        public int beauth_status;
        public String create_time;
        public String auth_log_idx;



    }
}
