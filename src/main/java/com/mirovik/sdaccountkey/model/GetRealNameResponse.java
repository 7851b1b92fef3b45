/*
 * Holds an int status, name and card strings, and extend_return.
 */
package com.mirovik.sdaccountkey.model;

public class GetRealNameResponse {
    public int status;
    public String real_name;
    public String id_card;
    public String other_card;
    public String extend_return;
}
