/*
 * Serializable holder of an icon url, title, message, creation time and subscribe id, all strings.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;

public class SubscribeModel implements Serializable {
    public String iconUrl;
    public String title;
    public String message;
    public String createTime;
    public String subscribeId;
}
