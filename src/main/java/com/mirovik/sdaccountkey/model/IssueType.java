/*
 * List of issue types, each an int code with a description and two time strings; issue_list starts
 * empty, not null.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IssueType {

    public class IssueTypeResponse implements Serializable {
        public int issue_type;
        public String issue_type_desc;
        public String create_time;
        public String update_time;
    }

    public List<IssueTypeResponse> issue_list = new ArrayList<IssueTypeResponse>();
}
