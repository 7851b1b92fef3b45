/*
 * Shows pages in reverse order: each page is reversed in place, the first page and refresh fill
 * the list and scroll to its last row, and further pages are prepended above the rows already
 * shown. Further pages are triggered from the top, by the first item becoming visible or by
 * pull-down, and pull-up refreshes; resetPullMode swaps the two pull directions to match. Every
 * loader here expects the two-argument onSuccess, and the three-argument form throws
 * NotSupportedException. Unlike the base class, an empty further page leaves currentPageNo raised
 * and shows no toast.
 */
package com.mirovik.sdaccountkey.common.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import com.mirovik.sdaccountkey.common.network.ServiceException;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

import thirdpart.com.handmark.pulltorefresh.library.PullToRefreshBase;
import thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

public class PageManagerReverse<ItemType, PageContext> extends PageManagerBase<ItemType, PageContext> {

    /**
     * Extends Error, not Exception, so catch (Exception) blocks around the callback do not catch
     * it.
     */
    public static class NotSupportedException extends Error {

    }

    public PageManagerReverse(int startPage, int numPageItem, List<ItemType> items) {
        super(startPage, numPageItem, items);
        pageContext = null;
    }

    @Override
    public void attach(PullToRefreshRecyclerView recyclerView) {
        this.recyclerView = new WeakReference<>(recyclerView);
        // Starts disabled instead of calling resetPullMode; the pull mode follows the flags only
        // once enableRefresh, enableLoadPage or resetPullMode runs.
        recyclerView.setMode(PullToRefreshBase.Mode.DISABLED);
        recyclerView.setOnFirstItemVisibleListener(new PullToRefreshRecyclerView.OnItemVisibleListener() {
            @Override
            public void onItemVisible() {
                // This trigger does not consult enableLoadPage.
                loadMorePage();
            }
        });
        recyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadMorePage();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                if (enableRefresh) {
                    refresh();
                }
            }
        });
    }

    @Override
    public void resetPullMode() {
        PullToRefreshRecyclerView recyclerView = this.recyclerView.get();
        if (recyclerView != null) {
            PullToRefreshBase.Mode mode = PullToRefreshBase.Mode.DISABLED;
            if (enableRefresh && enableLoadPage) {
                mode = PullToRefreshBase.Mode.BOTH;
            } else if (enableRefresh && !enableLoadPage) {
                mode = PullToRefreshBase.Mode.PULL_FROM_END;
            } else if (!enableRefresh && enableLoadPage) {
                mode = PullToRefreshBase.Mode.PULL_FROM_START;
            }
            recyclerView.setMode(mode);
        }
    }

    /**
     * Always starts from a null context at startPage, and hides the loading view on either
     * outcome.
     */
    public void loadFirstPage() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        pageContext = null;
        showLoadingView();
        currentPageNo = startPage;
        pageLoadListener.pageLoad(false, currentPageNo, pageContext, new PageManagerBase.PageLoadCallback<ItemType, PageContext>() {
            @Override
            public void onSuccess(List<ItemType> items, PageContext pageContext) {
                isLoading = false;
                PageManagerReverse.this.pageContext = pageContext;
                hideLoadingView();
                if (items.isEmpty()) {
                    showNoDataView();
                } else {
                    // Reverses the listener's own list in place, so the first item returned ends
                    // up last.
                    Collections.reverse(items);
                    // Replaces the old entries, as refresh does.
                    PageManagerReverse.this.items.clear();
                    PageManagerReverse.this.items.addAll(items);
                    // items here is the page just added, and its size equals the list size after
                    // the clear, so this scrolls to the bottom row; for example, a 20-item page
                    // scrolls to position 19.
                    recyclerView.get().getRefreshableView().scrollToPosition(items.size() - 1);
                }
            }

            @Override
            public void onSuccess(List<ItemType> items, PageContext previousPageContext, PageContext pageContext) {
                throw new PageManagerReverse.NotSupportedException();
            }

            @Override
            public void onFailed(ServiceException e) {
                isLoading = false;
                hideLoadingView();
                onException(e);
            }
        });
    }

    @Override
    protected void loadMorePage() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        currentPageNo++;
        pageLoadListener.pageLoad(false, currentPageNo, pageContext, new PageManagerBase.PageLoadCallback<ItemType, PageContext>() {
            @Override
            public void onSuccess(List<ItemType> items, PageContext pageContext) {
                isLoading = false;
                PageManagerReverse.this.pageContext = pageContext;
                recyclerView.get().onRefreshComplete();
                if (!items.isEmpty()) {
                    Collections.reverse(items);
                    // The reversed page goes at index 0, above the rows already shown.
                    PageManagerReverse.this.items.addAll(0, items);
                }
            }

            @Override
            public void onSuccess(List<ItemType> items, PageContext previousPageContext, PageContext pageContext) {
                throw new PageManagerReverse.NotSupportedException();
            }

            @Override
            public void onFailed(ServiceException e) {
                isLoading = false;
                onException(e);
            }
        });
    }

    @Override
    protected void refresh() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        pageContext = null;
        currentPageNo = startPage;
        pageLoadListener.pageLoad(true, currentPageNo, pageContext, new PageManagerBase.PageLoadCallback<ItemType, PageContext>() {
            @Override
            public void onSuccess(List<ItemType> items, PageContext pageContext) {
                isLoading = false;
                PageManagerReverse.this.pageContext = pageContext;
                recyclerView.get().onRefreshComplete();
                // An empty result empties the list and shows the no-data view.
                PageManagerReverse.this.items.clear();
                if (items.isEmpty()) {
                    showNoDataView();
                } else {
                    Collections.reverse(items);
                    PageManagerReverse.this.items.addAll(items);
                    recyclerView.get().getRefreshableView().scrollToPosition(items.size() - 1);
                }
            }

            @Override
            public void onSuccess(List<ItemType> items, PageContext previousPageContext, PageContext pageContext) {
                throw new PageManagerReverse.NotSupportedException();
            }

            @Override
            public void onFailed(ServiceException e) {
                isLoading = false;
                onException(e);
            }
        });
    }
}
