// Stand-in for the Tencent cloud-gaming SDK, not the real library: session life-cycle callbacks.
package com.tencent.tcgsdk.api;

public interface ITcgListener {
    void onInitSuccess(String clientSession);

    void onInitFailure(int code);

    void onConnectionSuccess();

    void onConnectionFailure(int code, String error);

    void onConnectionTimeout();

    void onDrawFirstFrame();
}
