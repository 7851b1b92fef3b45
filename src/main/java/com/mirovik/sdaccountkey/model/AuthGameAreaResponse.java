/*
 * Lists game areas, each an area id with its display name.
 */
package com.mirovik.sdaccountkey.model;

import java.util.List;

public class AuthGameAreaResponse {
    public List<AuthGameAreaItem> data_list;

    public class AuthGameAreaItem {
        public String area_id;
        public String area_name;
    }
}
