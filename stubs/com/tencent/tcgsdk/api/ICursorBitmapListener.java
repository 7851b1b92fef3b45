// Stand-in for the Tencent cloud-gaming SDK, not the real library.
package com.tencent.tcgsdk.api;

import android.graphics.Bitmap;

/** The remote cursor's picture and its hotspot. */
public interface ICursorBitmapListener {
    void onGetCursor(Bitmap bitmap, int hotSpotX, int hotSpotY);
}
