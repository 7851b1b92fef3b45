package com.mirovik.sdaccountkey.ui.common.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Opens pages of other apps: the browser, the SMS editor, an installed app, the picture gallery.
 */
public class OpenUtil {
    /** Request code the gallery answers under; the pages read the result with PictureSelector. */
    public static final int REQUEST_GALLERY = 188;

    /** The gallery draws its thumbnails with Glide. */
    private static final ImageEngine GLIDE_ENGINE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }
    };

    public static void openBrowser(Context context, String url) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Opens the SMS editor with the receiver and the text filled in; the user sends it.
     */
    public static void openSms(Context context, String phone, String content) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
        intent.putExtra("sms_body", content);
        start(context, intent);
    }

    /**
     * Starts the installed app with the package name; does nothing when it is not installed.
     */
    public static void openOutSideAppByPgName(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            start(context, intent);
        }
    }

    /**
     * Lets the user pick up to maxCount images; the result comes back under REQUEST_GALLERY.
     */
    public static void openGallary(Activity activity, int maxCount) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GLIDE_ENGINE)
                .maxSelectNum(maxCount)
                .selectionMode(maxCount > 1 ? 2 : 1)
                .forResult(REQUEST_GALLERY);
    }

    /**
     * Lets the user pick one image and crop it square, for a head picture; the result comes back
     * under REQUEST_GALLERY (the cut path of the LocalMedia).
     */
    public static void chooseHeadPic(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GLIDE_ENGINE)
                .selectionMode(1)
                .isEnableCrop(true)
                .circleDimmedLayer(true)
                .forResult(REQUEST_GALLERY);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
