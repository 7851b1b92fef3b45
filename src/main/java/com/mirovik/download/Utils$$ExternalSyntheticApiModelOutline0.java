/*
 * Wraps platform constructors in static helpers named m: one builds a NotificationChannel, one
 * reads EXIF data from a file descriptor, and one does nothing.
 */
package com.mirovik.download;

import android.app.NotificationChannel;
import android.media.ExifInterface;

import java.io.FileDescriptor;
import java.io.IOException;

public final /* synthetic */ class Utils$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ NotificationChannel m(String str, CharSequence charSequence, int i) {
        return new NotificationChannel(str, charSequence, i);
    }

    /**
     * Propagates the IOException when the descriptor cannot be read.
     */
    public static /* synthetic */ ExifInterface m(FileDescriptor fileDescriptor) throws IOException {
        return new ExifInterface(fileDescriptor);
    }

    public static /* synthetic */ void m() {}
}
