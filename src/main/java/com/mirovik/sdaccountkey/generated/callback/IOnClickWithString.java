/*
 * Adapts a string-carrying click callback onto one shared listener. Each click is tagged with the
 * source id fixed at construction, so a single listener can tell many bindings apart.
 */
package com.mirovik.sdaccountkey.generated.callback;

public final class IOnClickWithString implements com.mirovik.bender.binding.IOnClickWithString {
    final Listener mListener;
    final int mSourceId;

    public IOnClickWithString(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void click(java.lang.String value) {
        mListener._internalCallbackClick(mSourceId, value);
    }

    public interface Listener {
        void _internalCallbackClick(int sourceId , java.lang.String value);
    }
}
