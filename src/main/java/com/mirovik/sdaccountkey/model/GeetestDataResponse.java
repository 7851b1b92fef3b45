/*
 * Holds two int fields and five strings, with height and width kept as strings, and no behavior.
 */
package com.mirovik.sdaccountkey.model;

public class GeetestDataResponse {
    public int success;
    public String gt;
    public String challenge;
    public String gt_url;
    public String height;
    public String width;
    public int new_captcha;
}
