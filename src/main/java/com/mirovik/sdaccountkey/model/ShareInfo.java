/*
 * Groups title, summary, link and image strings with a callback string, an IPage reference and
 * resource, topic and circle identifiers.
 */
package com.mirovik.sdaccountkey.model;

import com.mirovik.sdaccountkey.common.binding.IPage;

/**
 * 第三方分享参数实体类
 */
public class ShareInfo {
    public String title;
    public String summary;
    public String shareUrl;
    public String shareImageUrl;
    public String callback;
    public IPage page;
    public String resouceID;
    public String topicName;
    public int circle_id;
}
