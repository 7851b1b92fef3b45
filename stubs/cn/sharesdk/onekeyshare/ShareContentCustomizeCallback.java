// Stand-in for ShareSDK (cn.sharesdk), not the real library.
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

/** Lets the app change what is shared to one platform, just before it is shared. */
public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
