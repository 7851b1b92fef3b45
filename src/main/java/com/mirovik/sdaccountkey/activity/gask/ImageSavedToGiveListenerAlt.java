/*
 * Builds the same GaskGiveBenefitsActivity intent as ImageSavedToGiveListener from a ready photo
 * file and finishes the guide activity; nothing happens for a null file.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.content.Intent;

import com.mirovik.sdaccountkey.activity.photo.PhotoCallback;

import java.io.File;

final class ImageSavedToGiveListenerAlt implements PhotoCallback {

    ImageSavedToGiveListenerAlt(GaskBenefitsGuideActivity gaskbenefitsguideactivity) {
        activity = gaskbenefitsguideactivity;
    }

    @Override
    public final void onFileReady(File outputImage) {
        if(outputImage != null) {
            Intent intent = new Intent(activity, GaskGiveBenefitsActivity.class);
            intent.putExtras(activity.getIntent());
            // The absolute file path goes under benefits_img_path, alongside the guide's article
            // and the article's image path.
            intent.putExtra("benefits_img_path", outputImage.getAbsolutePath());
            intent.putExtra("gaskArticle", activity.article);
            intent.putExtra("gaskArticleImagePath",activity.imagePath);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    final GaskBenefitsGuideActivity activity;
}
