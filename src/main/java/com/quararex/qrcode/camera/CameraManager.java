package com.quararex.qrcode.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/** The back camera for scanning: opens it on the preview surface and hands single preview frames to a handler. */
public final class CameraManager {
    private static CameraManager cameraManager;

    private final Context context;
    private Camera camera;
    private Point previewSize;
    private Rect framingRect;
    private boolean previewing;

    private CameraManager(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager(context);
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera");
            }
            camera.setPreviewDisplay(holder);
            Camera.Size size = camera.getParameters().getPreviewSize();
            previewSize = size == null ? new Point(640, 480) : new Point(size.width, size.height);
        }
    }

    public void closeDriver() {
        if (camera != null) {
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /** The next preview frame goes to the handler as message what, with arg1/arg2 the frame size and obj the bytes. */
    public void requestPreviewFrame(final Handler handler, final int what) {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera c) {
                    handler.obtainMessage(what, previewSize.x, previewSize.y, data).sendToTarget();
                }
            });
        }
    }

    /** The area of the screen where a code is looked for: a centred square of 3/4 of the shorter side. */
    public Rect getFramingRect() {
        if (framingRect == null) {
            int width = context.getResources().getDisplayMetrics().widthPixels;
            int height = context.getResources().getDisplayMetrics().heightPixels;
            int side = Math.min(width, height) * 3 / 4;
            framingRect = new Rect((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2);
        }
        return framingRect;
    }

    /** The framing rect in the preview frame's pixels (the preview is shown stretched over the screen). */
    public Rect getFramingRectInPreview() {
        Rect rect = new Rect(getFramingRect());
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;
        rect.set(rect.left * previewSize.x / width, rect.top * previewSize.y / height,
                rect.right * previewSize.x / width, rect.bottom * previewSize.y / height);
        return rect;
    }

    public Point getPreviewSize() {
        return previewSize;
    }
}
