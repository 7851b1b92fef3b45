/*
 * Holds the data object of a successful authorization response. ApiUtilTask fills it with Gson by
 * matching the snake_case field names, and the accessors pass the values through unchanged.
 */
package com.example.daoyu.bean;

public class AccessTokenBean {

    private String cloud_server;
    private String access_token;
    /**
     * Stored as int, so a JSON number beyond int range makes Gson parsing fail.
     */
    private int    expires_at;

    public String getCloud_server() {
        return cloud_server;
    }

    public void setCloud_server(String cloud_server) {
        this.cloud_server = cloud_server;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public int getExpires_at() {
        return expires_at;
    }

    public void setExpires_at(int expires_at) {
        this.expires_at = expires_at;
    }
}
