// Stand-in for the Tencent cloud-gaming SDK, not the real library.
package com.tencent.tcgsdk.api;

/** Told when the player is idle; the stand-in session has no idle check. */
public interface IIDleListener {
}
