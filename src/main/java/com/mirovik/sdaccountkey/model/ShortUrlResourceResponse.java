/*
 * Plain holder of a short url, a content summary and extend_return.
 */
package com.mirovik.sdaccountkey.model;

public class ShortUrlResourceResponse {

    public String short_url;
    public String content_summary;
    public String extend_return;
}
