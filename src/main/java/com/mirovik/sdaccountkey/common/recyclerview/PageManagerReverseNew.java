/*
 * Pages in reverse like PageManagerReverse, but with a String page context and with the view kept
 * at the top: the first page, refresh and each prepended page all scroll to position 0. Further
 * pages come only from pull-down, because the first-item-visible listener has an empty body, and
 * pull-up refreshes when enableRefresh is true. The three-argument onSuccess throws
 * NotSupportedException, and an empty further page leaves currentPageNo raised.
 */
package com.mirovik.sdaccountkey.common.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import com.mirovik.sdaccountkey.common.network.ServiceException;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

import thirdpart.com.handmark.pulltorefresh.library.PullToRefreshBase;
import thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

public class PageManagerReverseNew<ItemType> extends PageManagerBase<ItemType, String> {

    public static class NotSupportedException extends Error {

    }

    public PageManagerReverseNew(int startPage, int numPageItem, List<ItemType> items) {
        super(startPage, numPageItem, items);
        pageContext = null;
    }

    @Override
    public void attach(PullToRefreshRecyclerView recyclerView) {
        this.recyclerView = new WeakReference<>(recyclerView);
        // Starts disabled; the pull mode follows the enable flags only once enableRefresh,
        // enableLoadPage or resetPullMode runs.
        recyclerView.setMode(PullToRefreshBase.Mode.DISABLED);
        recyclerView.setOnFirstItemVisibleListener(new PullToRefreshRecyclerView.OnItemVisibleListener() {
            @Override
            public void onItemVisible() {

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
     * Starts from a null context at startPage and shows the loading view until either outcome
     * hides it.
     */
    public void loadFirstPage() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        pageContext = null;
        showLoadingView();
        currentPageNo = startPage;
        pageLoadListener.pageLoad(false, currentPageNo, pageContext, new PageManagerBase.PageLoadCallback<ItemType, String>() {
            @Override
            public void onSuccess(List<ItemType> items, String pageContext) {
                isLoading = false;
                PageManagerReverseNew.this.pageContext = pageContext;
                hideLoadingView();
                if (items.isEmpty()) {
                    showNoDataView();
                } else {
                    // Reverses the listener's list in place. The page replaces whatever
                    // items already holds.
                    PageManagerReverseNew.this.items.clear();
                    Collections.reverse(items);
                    PageManagerReverseNew.this.items.addAll(items);
                    // Scrolls to the top row, which after the reverse holds the last item the
                    // listener returned.
                    recyclerView.get().getRefreshableView().scrollToPosition(0);
                }
            }

            @Override
            public void onSuccess(List<ItemType> items, String previousPageContext, String pageContext) {
                throw new PageManagerReverseNew.NotSupportedException();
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
    public void loadMorePage() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        currentPageNo++;
        pageLoadListener.pageLoad(false, currentPageNo, pageContext, new PageManagerBase.PageLoadCallback<ItemType, String>() {
            @Override
            public void onSuccess(List<ItemType> items, String pageContext) {
                isLoading = false;
                PageManagerReverseNew.this.pageContext = pageContext;
                // Stops the pull-down animation that started this load; an empty page leaves the
                // list and the scroll position as they were.
                recyclerView.get().onRefreshComplete();
                if (!items.isEmpty()) {
                    Collections.reverse(items);
                    // Prepends the reversed page and scrolls to it, so the newly loaded rows are
                    // the ones in view.
                    PageManagerReverseNew.this.items.addAll(0, items);
                    recyclerView.get().getRefreshableView().scrollToPosition(0);
                }
            }

            @Override
            public void onSuccess(List<ItemType> items, String previousPageContext, String pageContext) {
                throw new PageManagerReverseNew.NotSupportedException();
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
        pageLoadListener.pageLoad(true, currentPageNo, pageContext, new PageManagerBase.PageLoadCallback<ItemType, String>() {
            @Override
            public void onSuccess(List<ItemType> items, String pageContext) {
                isLoading = false;
                PageManagerReverseNew.this.pageContext = pageContext;
                recyclerView.get().onRefreshComplete();
                // An empty result empties the list and shows the no-data view.
                PageManagerReverseNew.this.items.clear();
                if (items.isEmpty()) {
                    showNoDataView();
                } else {
                    Collections.reverse(items);
                    PageManagerReverseNew.this.items.addAll(items);
                    recyclerView.get().getRefreshableView().scrollToPosition(0);
                }
            }

            @Override
            public void onSuccess(List<ItemType> items, String previousPageContext, String pageContext) {
                throw new PageManagerReverseNew.NotSupportedException();
            }

            @Override
            public void onFailed(ServiceException e) {
                isLoading = false;
                onException(e);
            }
        });
    }
}
