// Stand-in for the Baidu social SDK's image loader listener, not the real library: gets the loaded picture (null
// when it could not be loaded).
package com.baidu.cloudsdk.common.imgloader;

import android.graphics.Bitmap;

public interface AsyncImageLoader$IAsyncImageLoaderListener {
    void onComplete(Bitmap bitmap);
}
