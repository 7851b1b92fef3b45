package com.mirovik.sdaccountkey.ui.common.widget.img;

import android.content.Intent;

/**
 * The photo widgets receive these results after handing themselves to the bridge screens. The
 * implementations ignore both codes, so deliver successful results only.
 */
public interface AddImgGoOtherCallback {
    /**
     * 拍照后回调
     * @param requestCode
     * @param resultCode
     * @param data
     */
    void takePhoto(int requestCode, int resultCode, Intent data);

    /**
     * 多图选择后回调
     * @param requestCode
     * @param resultCode
     * @param data
     */
    void multPicFromLocal(int requestCode, int resultCode, Intent data);

    /**
     * 大图选择后回调
     * @param requestCode
     * @param resultCode
     * @param data
     */
    void goBigImage(int requestCode, int resultCode, Intent data);
}
