/*
 * Forwards progress reports to GaskMainActivity.onProgressChanged with rate and downloaded;
 * reports with a nonzero errno are dropped silently.
 */
package com.mirovik.sdaccountkey.gask;

import com.mirovik.sdaccountkey.core.http.progress.ProgressListener;

final class ProgressCallback
    implements ProgressListener
{
    ProgressCallback(GaskMainActivity gaskmainactivity)
    {
        activity = gaskmainactivity;
    }

    @Override
    public final void onProgress(int errno, int rate, int downloaded)
    {
        if (errno == 0)
            activity.onProgressChanged(rate, downloaded);
    }

    final GaskMainActivity activity;
}
