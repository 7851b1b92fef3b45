// Stand-in for the Tencent cloud-gaming SDK, not the real library.
package com.tencent.tcgsdk.api;

/** Told when the frame rate stays low; the stand-in session sends single frames, with no frame rate. */
public interface ILowFPSListener {
}
