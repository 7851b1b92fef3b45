/*
 * Page-level view model that exposes the live-stream rows as a bindable list for the fragment's
 * RecyclerView.
 */
package com.mirovik.sdaccountkey.business.circle.livestreaming;

import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.common.binding.PageWrapper;

import java.util.ArrayList;
import java.util.List;

public class LivestreamingViewModel extends PageWrapper {
    public List<LiveStreamingItemFunc> livelist;
    /**
     * Starts with an empty ArrayList, so the binding reads a non-null list before any data
     * arrives.
     */
    public LivestreamingViewModel() {
        livelist = new ArrayList<>();
    }

    @Override
    protected void initData() {
    }

    @Bindable
    public List<LiveStreamingItemFunc> getLivelist() {
        return this.livelist;
    }
    public void setLivelist(List<LiveStreamingItemFunc> livelist) {
        this.livelist = livelist;
    }
}
