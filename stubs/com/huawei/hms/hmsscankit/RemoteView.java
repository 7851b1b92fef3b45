// Stand-in for the Huawei scan kit (com.huawei.hms.hmsscankit), not the real library.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.huawei.hms.ml.scan.HmsScan;

import java.io.IOException;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Camera preview that reads QR codes (with ZXing) and reports them to the result callback; a
 * camera that cannot be opened is reported to the error callback. The host activity forwards its
 * lifecycle (onCreate ... onDestroy) to it. Needs the CAMERA permission.
 */
public class RemoteView extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {
    public static final int ERROR_CAMERA = 1;

    public interface OnResultCallback {
        void onResult(HmsScan[] result);
    }

    public interface OnErrorCallback {
        void onError(int errorCode);
    }

    private final boolean continuouslyScan;
    private final SurfaceView surfaceView;
    private final MultiFormatReader reader = new MultiFormatReader();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnResultCallback onResultCallback;
    private OnErrorCallback onErrorCallback;
    private Camera camera;
    private boolean surfaceReady;
    private boolean resumed;
    private volatile boolean decoding;
    private boolean done;
    private HandlerThread decodeThread;
    private Handler decodeHandler;

    private RemoteView(Activity activity, boolean continuouslyScan) {
        super(activity);
        this.continuouslyScan = continuouslyScan;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        reader.setHints(hints);
        surfaceView = new SurfaceView(activity);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(this);
    }

    public static class Builder {
        private Activity context;
        private boolean continuouslyScan = true;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        public Builder setContinuouslyScan(boolean continuouslyScan) {
            this.continuouslyScan = continuouslyScan;
            return this;
        }

        /** Only QR codes are read. */
        public Builder setFormat(int format, int... formats) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context, continuouslyScan);
        }
    }

    public void setOnResultCallback(OnResultCallback callback) {
        onResultCallback = callback;
    }

    public void setOnErrorCallback(OnErrorCallback callback) {
        onErrorCallback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
        decodeThread = new HandlerThread("RemoteView-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
    }

    public void onStart() {
    }

    public void onResume() {
        resumed = true;
        startPreview();
    }

    public void onPause() {
        resumed = false;
        stopPreview();
    }

    public void onStop() {
    }

    public void onDestroy() {
        stopPreview();
        if (decodeThread != null) {
            decodeThread.quit();
            decodeThread = null;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        stopPreview();
    }

    private void startPreview() {
        if (!resumed || !surfaceReady || camera != null || done) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no back camera");
            }
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            stopPreview();
            if (onErrorCallback != null) {
                onErrorCallback.onError(ERROR_CAMERA);
            }
        }
    }

    private void stopPreview() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera cam) {
        if (decoding || done || decodeHandler == null) {
            return;
        }
        final Camera.Size size = cam.getParameters().getPreviewSize();
        decoding = true;
        decodeHandler.post(() -> {
            String text = decode(data, size.width, size.height);
            decoding = false;
            if (text != null) {
                mainHandler.post(() -> deliver(text));
            }
        });
    }

    private String decode(byte[] data, int width, int height) {
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0,
                    width, height, false);
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (Exception e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    private void deliver(String text) {
        if (done) {
            return;
        }
        if (!continuouslyScan) {
            done = true;
            stopPreview();
        }
        if (onResultCallback != null) {
            onResultCallback.onResult(new HmsScan[]{new HmsScan(text)});
        }
    }
}
