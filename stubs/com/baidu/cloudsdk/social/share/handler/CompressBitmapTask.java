// Stand-in for the Baidu social SDK's picture compression, not the real library: the picture as a JPEG (quality 80)
// made on a background thread.
package com.baidu.cloudsdk.social.share.handler;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;

public class CompressBitmapTask extends AsyncTask<Bitmap, Void, ByteArrayOutputStream> {
    private final CompressBitmapTask$ICompressBitmapListener listener;

    public CompressBitmapTask(CompressBitmapTask$ICompressBitmapListener listener) {
        this.listener = listener;
    }

    @Override
    protected ByteArrayOutputStream doInBackground(Bitmap... bitmaps) {
        if (bitmaps.length == 0 || bitmaps[0] == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmaps[0].compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out;
    }

    @Override
    protected void onPostExecute(ByteArrayOutputStream output) {
        listener.onComplete(output);
    }
}
