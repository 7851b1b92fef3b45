/*
 * Lists accounts in an authorization relation, each with ids, a display name, a beauth_status
 * code, and create, start and end times held as strings.
 */
package com.mirovik.sdaccountkey.model;

import java.util.List;

public class AuthAccountListResponse {
    public List<AuthAccount> data_list;

    public class AuthAccount {
        public String sndaid;
        public String displayname;
        public String auth_log_idx;
        public int beauth_status;
        public String create_time;
        public String start_time;
        public String end_time;
    }
}
