/*
 * Continues a batch share after an image load finishes. A loaded bitmap is handed to
 * CompressBitmapTask with a BatchUploadCallback, which later attaches it and posts. A null bitmap
 * posts the already-collected parameters straight to the batch endpoint.
 */
package com.baidu.cloudsdk.social.share.handler;

import android.graphics.Bitmap;
import android.net.Uri;

import com.baidu.cloudsdk.BaiduAPIResponseHandler;
import com.baidu.cloudsdk.IBaiduListener;
import com.baidu.cloudsdk.common.http.AsyncHttpClient;
import com.baidu.cloudsdk.common.http.MultipartRequestParams;
import com.baidu.cloudsdk.common.imgloader.AsyncImageLoader$IAsyncImageLoaderListener;

final class ImageLoadCallback implements AsyncImageLoader$IAsyncImageLoaderListener{

    final CloudBatchShareHandler handler;
    private Uri imageUri;
    private MultipartRequestParams params;
    private IBaiduListener listener;

    public ImageLoadCallback(CloudBatchShareHandler handler,Uri imageUri, MultipartRequestParams params, IBaiduListener listener)
    {
      this.handler = handler;
      this.imageUri = imageUri;
      this.params = params;
      this.listener = listener;
    }

    @Override
    public void onComplete(Bitmap bitmap)
    {
      if (bitmap != null)
      {
        // Compression runs as an async task, so the upload happens later in
        // BatchUploadCallback.onComplete.
        new CompressBitmapTask(new BatchUploadCallback(handler, imageUri, params, listener)).
          execute(new Bitmap[] { bitmap });
      }
      else
      {
        // A failed load still shares; the image is dropped rather than the request being aborted.
        AsyncHttpClient http = new AsyncHttpClient();
        http.post(null, "https://openapi.baidu.com/social/api/2.0/share_batch", params, 
          new BaiduAPIResponseHandler("https://openapi.baidu.com/social/api/2.0/share_batch", 
          listener));
       }
    }
  }
