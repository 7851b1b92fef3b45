/*
 * Detail of one authorization: its start, end and creation times, game and area ids and names, a
 * phone number and lost_desc text.
 */
package com.mirovik.sdaccountkey.model;

public class AuthDetailAccountResponse {
    public String start_time;
    public String end_time;
    public String create_time;
    public String lost_desc;
    public String game_name;
    public String area_name;
    public String phone_be_authorized;
    public String game_id;
    public String area_id;
}
