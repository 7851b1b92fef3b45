/*
 * String constants that name the image-adding click events: add, camera, camera confirm, album and
 * album confirm.
 */
package com.mirovik.sdaccountkey.ui.common.widget.img;

public class ClickEventTag {

    /**
     * 添加图片
     */
    public static final String AddPic = "AddPic";
    /**
     * 添加图片（拍摄）
     */
    public static final String AddPicFromCamera = "AddPicFromCamera";
    /**
     * 添加图片（拍摄）确定
     */
    public static final String AddPicFromCameraConfirm = "AddPicFromCameraConfirm";
    /**
     * 添加图片（相册）
     */
    public static final String AddPicFromAlbum = "AddPicFromAlbum";
    /**
     * 添加图片（相册）确定
     */
    public static final String AddPicFromAlbumConfirm = "AddPicFromAlbumConfirm";

}
