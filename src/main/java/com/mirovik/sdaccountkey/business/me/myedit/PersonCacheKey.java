/*
 * Key strings for cached personal data and, per their comments, font settings.
 */
package com.mirovik.sdaccountkey.business.me.myedit;

public class PersonCacheKey {
    public final static String PersonData="persondatanicjname";//保存用户资料(用户昵称)
    public final static String PersonFontSet="PersonFontSet";//保存字体大小等设置
}
