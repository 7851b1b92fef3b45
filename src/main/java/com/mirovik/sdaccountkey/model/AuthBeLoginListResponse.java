/*
 * Lists accounts by sndaid and displayname, fields visible only within this package.
 */
package com.mirovik.sdaccountkey.model;

import java.util.List;

public class AuthBeLoginListResponse {
    public List<BeAuthLoginAccount> data_list;
    public class BeAuthLoginAccount{
        String sndaid;
        String displayname;
    }
}
