/*
 * Holds extend_return and a list of desc/type pairs; data_list is null until assigned.
 */
package com.mirovik.sdaccountkey.model;

import java.util.List;

public class DeleteTypeResponse {

    public String extend_return;
    public List<DeleteType> data_list;

    public class DeleteType {
        public String desc;
        public int type;
    }
}
