/*
 * Serializable holder of menu entries, extend_return and a daily-sign flag; menu_list starts as an
 * empty ArrayList.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TypeResponse implements Serializable {
    public List<TypeInfo> menu_list = new ArrayList<>();
    public String extend_return;

    public int is_signed_daily;//是否做过签到： 0：没签到；1：已签到


    /**
     * Non-static inner class, so building one with new needs an enclosing TypeResponse; its
     * menu_url keeps separate ios and android strings in an AandIosUrl.
     */
    public class TypeInfo implements Serializable {
        public int menu_id;
        public String menu_name; //分类名称
        public String menu_image; //m站图片地址
        public AandIosUrl menu_url; // 链接
        public int menu_url_open_type;
        public int menu_type;

        public int is_new_message;
        public String new_message_time;

    }

    public class AandIosUrl implements Serializable {
        public String ios;
        public String android;
    }

}
