// Stand-in for the Tencent cloud-gaming SDK, not the real library.
package com.tencent.tcgsdk.api;

/** The outcome of a request sent to the remote. */
public interface IRTCResult {
    void onSuccess();

    void onFailed(String s);

    void onTimeout();
}
