/*
 * Holds a count, a last-id string and a follow_list of User entries, which may be null.
 */
package com.mirovik.sdaccountkey.model;

import java.util.List;

public class SearchUserResponse {

    public String return_page_lastid;
    public int count;
    public List<User> follow_list;

}
