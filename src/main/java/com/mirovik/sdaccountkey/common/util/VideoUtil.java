/*
 * Extracts a preview frame from a local video file with MediaMetadataRetriever, and returns null
 * when the source cannot be read.
 */
package com.mirovik.sdaccountkey.common.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public class VideoUtil {

    /**
     * 获取本地视频缩略图
     * @param mUri
     * @return
     */
    public static Bitmap getThumbnail(String mUri) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(mUri);
            // getFrameAtTime with no time lets the retriever pick a representative frame, and it
            // may itself return null.
            return media.getFrameAtTime();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // The finally block runs after the return value is computed, and its own catch keeps a
            // failing release from replacing that result.
            try {
                media.release();
            } catch (RuntimeException | IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
