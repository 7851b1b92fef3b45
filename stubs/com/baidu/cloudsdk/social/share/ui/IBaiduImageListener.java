// Stand-in for the Baidu social SDK's picture listener of its share screens, not the real library: the loaded
// picture, or why it could not be loaded.
package com.baidu.cloudsdk.social.share.ui;

import com.baidu.cloudsdk.common.imgloader.AsyncImageLoader$IAsyncImageLoaderListener;

public interface IBaiduImageListener extends AsyncImageLoader$IAsyncImageLoaderListener {
    void onError(String error);
}
