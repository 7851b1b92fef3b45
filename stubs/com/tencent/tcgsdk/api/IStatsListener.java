// Stand-in for the Tencent cloud-gaming SDK, not the real library.
package com.tencent.tcgsdk.api;

public interface IStatsListener {
    void onStats(PerfValue pv, String serverIp, String peerId, String userData);
}
