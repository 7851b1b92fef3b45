/*
 * Serializable record of a personal message's order details: picture, book and order ids, a float
 * amount, game, creation time, title, goods type and mobile.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;

/**
 * 个人消息
 */
public class ChatInfo implements Serializable {
    public String picture_url;
    public String book_id;
    public float amount;
    public String game_name;
    public String create_time;
    public String order_id;
    public String game_id;
    public String title;
    public int goods_type;
    public String mobile;
}
