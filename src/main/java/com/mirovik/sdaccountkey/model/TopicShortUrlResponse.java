/*
 * Serializable holder of a short url and extend_return.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;

public class TopicShortUrlResponse implements Serializable {

    public String short_url;
    public String extend_return;
}
