/*
 * Builds one content piece through chained calls: text, image, gif and video each set type and
 * their own payload fields and return this. Fields are private with no getters, and a later call
 * only overwrites type and its own fields, so values set by an earlier call stay.
 */
package com.mirovik.sdaccountkey.model;

public class SubjectPostContentItem  {
    private String type; //text,img，gif(src=链接moban)
    private String val;
    private String color;
    private String size;
    private Image img;
    private String src;
    public SubjectPostContentItem(){


    }



    public SubjectPostContentItem text(String text){
        type="text";
        val=text;
        return  this;
    }


    public SubjectPostContentItem image(Image image){
        type="img";
        img=image;
        return  this;
    }

    public SubjectPostContentItem gif(Image image,String url){
        type="gif";
        img=image;
        src=url;
        return  this;
    }

    public SubjectPostContentItem video(Image image,String url){
        type="video";
        img=image;
        src=url;
        return  this;
    }


}
