package com.quararex.qrcode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;

import com.google.zxing.Result;
import com.quararex.qrcode.view.ViewfinderView;

/** The scanning screen as the decoding side sees it. */
public interface CaptureCallback {
    ViewfinderView getViewfinder();

    Handler getHandler();

    void drawViewfinder();

    Context getContext();

    void finishWithResult(int resultCode, Intent data);

    /** A code was read from the camera preview. */
    void handleDecode(Result rawResult, Bitmap barcode);
}
