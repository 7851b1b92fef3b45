/*
 * Photo callback for GaskBenefitsGuideActivity: once the photo file is ready it starts
 * GaskGiveBenefitsActivity and closes the guide; a null file leaves the guide open.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.content.Intent;

import com.mirovik.sdaccountkey.activity.photo.PhotoCallback;

import java.io.File;

final class ImageSavedToGiveListener implements PhotoCallback {

    ImageSavedToGiveListener(GaskBenefitsGuideActivity gaskbenefitsguideactivity) {
        super();
        activity = gaskbenefitsguideactivity;
    }

    @Override
    public final void onFileReady(File outputImage) {
        if (outputImage != null) {
            Intent intent = new Intent(activity, GaskGiveBenefitsActivity.class);
            // All extras of the intent that opened the guide are copied over first, so the three
            // extras set next replace any with the same names.
            intent.putExtras(activity.getIntent());
            intent.putExtra("benefits_img_path", outputImage.getAbsolutePath());
            intent.putExtra("gaskArticle", activity.article);
            intent.putExtra("gaskArticleImagePath",activity.imagePath);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    final GaskBenefitsGuideActivity activity;
}
