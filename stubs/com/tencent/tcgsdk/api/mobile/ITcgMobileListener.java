// Stand-in for the Tencent cloud-gaming SDK, not the real library.
package com.tencent.tcgsdk.api.mobile;

import com.tencent.tcgsdk.api.ITcgListener;

/** A session listener that is also told when the remote screen turns or changes size. */
public interface ITcgMobileListener extends ITcgListener {
    void onConfigurationChanged(Configuration configuration);
}
