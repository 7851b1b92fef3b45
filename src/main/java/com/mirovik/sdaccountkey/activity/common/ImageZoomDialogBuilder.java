package com.mirovik.sdaccountkey.activity.common;

import android.content.Context;
import android.content.Intent;

/** Builds the intent of {@link ImageZoomDialog_}. */
public final class ImageZoomDialogBuilder {

    private final Intent intent;

    public ImageZoomDialogBuilder(Context context) {
        this.intent = new Intent(context, ImageZoomDialog_.class);
    }
}
