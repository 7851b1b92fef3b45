/*
 * Serializable holder for one rich-content piece, with a single Image rather than a list, plus
 * text, style and link fields.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;

public class PostDetailContent implements Serializable{
    public String type;
    public Image img;
    public String external_url;
    public String color;
    public String size;
    public String val;
    public String align;
    public String src;
    public String __desc__;
}
