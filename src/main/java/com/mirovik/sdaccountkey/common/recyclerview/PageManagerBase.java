/*
 * Drives paged loading into a list the caller owns, for a pull-to-refresh RecyclerView. attach
 * wires the view's pull gestures and last-item visibility to refresh and loadMorePage, and each
 * load asks the PageLoadListener for one page by page number and page context. The listener
 * answers through a PageLoadCallback, whose success handlers copy the page into items and store
 * the returned context for the next request. The isLoading flag lets one request run at a time, so
 * a load started during another returns at once. setPageLoadListener must be called before any
 * load, because every loader calls the listener directly.
 */
package com.mirovik.sdaccountkey.common.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.quararex.mcommon.xwidget.LoadingLayout;
import com.quararex.mcommon.xwidget.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.List;

import thirdpart.com.handmark.pulltorefresh.library.PullToRefreshBase;
import thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

public class PageManagerBase<ItemType, PageContext> {

    /**
     * Called for every load; isRefresh is true for refresh and loadPreviousPage and false for the
     * first page and for further pages.
     */
    public interface PageLoadListener<ItemType, PageContext> {
        void pageLoad(boolean isRefresh, int pageNo, PageContext pageContext, PageLoadCallback<ItemType, PageContext> callback);
    }

    /**
     * The three-argument onSuccess also carries the context of the page before; only
     * loadPreviousPage stores it, and the other loads treat both success forms alike.
     */
    public interface PageLoadCallback<ItemType, PageContext> {
        void onSuccess(List<ItemType> items, PageContext pageContext);
        void onSuccess(List<ItemType> items, PageContext previousPageContext, PageContext pageContext);
        void onFailed(ServiceException e);
    }

    protected PageLoadListener<ItemType, PageContext> pageLoadListener;
    /**
     * Context sent with the next first-page, further-page or refresh request; each success
     * replaces it with the context it returns.
     */
    protected PageContext pageContext;
    /**
     * Read only by loadPreviousPage, and set only from the previousPageContext of its
     * three-argument success.
     */
    protected PageContext previousPageContext;

    protected final int startPage;
    protected final int numPageItem;
    /**
     * Number of the last page requested; it starts one below startPage so that the first load
     * lands on startPage.
     */
    protected int currentPageNo;
    /**
     * Success handlers clear this list and append to it in place, so the caller's reference stays
     * valid.
     */
    protected List<ItemType> items;

    /**
     * Views are held weakly, and every use in this class checks get() before calling the view.
     */
    protected WeakReference<PullToRefreshRecyclerView> recyclerView;
    protected WeakReference<LoadingLayout> loadingLayout;

    protected boolean enableRefresh = true;
    protected boolean enableLoadPage = true;

    /**
     * Set at the start of every load and cleared in each callback that completes normally.
     */
    protected boolean isLoading = false;

    public PageManagerBase(int startPage, int numPageItem, List<ItemType> items) {
        this.startPage = startPage;
        this.numPageItem = numPageItem;
        this.items = items;
        this.currentPageNo = startPage - 1;
    }

    public void attach(PullToRefreshRecyclerView recyclerView) {
        this.recyclerView = new WeakReference<>(recyclerView);
        // Applies the current enable flags as the pull mode now that a view is known.
        resetPullMode();
        recyclerView.setOnLastItemVisibleListener(new PullToRefreshRecyclerView.OnItemVisibleListener() {
            @Override
            public void onItemVisible() {
                // Reaching the last item loads the next page without a toast: showMessage false
                // suppresses it if that page comes back empty.
                if (enableLoadPage) {
                    showMessage = false;
                    loadMorePage();
                }
            }
        });
        recyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                if (enableRefresh) {
                    refresh();
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // This gesture does not check enableLoadPage itself; resetPullMode only allows
                // pulling from the end when paging is enabled.
                loadMorePage();
            }
        });
    }

    public void setLoadingLayout(LoadingLayout loadingLayout) {
        this.loadingLayout = new WeakReference<>(loadingLayout);
    }

    public void enableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
        resetPullMode();
    }

    public void enableLoadPage(boolean enableLoadPage) {
        this.enableLoadPage = enableLoadPage;
        resetPullMode();
    }

    /**
     * Maps the two flags onto the library's Mode: both give BOTH, refresh alone gives
     * PULL_FROM_START, paging alone gives PULL_FROM_END, and neither gives DISABLED. It does
     * nothing before attach or once the view has been collected.
     */
    public void resetPullMode() {
        if (this.recyclerView == null) {
            return;
        }
        PullToRefreshRecyclerView recyclerView = this.recyclerView.get();
        if (recyclerView != null) {
            PullToRefreshBase.Mode mode = PullToRefreshBase.Mode.DISABLED;
            if (enableRefresh && enableLoadPage) {
                mode = PullToRefreshBase.Mode.BOTH;
            } else if (enableRefresh && !enableLoadPage) {
                mode = PullToRefreshBase.Mode.PULL_FROM_START;
            } else if (!enableRefresh && enableLoadPage) {
                mode = PullToRefreshBase.Mode.PULL_FROM_END;
            }
            recyclerView.setMode(mode);
        }
    }

    public void setPageLoadListener(PageLoadListener pageLoadListener) {
        this.pageLoadListener = pageLoadListener;
    }

    /**
     * Both onSuccess forms of loadFirstPage end here; it stops any pull animation, then replaces
     * the list contents with the page.
     */
    private void loadFirstSuccess(List<ItemType> items, PageContext pageContext) {
        isLoading = false;
        this.pageContext = pageContext;
        hideLoadingView();
        if (recyclerView != null && recyclerView.get() != null) {
            recyclerView.get().onRefreshComplete();
        }
        // An empty first page empties the list and shows the no-data view.
        this.items.clear();
        if (items.isEmpty()) {
            showNoDataView();
        } else {
            this.items.addAll(items);
        }
    }

    /**
     * Requests startPage with the current pageContext and shows the loading view until the
     * callback arrives. On failure onException lowers currentPageNo to startPage - 1, so the next
     * loadMorePage asks for startPage again; with startPage 1 that is 0, then 1.
     */
    public void loadFirstPage() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        showLoadingView();
        currentPageNo = startPage;
        pageLoadListener.pageLoad(false, currentPageNo, pageContext, new PageLoadCallback<ItemType, PageContext>() {
            @Override
            public void onSuccess(List<ItemType> items, PageContext pageContext) {
                loadFirstSuccess(items, pageContext);
            }

            @Override
            public void onSuccess(List<ItemType> items, PageContext previousPageContext, PageContext pageContext) {
                loadFirstSuccess(items, pageContext);
            }

            @Override
            public void onFailed(ServiceException e) {
                isLoading = false;
                hideLoadingView();
                onException(e);
            }
        });
    }

    /**
     * True by default; it is cleared just before a load triggered by the last item becoming
     * visible and set back to true after the next empty page, whose toast it decides.
     */
    private boolean showMessage = true;
    private void loadMoreSuccess(List<ItemType> items, PageContext pageContext) {
        isLoading = false;
        this.pageContext = pageContext;
        if (recyclerView != null && recyclerView.get() != null) {
            recyclerView.get().onRefreshComplete();
        }
        // An empty page adds nothing, and currentPageNo steps back, so the next attempt asks
        // for the same number again.
        if (items.isEmpty()) {
            currentPageNo--;
            if (showMessage) {
                ToastUtil.showToast("已经到底啦");
            }
            showMessage = true;
        } else {
            this.items.addAll(items);
        }
    }

    /**
     * Requests currentPageNo + 1 with the stored context. For example, after page 3 arrives the
     * next call asks for 4; if page 4 is empty or fails, the counter goes back to 3.
     */
    protected void loadMorePage() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        currentPageNo++;
        pageLoadListener.pageLoad(false, currentPageNo, pageContext, new PageLoadCallback<ItemType, PageContext>() {
            @Override
            public void onSuccess(List<ItemType> items, PageContext pageContext) {
                loadMoreSuccess(items, pageContext);
            }

            @Override
            public void onSuccess(List<ItemType> items, PageContext previousPageContext, PageContext pageContext) {
                loadMoreSuccess(items, pageContext);
            }

            @Override
            public void onFailed(ServiceException e) {
                isLoading = false;
                onException(e);
            }
        });
    }

    /**
     * Works like loadFirstSuccess, except that the loading view is not hidden, because refresh
     * never shows it.
     */
    private void refreshLoadSuccess(List<ItemType> items, PageContext pageContext) {
        isLoading = false;
        this.pageContext = pageContext;
        if (recyclerView != null && recyclerView.get() != null) {
            recyclerView.get().onRefreshComplete();
        }
        this.items.clear();
        if (items.isEmpty()) {
            showNoDataView();
        } else {
            this.items.addAll(items);
        }
    }

    /**
     * Reloads startPage with isRefresh true and remembers the old page number. For example, when
     * the list is at page 4 and the refresh fails, onException first drops the counter to
     * startPage - 1, and lastPageNo then puts it back to 4.
     */
    protected void refresh() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        final int lastPageNo = currentPageNo;
        currentPageNo = startPage;
        pageLoadListener.pageLoad(true, currentPageNo, pageContext, new PageLoadCallback<ItemType, PageContext>() {
            @Override
            public void onSuccess(List<ItemType> items, PageContext pageContext) {
                refreshLoadSuccess(items, pageContext);
            }

            @Override
            public void onSuccess(List<ItemType> items, PageContext previousPageContext, PageContext pageContext) {
                refreshLoadSuccess(items, pageContext);
            }

            @Override
            public void onFailed(ServiceException e) {
                isLoading = false;
                onException(e);
                currentPageNo = lastPageNo;
            }
        });
    }

    /**
     * Fetches the page before the loaded range using previousPageContext and prepends it;
     * currentPageNo ends where it started on both success and failure. The listener must answer
     * with the three-argument onSuccess, because the two-argument form throws
     * IllegalArgumentException.
     */
    public void loadPreviousPage() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        final int lastPageNo = currentPageNo;
        currentPageNo = startPage;
        pageLoadListener.pageLoad(true, currentPageNo, previousPageContext, new PageLoadCallback<ItemType, PageContext>() {
            @Override
            public void onSuccess(List<ItemType> items, PageContext pageContext) {
                throw new IllegalArgumentException("Use onSuccess(List<ItemType> items, PageContext previousPageContext, PageContext pageContext) for loadPreviousPage");
            }

            @Override
            public void onSuccess(List<ItemType> items, PageContext previousPageContext, PageContext pageContext) {
                isLoading = false;
                currentPageNo = lastPageNo;
                PageManagerBase.this.previousPageContext = previousPageContext;
                // Index 0 puts this page in front of the existing items, in the order the listener
                // returned it.
                PageManagerBase.this.items.addAll(0, items);
            }

            @Override
            public void onFailed(ServiceException e) {
                isLoading = false;
                onException(e);
                currentPageNo = lastPageNo;
            }
        });
    }

    protected void onException(ServiceException e) {
        // Applies to every failed load; refresh and loadPreviousPage restore their earlier page
        // number afterwards. For example, startPage 1 drops to 0.
        currentPageNo--;
        if (recyclerView != null && recyclerView.get() != null) {
            recyclerView.get().onRefreshComplete();
        }
        showExceptionView(e);
    }

    /**
     * Like the other view helpers, this does nothing when no LoadingLayout was set or it has been
     * collected.
     */
    protected void showLoadingView() {
        if (loadingLayout != null && loadingLayout.get() != null) {
            loadingLayout.get().showLoadingView();
        }
    }

    protected void hideLoadingView() {
        if (loadingLayout != null && loadingLayout.get() != null) {
            loadingLayout.get().hideLoadingView();
        }
    }

    protected void showNoDataView() {
        if (loadingLayout != null && loadingLayout.get() != null) {
            loadingLayout.get().showNoDataView();
        }
    }

    protected void showExceptionView(ServiceException e) {
        if (loadingLayout != null && loadingLayout.get() != null) {
            // this return code marks a missing network connection
            if (e.getReturnCode() == -10869704L) {
                loadingLayout.get().showView(LoadingLayout.ViewType.NoNetwork);
            } else {
                // Every other return code shows the timeout view.
                loadingLayout.get().showTimeoutView();
            }
        }
    }

}
