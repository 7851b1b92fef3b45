// Stand-in for the Tencent cloud-gaming SDK, not the real library.
package com.tencent.tcgsdk.api.datachannel;

/** Custom data channels to the remote; the stand-in session opens none besides its own. */
public interface IDataChannel {
}
