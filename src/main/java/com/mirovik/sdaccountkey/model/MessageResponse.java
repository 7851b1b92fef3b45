/*
 * Serializable page of MessageExt entries with a cursor and a count; the list starts empty, not
 * null.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MessageResponse implements Serializable {
    public List<MessageExt> resource_list = new ArrayList<MessageExt>();
    public int count;
    public String return_page_lastid;
    public String extend_return;
}
