/*
 * Plain holder of a guid and its time, a comment id, a display message, audit values and
 * extend_return.
 */
package com.mirovik.sdaccountkey.model;

public class PublishResponse {
    public String guid;
    public String guid_time;
    public int comment_id;
    public String show_msg;
    public int audit_status;
    public String extend_return;
    public int audit_switch;
}
