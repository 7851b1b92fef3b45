/*
 * Holds a tag string, a flag saying whether it is a topic tag, and a String callback, so the three
 * travel together; every field is a plain mutable property with no validation.
 */
package com.mirovik.sdaccountkey.business.circle.topic;

import com.mirovik.sdaccountkey.common.callback.ICallback;

public class TagCallBackModel {

    private boolean isTopicTag;
    private String tag;
    private ICallback<String> callback;

    public TagCallBackModel(String tag, boolean isTopicTag, ICallback<String> callback) {
        this.tag = tag;
        this.isTopicTag = isTopicTag;
        this.callback = callback;
    }

    /**
     * Shorter form for ordinary tags: the topic flag is set to false here.
     */
    public TagCallBackModel(String tag, ICallback<String> callback) {
        this.tag = tag;
        this.callback = callback;
        this.isTopicTag = false;
    }

    public boolean isTopicTag() {
        return isTopicTag;
    }

    public void setTopicTag(boolean topicTag) {
        isTopicTag = topicTag;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public ICallback<String> getCallback() {
        return callback;
    }

    public void setCallback(ICallback<String> callback) {
        this.callback = callback;
    }

}
