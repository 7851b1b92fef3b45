/*
 * Holder for one piece of content in a praise record, carrying a list of images rather than a
 * single one.
 */
package com.mirovik.sdaccountkey.model;

import java.util.List;

public class PraiseContentItem {

    public String src;
    public String size;
    public String val;
    public String color;
    public String type; //text,img，gif(src=链接moban)
    public List<Image> img;
}
