/*
 * Finishes a batch share once image compression is done. When compressed bytes arrive, they are
 * attached to the multipart parameters as "pic" and the request goes to the upload endpoint.
 * Otherwise the same parameters are posted to the plain batch endpoint. The params must already
 * hold every other field before compression completes, because this is the last step before the
 * POST.
 */
package com.baidu.cloudsdk.social.share.handler;

import android.net.Uri;

import com.baidu.cloudsdk.BaiduAPIResponseHandler;
import com.baidu.cloudsdk.IBaiduListener;
import com.baidu.cloudsdk.common.http.AsyncHttpClient;
import com.baidu.cloudsdk.common.http.MultipartRequestParams;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

final class BatchUploadCallback
    implements CompressBitmapTask$ICompressBitmapListener
  {
    final CloudBatchShareHandler handler;
    private Uri shareUri;
    private MultipartRequestParams params;
    private IBaiduListener listener;

    public BatchUploadCallback(CloudBatchShareHandler handler,Uri shareUri, MultipartRequestParams params, IBaiduListener listener)
    {
      this.handler = handler;
      this.shareUri = shareUri;
      this.params = params;
      this.listener = listener;
    }

    @Override
    public void onComplete(ByteArrayOutputStream output) {
      // Defaults to the endpoint without an image, and switches only when there is data to attach.
      String apiPath = "/api/2.0/share_batch";
      if ((output != null) && (output.size() != 0)) {
        ByteArrayInputStream fileInput = new ByteArrayInputStream(output.toByteArray());

        // The share Uri string is passed alongside the stream as its name in the multipart body.
        params.put("pic", fileInput,shareUri.toString());

        apiPath = "/api/2.0/share_batch/upload";

        try
        {
          output.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
      String mUrl = "https://openapi.baidu.com/social" + apiPath;
      AsyncHttpClient http = new AsyncHttpClient();
      http.post(null, mUrl, params, new BaiduAPIResponseHandler(mUrl, listener));
    }
  }
