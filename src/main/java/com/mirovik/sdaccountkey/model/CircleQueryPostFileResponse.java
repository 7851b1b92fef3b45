/*
 * Serializable page of file entries with a cursor and count; each Data_list wraps a File_json that
 * holds an Image and three strings.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CircleQueryPostFileResponse implements Serializable {
    public String return_page_lastid;
    public String extend_return;
    public int count;
    public List<Data_list> data_list=new ArrayList<Data_list>();

    /**
     * Static nested, so a Data_list can be created without an outer response instance.
     */
    public static class Data_list implements Serializable {
        public File_json file_json;
        public int file_type;
        public String resource_id;
        public int file_id;
    }

    public static class File_json implements Serializable {
        public Image img;
        public String external_url;
        public String type;
        public String src;
    }
}
