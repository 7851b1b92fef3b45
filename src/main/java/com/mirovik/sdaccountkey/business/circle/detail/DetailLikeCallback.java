/*
 * Carries two like values, likeType and isLike, fixed at construction and read only through
 * getters.
 */
package com.mirovik.sdaccountkey.business.circle.detail;

/**
 * 从详情回调回来时 设置的点赞数据
 * */
public class DetailLikeCallback {

    private int likeType;
    private int isLike;

    public DetailLikeCallback(int likeType, int isLike) {
        this.likeType = likeType;
        this.isLike = isLike;
    }

    public int getLikeType() {
        return likeType;
    }

    public int getIsLike() {
        return isLike;
    }
}
