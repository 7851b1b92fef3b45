/*
 * Wraps a no-argument click callback so that each onClick forwards to the shared listener with the
 * source id fixed at construction, letting one listener serve several bindings.
 */
package com.mirovik.sdaccountkey.generated.callback;

public final class OnClickCallback implements com.mirovik.bender.binding.OnClickCallback {
    final Listener mListener;
    final int mSourceId;

    public OnClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick() {
        mListener._internalCallbackOnClick1(mSourceId);
    }

    public interface Listener {
        void _internalCallbackOnClick1(int sourceId);
    }
}
