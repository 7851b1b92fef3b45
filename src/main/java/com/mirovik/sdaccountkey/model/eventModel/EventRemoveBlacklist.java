/*
 * Holds a single user_id string; the no-argument constructor leaves it null.
 */
package com.mirovik.sdaccountkey.model.eventModel;

public class EventRemoveBlacklist {
    public String user_id;
    public EventRemoveBlacklist(){}
    public EventRemoveBlacklist(String user_id){
        this.user_id = user_id;
    }
}
