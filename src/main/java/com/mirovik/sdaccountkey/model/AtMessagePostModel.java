/*
 * Page of at-mention post items with a last id and a count; resource_list starts empty, not null.
 */
package com.mirovik.sdaccountkey.model;

import java.util.ArrayList;
import java.util.List;

public class AtMessagePostModel {
    public String return_page_lastid;
    public int count;
    public List<AtMessagePostItem> resource_list = new ArrayList<>();

    public class AtMessagePostItem {
    }
}
