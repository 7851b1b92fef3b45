/*
 * Forwards a long-click to the shared listener with the source id fixed at construction. It
 * returns the listener's boolean unchanged, so the listener alone decides whether the long-click
 * counts as handled.
 */
package com.mirovik.sdaccountkey.generated.callback;

public final class OnLongClickCallback implements com.mirovik.bender.binding.OnLongClickCallback {
    final Listener mListener;
    final int mSourceId;

    public OnLongClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick() {
        return mListener._internalCallbackOnLongClick(mSourceId);
    }

    public interface Listener {
        boolean _internalCallbackOnLongClick(int sourceId);
    }
}
