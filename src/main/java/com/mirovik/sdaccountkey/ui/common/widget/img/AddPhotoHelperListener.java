/*
 * Lists the four item events a photo list raises to its host: long press for drag, pick, delete
 * and full-size preview, each passing the item's ViewHolder.
 */
package com.mirovik.sdaccountkey.ui.common.widget.img;

import androidx.recyclerview.widget.RecyclerView;

public interface AddPhotoHelperListener {
    /**
     * 开始拖动
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);

    /**
     * 选择图片
     */
    void onPickPhoto(RecyclerView.ViewHolder viewHolder);

    /**
     * 删除图片
     */
    void onDeletePhoto(RecyclerView.ViewHolder viewHolder, PhotoItem item);

    /**
     * 预览大图
     */
    void onGoBigPhoto(RecyclerView.ViewHolder viewHolder);
}
