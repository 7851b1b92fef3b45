package com.quararex.qrcode.decoding;

import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.quararex.qrcode.CaptureCallback;
import com.quararex.qrcode.camera.CameraManager;

import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

/**
 * Runs the scan: starts the preview, decodes preview frames (inside the framing rect) on a worker
 * thread until one holds a code, then gives the result to the screen on the main thread.
 */
public final class CaptureHandler extends Handler {
    private static final int FRAME = 1, DECODED = 2, FAILED = 3;

    private final CaptureCallback callback;
    private final HandlerThread decodeThread = new HandlerThread("decode");
    private final Handler decoder;
    private final MultiFormatReader reader = new MultiFormatReader();
    private boolean running = true;

    @SuppressWarnings("unchecked")
    public CaptureHandler(CaptureCallback callback, Collection decodeFormats, String characterSet) {
        super(Looper.getMainLooper());
        this.callback = callback;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats == null || decodeFormats.isEmpty()
                ? EnumSet.of(BarcodeFormat.QR_CODE) : decodeFormats);
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        reader.setHints(hints);
        decodeThread.start();
        decoder = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                decode((byte[]) msg.obj, msg.arg1, msg.arg2);
            }
        };
        CameraManager.get().startPreview();
        CameraManager.get().requestPreviewFrame(decoder, FRAME);
        callback.drawViewfinder();
    }

    private void decode(byte[] data, int width, int height) {
        Rect frame = CameraManager.get().getFramingRectInPreview();
        frame.intersect(0, 0, width, height);
        Result result = null;
        try {
            PlanarYUVLuminanceSource source = frame.isEmpty()
                    ? new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)
                    : new PlanarYUVLuminanceSource(data, width, height, frame.left, frame.top, frame.width(), frame.height(), false);
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException | IllegalArgumentException e) {
            // no code in this frame
        } finally {
            reader.reset();
        }
        obtainMessage(result != null ? DECODED : FAILED, result).sendToTarget();
    }

    @Override
    public void handleMessage(Message msg) {
        if (!running) {
            return;
        }
        if (msg.what == DECODED) {
            running = false;
            callback.handleDecode((Result) msg.obj, null);
        } else if (msg.what == FAILED) {
            CameraManager.get().requestPreviewFrame(decoder, FRAME);
        }
    }

    public void quit() {
        running = false;
        CameraManager.get().stopPreview();
        decodeThread.quit();
        removeMessages(DECODED);
        removeMessages(FAILED);
    }
}
