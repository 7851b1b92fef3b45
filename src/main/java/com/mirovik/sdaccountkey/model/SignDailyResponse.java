/*
 * Plain holder of four experience fields: points, user_experience_next_precent, and the level's
 * name and number.
 */
package com.mirovik.sdaccountkey.model;

public class SignDailyResponse {

    public int user_experience;
    public int user_experience_next_precent;
    public String user_experience_level_name;
    public int user_experience_level_number;

}
