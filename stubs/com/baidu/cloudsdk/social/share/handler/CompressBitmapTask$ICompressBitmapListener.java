// Stand-in for the Baidu social SDK's compress listener, not the real library: the compressed picture (null when
// there was none).
package com.baidu.cloudsdk.social.share.handler;

import java.io.ByteArrayOutputStream;

public interface CompressBitmapTask$ICompressBitmapListener {
    void onComplete(ByteArrayOutputStream output);
}
