// Stand-in for the WebRTC renderer (org.twebrtc) of the cloud-gaming SDK, not the real library: there is no video
// stream to decode, so a frame is the picture the stand-in session sends.
package org.twebrtc;

import android.graphics.Bitmap;

public class VideoFrame {
    final Bitmap picture;

    public VideoFrame(Bitmap picture) {
        this.picture = picture;
    }
}
