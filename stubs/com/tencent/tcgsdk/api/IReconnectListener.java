// Stand-in for the Tencent cloud-gaming SDK, not the real library.
package com.tencent.tcgsdk.api;

public interface IReconnectListener {
    void onReconnecting(int retryTimes);
}
