/*
 * Holds a ticket string and an extend_return string, with no behavior.
 */
package com.mirovik.sdaccountkey.model;

public class DaoyuTicketResponse {
    public String ticket;
    public String extend_return;

}
