/*
 * Serializable holder of Resource_list entries with a count, a last-id and extend_return; unlike
 * PostMixHotResponse, its list has no initializer.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;
import java.util.List;

public class TopicMixHotResponse implements Serializable {

    public String return_page_lastid;
    public int count;
    public String extend_return;
    public List<UserResourceListResponse.Resource_list> resource_list;

}
