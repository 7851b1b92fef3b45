/*
 * Callback reporting a GIF parse status together with a frame index.
 */
package com.quararex.mcommon.xwidget.gif;

public interface GifAction {
	void parseOk(boolean parseStatus, int frameIndex);
}
