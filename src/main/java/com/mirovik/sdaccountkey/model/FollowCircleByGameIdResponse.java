/*
 * Holds a default game id and circle id, both 0 when unset.
 */
package com.mirovik.sdaccountkey.model;

public class FollowCircleByGameIdResponse {
    public int default_game_id;
    public int default_circle_id;
}
