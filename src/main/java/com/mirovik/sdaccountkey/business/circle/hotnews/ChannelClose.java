/*
 * Carries no data; its only member is an empty constructor.
 */
package com.mirovik.sdaccountkey.business.circle.hotnews;

public class ChannelClose {
    public ChannelClose() {
    }

}
