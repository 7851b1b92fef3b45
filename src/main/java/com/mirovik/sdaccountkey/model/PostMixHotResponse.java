/*
 * Serializable holder of UserResourceListResponse.Resource_list entries plus id, time and count
 * fields; resource_list starts as an empty ArrayList, so it is non-null unless replaced.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PostMixHotResponse implements Serializable {

    public String return_page_lastid;
    public String first_page_time;
    public int count;
    public List<UserResourceListResponse.Resource_list> resource_list = new ArrayList<>();

}
