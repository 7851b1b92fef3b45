// Stand-in for the Baidu social SDK's image manager, not the real library: loads a picture by its URI (content and
// file URIs through the content resolver, web addresses over HTTP, sent to the server the setting
// mcommon.http.server names while it is set) on a background thread and hands it to the listener on the main thread.
package com.baidu.cloudsdk.common.imgloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.baidu.cloudsdk.social.share.ui.IBaiduImageListener;

import java.io.InputStream;
import java.net.URL;

public class ImageManager {
    private static final ImageManager INSTANCE = new ImageManager();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static ImageManager getInstance() {
        return INSTANCE;
    }

    public void loadImage(final Context context, final Uri uri, final AsyncImageLoader$IAsyncImageLoaderListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                String error = null;
                try (InputStream in = open(context, uri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    error = e.toString();
                }
                final Bitmap result = bitmap;
                final String failure = bitmap == null && error == null ? "not a picture: " + uri : error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result == null && listener instanceof IBaiduImageListener) {
                            ((IBaiduImageListener) listener).onError(failure);
                        } else {
                            listener.onComplete(result);
                        }
                    }
                });
            }
        }, "baidu-image").start();
    }

    private static InputStream open(Context context, Uri uri) throws Exception {
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return new URL(com.quararex.mcommon.network.Http.address(uri.toString())).openStream();
        }
        return context.getContentResolver().openInputStream(uri);
    }
}
