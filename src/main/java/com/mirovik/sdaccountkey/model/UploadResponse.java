/*
 * Holds a list of Items, each a file type, url and size code, alongside FileType's string
 * constants for gif, jpeg and mp4.
 */
package com.mirovik.sdaccountkey.model;

import java.util.List;

public class UploadResponse {

    public List<Item> img_urls;
    public static class FileType{
        public static final String Gif = "gif";
        public static final String Jpeg = "jpeg";
        public static final String Mp4 = "mp4";
    }

    public static class Item {

        public String filetype; //文件类型
        public String url;
        public String sizetype; //1,2,3: 大，中，小
    }
}
