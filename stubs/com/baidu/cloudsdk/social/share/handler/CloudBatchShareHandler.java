// Stand-in for the Baidu social SDK's batch share, not the real library: one request to the social server
// (openapi.baidu.com/social/api/2.0/share_batch) shares the text to the chosen sites; the position is asked for
// first when the content needs one it lacks, and a picture goes along compressed (share_batch/upload).
package com.baidu.cloudsdk.social.share.handler;

import android.content.Context;
import android.net.Uri;

import com.baidu.cloudsdk.BaiduAPIResponseHandler;
import com.baidu.cloudsdk.IBaiduListener;
import com.baidu.cloudsdk.common.http.AsyncHttpClient;
import com.baidu.cloudsdk.common.http.MultipartRequestParams;
import com.baidu.cloudsdk.common.imgloader.ImageManager;
import com.baidu.cloudsdk.social.core.PositionManager;
import com.baidu.cloudsdk.social.share.ShareContent;

import java.io.ByteArrayOutputStream;

public class CloudBatchShareHandler {
    static final String SHARE_BATCH = "https://openapi.baidu.com/social/api/2.0/share_batch";
    private final Context context;
    /** The picture compressed before the share was asked for, or null. */
    private final ByteArrayOutputStream compressed;

    public CloudBatchShareHandler(Context context, ByteArrayOutputStream compressed) {
        this.context = context;
        this.compressed = compressed;
    }

    public void share(ShareContent content, String[] mediaTypes, IBaiduListener listener) {
        MultipartRequestParams params = new MultipartRequestParams();
        params.put("content", content.getContent());
        params.put("media_types", String.join(",", mediaTypes));
        if (content.isNeedLocation() && content.getLocation() == null) {
            PositionManager.requestLocation(context, new LocationCallback(this, content, params, listener));
            return;
        }
        if (content.getLocation() != null) {
            params.put("long", String.valueOf(content.getLocation().getLongitude()));
            params.put("lat", String.valueOf(content.getLocation().getLatitude()));
        }
        shareImageToCloud(content, params, listener);
    }

    void shareImageToCloud(ShareContent content, MultipartRequestParams params, IBaiduListener listener) {
        Uri name = content.getImageUri() != null ? content.getImageUri() : Uri.parse("image.jpg");
        if (compressed != null) {
            new BatchUploadCallback(this, name, params, listener).onComplete(compressed);
        } else if (content.getImageData() != null) {
            new CompressBitmapTask(new BatchUploadCallback(this, name, params, listener)).execute(content.getImageData());
        } else if (content.getImageUri() != null) {
            ImageManager.getInstance().loadImage(context, content.getImageUri(),
                    new ImageLoadCallback(this, content.getImageUri(), params, listener));
        } else {
            new AsyncHttpClient().post(null, SHARE_BATCH, params, new BaiduAPIResponseHandler(SHARE_BATCH, listener));
        }
    }
}
