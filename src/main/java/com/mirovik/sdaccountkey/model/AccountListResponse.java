/*
 * Wraps a list of accounts, each with a snda_id, a display name and a pt value.
 */
package com.mirovik.sdaccountkey.model;

import java.util.List;

public class AccountListResponse {
    public List<SndaAccount> data_list;
    public class SndaAccount{
        public String snda_id;
        public String displayname;
        public String pt;
    }
}
