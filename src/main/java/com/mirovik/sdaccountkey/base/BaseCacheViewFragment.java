package com.mirovik.sdaccountkey.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A fragment that builds its view once, in createView, and hands the same view back each time the
 * host asks for it again (after a back stack or pager round trip), so loaded content stays.
 */
public abstract class BaseCacheViewFragment extends BaseFragment {
    private View cachedView;

    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (cachedView == null) {
            cachedView = createView(inflater, container, savedInstanceState);
        } else if (cachedView.getParent() instanceof ViewGroup) {
            ((ViewGroup) cachedView.getParent()).removeView(cachedView);
        }
        return cachedView;
    }
}
