/*
 * Holds a count, a last-id string and a list of Post entries, which may be null.
 */
package com.mirovik.sdaccountkey.model;

import java.util.List;

public class SearchPostResponse {

    public String return_page_lastid;
    public int count;
    public List<Post> resource_list;

}
