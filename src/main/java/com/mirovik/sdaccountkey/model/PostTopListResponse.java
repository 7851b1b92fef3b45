/*
 * Serializable holder of UserResourceListResponse.Resource_list entries with a count and
 * extend_return; resource_list starts as an empty ArrayList, so it is non-null unless replaced.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PostTopListResponse implements Serializable {

    public String return_page_lastid;
    public int count;
    public String extend_return;
    public List<UserResourceListResponse.Resource_list> resource_list = new ArrayList<>();


}
