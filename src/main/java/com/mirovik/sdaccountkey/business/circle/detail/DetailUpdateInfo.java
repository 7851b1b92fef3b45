/*
 * Collects what changed on one post, keyed by resouceId: update and delete flags, reply and like
 * counts, and whether a comment was adopted, with that comment's view model. It extends
 * BaseObservable, but no setter calls a notify method, so readers see changes only by calling the
 * getters.
 */
package com.mirovik.sdaccountkey.business.circle.detail;

import androidx.databinding.BaseObservable;

/**
 * 帖子从详情中回到列表中的相关信息
 */
public class DetailUpdateInfo extends BaseObservable {

    /**
     * Flags and counts start at false and 0, so a fresh instance reports no change until its
     * setters are called.
     */
    private boolean hasUpdate = false;
    private boolean hasDeleted = false;
    private int replyCount = 0;
    private int likeCount = 0;
    private String resouceId;
    private boolean hasAdopted;
    /**
     * Stores the adopted comment's CommentViewModel reference as given. A separate flag,
     * hasAdoptedCommentDeleted, is kept beside it.
     */
    private DetailBaseViewModel.CommentViewModel adoptedCommentObject;
    private boolean hasAdoptedCommentDeleted;

    public DetailUpdateInfo(String resouceId) {
        this.resouceId = resouceId;
    }

    public boolean isHasDeleted() {
        return hasDeleted;
    }

    public void setHasDeleted(boolean hasDeleted) {
        this.hasDeleted = hasDeleted;
    }

    public boolean isHasUpdate() {
        return hasUpdate;
    }

    public void setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public boolean isHasAdopted() {
        return hasAdopted;
    }

    public void setHasAdopted(boolean hasAdopted) {
        this.hasAdopted = hasAdopted;
    }

    public DetailBaseViewModel.CommentViewModel getAdoptedCommentObject() {
        return adoptedCommentObject;
    }

    public void setAdoptedCommentObject(DetailBaseViewModel.CommentViewModel adoptedCommentObject) {
        this.adoptedCommentObject = adoptedCommentObject;
    }

    public String getResouceId() {
        return resouceId;
    }

    public void setResouceId(String resouceId) {
        this.resouceId = resouceId;
    }

    public boolean isHasAdoptedCommentDeleted() {
        return hasAdoptedCommentDeleted;
    }

    public void setHasAdoptedCommentDeleted(boolean hasAdoptedCommentDeleted) {
        this.hasAdoptedCommentDeleted = hasAdoptedCommentDeleted;
    }
}
