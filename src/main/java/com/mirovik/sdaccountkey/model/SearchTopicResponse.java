/*
 * Holds a last-id string, extend_return and a list of Topic entries, which may be null.
 */
package com.mirovik.sdaccountkey.model;

import java.util.List;

public class SearchTopicResponse {

    public String return_page_lastid;
    public String extend_return;
    public List<Topic> topic_list;

}
