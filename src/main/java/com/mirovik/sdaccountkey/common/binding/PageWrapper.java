package com.mirovik.sdaccountkey.common.binding;

import androidx.databinding.BaseObservable;

/**
 * Base of the view models. The screen hands in its page services through init, after which the
 * model loads its data; every page action (navigation, dialogs, loading view, finish) goes
 * through page.
 */
public class PageWrapper extends BaseObservable {
    protected IPage page;

    /**
     * Binds the model to its page and loads the model's data.
     */
    public void init(IPage page) {
        this.page = page;
        initData();
    }

    /**
     * Loads the model's data once it has a page; models override it.
     */
    protected void initData() {
    }

    /**
     * Reloads what the page shows; models that can refresh override it.
     */
    public void refresh() {
    }

    /**
     * Closes the page.
     */
    public void finish() {
        if (page != null) {
            page.finish();
        }
    }
}
