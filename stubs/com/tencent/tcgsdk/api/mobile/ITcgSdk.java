// Stand-in for the Tencent cloud-gaming SDK, not the real library.
package com.tencent.tcgsdk.api.mobile;

/** The session of a mobile game, as its builder hands it out. */
public interface ITcgSdk extends ITcgMobileSdk {
}
