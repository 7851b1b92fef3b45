/*
 * Declares the hooks a photo widget calls after a pick, a delete and a long press. The pick and
 * delete hooks take an AfterCallback that the implementer invokes when it is done.
 */
package com.mirovik.sdaccountkey.ui.common.widget.img;

import android.view.View;

public interface AddImageCallback {

    /**
     * 选择图片后回调接口 注意,在回调中如果上传成功，把本地地址设置到item里，失败则不设置
     */
    void addImgCallback(PhotoItem item, AfterCallback callback);

    /**
     * 删除图片后回调接口
     */
    void deleteImgCallback(PhotoItem item, AfterCallback callback);

    /**
     * 图片长按事件
     *
     */
    void onLongClick(View view);

    interface AfterCallback{
        void callback(PhotoItem item);
    }

}
