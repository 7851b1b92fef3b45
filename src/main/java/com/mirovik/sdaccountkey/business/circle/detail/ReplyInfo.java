/*
 * Collects a reply being composed. The resource id, the parent comment id, the nickname being
 * answered and the post type are fixed at construction. The reply text is observable, and images
 * accumulate in a list that starts empty and that callers add to through getImageList.
 */
package com.mirovik.sdaccountkey.business.circle.detail;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.ui.common.widget.img.PhotoItem;

import java.util.ArrayList;
import java.util.List;

public class ReplyInfo extends BaseObservable {

    private String resource_id;
    private int parent_id;
    private String nickname;
    private int postType;
    private String content;
    private List<PhotoItem> imageList;

    public ReplyInfo(String resourceId, int commentId, String userNickname, int postType) {
        this.resource_id = resourceId;
        this.parent_id = commentId;
        this.nickname = userNickname;
        this.postType = postType;
        imageList = new ArrayList<>();
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(96);
    }

    /**
     * Returns the live field, so additions by callers change this reply's images directly.
     */
    public List<PhotoItem> getImageList() {
        return imageList;
    }

    public String getResource_id() {
        return resource_id;
    }

    public int getParent_id() {
        return parent_id;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPostType() {
        return postType;
    }
}
