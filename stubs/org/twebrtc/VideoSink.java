// Stand-in for the WebRTC renderer (org.twebrtc) of the cloud-gaming SDK, not the real library: what takes the
// session's frames.
package org.twebrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
