/*
 * Turns an Android view click into a call on the shared listener. It passes the source id fixed at
 * construction together with the clicked view, so one listener can dispatch many clicks.
 */
package com.mirovik.sdaccountkey.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View arg0) {
        mListener._internalCallbackOnClick(mSourceId, arg0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View arg0);
    }
}
