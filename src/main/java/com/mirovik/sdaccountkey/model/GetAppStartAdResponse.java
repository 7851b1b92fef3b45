/*
 * Holds a trace id, four picture strings, a url with its int open type, and extend_return.
 */
package com.mirovik.sdaccountkey.model;

public class GetAppStartAdResponse {
    public String ad_trace_id;
    public String pic_xs;
    public String pic_s;
    public String pic_m;
    public String pic_l;
    public String url;
    public int url_open_type;
    public String extend_return;
}
