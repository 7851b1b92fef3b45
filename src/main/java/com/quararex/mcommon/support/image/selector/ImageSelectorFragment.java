package com.quararex.mcommon.support.image.selector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.List;

/**
 * 从相册选择多张图片。由 ImageSelectorActivity 承载，选好后以 RESULT_OK 返回，
 * 结果 Intent 中 RETURN_IMAGE_ARRAY_KEY 为所选图片路径的 String[]；取消时返回 RESULT_CANCELED
 */
public class ImageSelectorFragment extends Fragment {

    public static final String RETURN_IMAGE_ARRAY_KEY = "return_image_array";
    public static final String EXTRA_MAX_COUNT = "max_count";

    public static Intent createIntent(Context context, int maxCount) {
        return new Intent(context, ImageSelectorActivity.class).putExtra(EXTRA_MAX_COUNT, maxCount);
    }

    private static final ImageEngine PICASSO_ENGINE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            load(context, url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            load(context, url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            load(context, url).fit().centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            load(context, url).fit().centerCrop().into(imageView);
        }

        private RequestCreator load(Context context, String url) {
            Picasso picasso = Picasso.with(context);
            return url != null && url.startsWith("/") ? picasso.load(new File(url)) : picasso.load(url);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        int maxCount = getArguments() == null ? 1 : Math.max(1, getArguments().getInt(EXTRA_MAX_COUNT, 1));
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(PICASSO_ENGINE)
                .maxSelectNum(maxCount)
                .selectionMode(maxCount > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .forResult(PictureConfig.CHOOSE_REQUEST, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        String[] paths = new String[result.size()];
                        for (int i = 0; i < paths.length; i++) {
                            paths[i] = pathOf(result.get(i));
                        }
                        finish(Activity.RESULT_OK, new Intent().putExtra(RETURN_IMAGE_ARRAY_KEY, paths));
                    }

                    @Override
                    public void onCancel() {
                        finish(Activity.RESULT_CANCELED, null);
                    }
                });
    }

    private static String pathOf(LocalMedia media) {
        if (media.getAndroidQToPath() != null) return media.getAndroidQToPath();
        if (media.getRealPath() != null) return media.getRealPath();
        return media.getPath();
    }

    private void finish(int resultCode, Intent data) {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        activity.setResult(resultCode, data);
        activity.finish();
    }
}
