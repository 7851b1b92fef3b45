// Stand-in for the Baidu social SDK's share entry, not the real library: shares a content to one or more social sites
// through the batch share, whose picture can be compressed ahead (startCompress) while the user still edits.
package com.baidu.cloudsdk.social.share;

import android.content.Context;

import com.baidu.cloudsdk.IBaiduListener;
import com.baidu.cloudsdk.social.share.handler.CloudBatchShareHandler;
import com.baidu.cloudsdk.social.share.handler.CompressBitmapTask;
import com.baidu.cloudsdk.social.share.handler.CompressBitmapTask$ICompressBitmapListener;

import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.WeakHashMap;

public class SocialShare {
    private final Context context;
    private final Map<ShareContent, ByteArrayOutputStream> compressed = new WeakHashMap<>();

    public SocialShare(Context context) {
        this.context = context;
    }

    public void share(ShareContent content, String mediaType, IBaiduListener listener) {
        share(content, new String[]{mediaType}, listener);
    }

    public void share(ShareContent content, String[] mediaTypes, IBaiduListener listener) {
        new CloudBatchShareHandler(context, compressed.remove(content)).share(content, mediaTypes, listener);
    }

    /** Compresses the content's picture now, for its share to send. */
    public void startCompress(final ShareContent content) {
        new CompressBitmapTask(new CompressBitmapTask$ICompressBitmapListener() {
            @Override
            public void onComplete(ByteArrayOutputStream output) {
                if (output != null) {
                    compressed.put(content, output);
                }
            }
        }).execute(content.getImageData());
    }
}
