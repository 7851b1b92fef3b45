/*
 * Lets an Activity start a camera capture, a multi-image gallery pick or a big-image view through
 * a short-lived bridge screen, and receive the outcome through an AddImgGoOtherCallback. Each
 * static go method stores its arguments and a mode in static fields and then starts this activity.
 * onCreate reads the mode to open the chosen screen, and onActivityResult passes the result to the
 * stored callback and then finishes. The state is static and shared, so a go call made while
 * another request is pending overwrites the mode and the callback.
 */
package com.mirovik.sdaccountkey.ui.common.widget.img;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.mirovik.sdaccountkey.R;
import com.quararex.mcommon.support.image.add.BigImageFragment;
import com.quararex.mcommon.util.ImageSelecter;
import com.quararex.mcommon.util.L;

import java.util.ArrayList;

public class BridgeActivitySelectorQQ extends FragmentActivity {

    /**
     * 拍摄
     */
    public final static int IMG_TAKE_PHOTO = 1;

    /**
     * 从本地选取
     */
    public final static int IMG_MULTI = 2;

    /**
     * 大图查看
     */
    public final static int BIG_IMAGE = 3;

    /**
     * 回调接口
     */
    static AddImgGoOtherCallback addImgGoOtherCallback;

    /**
     * 最大选择数量
     */
    static int mmaxCount;

    /**
     * 大图当前选中项
     */
    static int mcurrentImageIndex;

    /**
     * 大图集合
     */
    static ArrayList mimageList;

    /**
     * 跳转
     */
    static int EXTRA;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated screen is still waiting for the result of the request it already opened.
        if (savedInstanceState != null) {
            return;
        }
        // EXTRA is the mode written by the last go call; any other value opens nothing.
        switch (EXTRA) {

            // 拍摄
            case IMG_TAKE_PHOTO:
                imageFromPhoto();
                break;

            // 从本地选取
            case IMG_MULTI:
                imageFromLocal();
                break;

            // 大图
            case BIG_IMAGE:
                // Uses the index and list stored by goBigImageFragment.
                BigImageFragment.go(this, mcurrentImageIndex, mimageList);
                break;

            default:
                break;
        }
    }

    /**
     * 从拍摄获取
     *
     * @param context
     * @param callback
     */
    public static void goImageSelector(Activity context,
                                       AddImgGoOtherCallback callback) {
        // The mode and callback are stored before the start so that onCreate of the new instance
        // sees them.
        EXTRA = IMG_TAKE_PHOTO;
        addImgGoOtherCallback = callback;
        context.startActivity(new Intent(context, BridgeActivitySelectorQQ.class));
    }

    /**
     * 查看大图
     *
     * @param context
     * @param callback
     * @param index
     * @param imageList
     */
    public static void goBigImageFragment(Activity context, AddImgGoOtherCallback callback, int index, ArrayList imageList) {
        EXTRA = BIG_IMAGE;
        mcurrentImageIndex = index;
        mimageList = imageList;
        addImgGoOtherCallback = callback;
        context.startActivity(new Intent(context, BridgeActivitySelectorQQ.class));
    }

    /**
     * 从本地选取
     *
     * @param context
     * @param maxCount
     * @param callback
     */
    public static void goMultiImageSelector(Activity context, int maxCount,
                                            AddImgGoOtherCallback callback) {
        EXTRA = IMG_MULTI;
        // Read only by imageFromLocal as the gallery's selection limit.
        mmaxCount = maxCount;
        addImgGoOtherCallback = callback;
        context.startActivity(new Intent(context, BridgeActivitySelectorQQ.class));
    }

    public void imageFromPhoto() {
        ImageSelecter.imageFromPhoto(this);
    }

    public void imageFromLocal() {
        // Opens an image-only gallery with request code 188, which onActivityResult matches to
        // route the pick to multPicFromLocal.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_QQ_style)// 主题样式设置
                .maxSelectNum(mmaxCount)// 最大图片选择数量
                .selectionMode(2)// 多选
                .forResult(188);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        L.d("onActivityResult", "requestCode=" + requestCode);
        super.onActivityResult(requestCode, resultCode, data);
        // The callback runs only for RESULT_OK with a stored callback; a cancelled or failed
        // request still reaches finish below.
        if (resultCode == RESULT_OK
                && addImgGoOtherCallback != null) {
            if (requestCode == 188) {
                addImgGoOtherCallback.multPicFromLocal(requestCode, resultCode, data);
            }
            // This chain is separate from the 188 check, so a 188 result is handled once above and
            // matches none of the codes here.
            if (requestCode == 2) {
                addImgGoOtherCallback.takePhoto(requestCode, resultCode, data);
            } else if (requestCode == 4) {
                addImgGoOtherCallback.multPicFromLocal(requestCode, resultCode, data);
            } else if (requestCode == 102) {
                addImgGoOtherCallback.goBigImage(requestCode, resultCode, data);
            }
        }
        // Closes the bridge after every result, whatever its outcome.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clearing the static references keeps them from outliving this screen; the next go call
        // sets them again.
        addImgGoOtherCallback = null;
        mimageList = null;
        super.onDestroy();
    }
}
