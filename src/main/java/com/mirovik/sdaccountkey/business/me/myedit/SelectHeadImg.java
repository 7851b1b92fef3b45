/*
 * Shows the library of default avatars as a paged list of 20 per page, driven by PageManager. The
 * listener asks the server for one page at a time and tracks the page number and whether more
 * pages exist. Tapping an item opens the confirm dialog with that item's DefaultHeadImg. DISMISS
 * and RELOADDATA are sent to the page through page.go.
 */
package com.mirovik.sdaccountkey.business.me.myedit;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.mirovik.bender.binding.BR;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.callback.ICallback;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.common.recyclerview.PageManagerBase;
import com.mirovik.sdaccountkey.model.DefaultHeadImgListResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SelectHeadImg extends PageWrapper {

    public static final String DISMISS = "dissmiss";
    public static final String RELOADDATA = "reloadData";
    public static final int ENSURE_HEAD_IMG = 1122;

    private ObservableList<ItemHeadImg> headList = new ObservableArrayList<>();
    private int curPage = 0;
    private boolean canLoadMore = true;
    /**
     * Each row is bound to item_select_head_img_list with the ItemHeadImg as the item variable.
     */
    private ItemBinding<ItemHeadImg> itemBinding = ItemBinding.of(BR.item, R.layout.item_select_head_img_list);

    public void cancel() {
        page.go(DISMISS);
    }

    @Override
    protected void initData() {
        // The listener is set before loadFirstPage, so the first load already reaches
        // pageLoadListener.
        this.pageManager = new PageManager<ItemHeadImg>(1, 20, getHeadList());
        this.pageManager.setPageLoadListener(pageLoadListener);
        pageManager.enableRefresh(true);
        pageManager.enableLoadPage(true);
        pageManager.loadFirstPage();
    }

    public void reloadData(){
        page.go(RELOADDATA);
    }

    @Bindable
    public ObservableList<ItemHeadImg> getHeadList() {
        return headList;
    }

    public void setHeadList(ObservableList<ItemHeadImg> headList) {
        this.headList = headList;
        notifyPropertyChanged(BR.headList);
    }


    public ICallback<ItemHeadImg> clickCallback = new ICallback<ItemHeadImg>() {
        @Override
        public void callback(ItemHeadImg data) {
            // The confirm dialog gets the raw DefaultHeadImg wrapped by the tapped row.
            page.showDialog(ENSURE_HEAD_IMG, data.getDefaultHeadImg(), null);
        }
    };

    public PageManager<ItemHeadImg> pageManager;

    public PageManager.PageLoadListener pageLoadListener = new PageManager.PageLoadListener<DefaultHeadImgListResponse>() {
        @Override
        public void pageLoad(boolean isFirst, int startIndex, String direction, final PageManagerBase.PageLoadCallback callback) {
            // A first load, such as a pull to refresh, restarts from page 1 and allows further
            // loads again.
            if (isFirst) {
                canLoadMore = true;
                curPage = 0;
            }
            if (canLoadMore) {
                curPage++;

                NetworkServiceApi.getDefaultHeadImgList(page.getTag(), 20, curPage, new AbstractReqCallback<DefaultHeadImgListResponse>() {
                    @Override
                    protected void onSuccess(DefaultHeadImgListResponse respObj) {
                        ObservableList<ItemHeadImg> data = new ObservableArrayList<>();
                        // More pages are assumed only when the server's count is at least the page
                        // size. For example, a count of 20 allows page 2, while 13 stops further
                        // requests. The count is compared, not the size of headpic_list.
                        canLoadMore = respObj.count >= 20 ? true : false;
                        for (DefaultHeadImgListResponse.DefaultHeadImg item : respObj.headpic_list) {
                            data.add(new ItemHeadImg(item, clickCallback));
                        }
                        callback.onSuccess(data, null);
                    }

                    @Override
                    public void onFailure(ServiceException exception) {
                        // The page number is rolled back so that a retry asks for the same page
                        // again.
                        curPage--;
                        callback.onFailed(exception);
                        super.onFailure(exception);
                    }
                });
            } else {
                // Once no more pages are expected, the load completes with an empty list and sends
                // no request.
                callback.onSuccess(new ObservableArrayList<ItemHeadImg>(), null);
            }
        }
    };


    private DefaultHeadImgListResponse createData(int count) {
        DefaultHeadImgListResponse respObj = new DefaultHeadImgListResponse();
        respObj.count = count;
        List<DefaultHeadImgListResponse.DefaultHeadImg> headpic_list = new ArrayList<DefaultHeadImgListResponse.DefaultHeadImg>();
        for (int i = 0; i < respObj.count; i++) {
            DefaultHeadImgListResponse.DefaultHeadImg headpic = new DefaultHeadImgListResponse.DefaultHeadImg();
            headpic.original = "https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=1853975367,3114882919&fm=26&gp=0.jpg";
            headpic.small = "https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=1853975367,3114882919&fm=26&gp=0.jpg";
            headpic.mark = "mark_" + i;
            headpic_list.add(headpic);
        }
        respObj.headpic_list = headpic_list;
        return respObj;
    }

    @Bindable
    public ItemBinding<ItemHeadImg> getItemBinding() {
        return itemBinding;
    }

    public void setItemBinding(ItemBinding<ItemHeadImg> itemBinding) {
        this.itemBinding = itemBinding;
        notifyPropertyChanged(BR.itemBinding);
    }

    @Bindable
    public PageManager<ItemHeadImg> getPageManager() {
        return pageManager;
    }

    public void setPageManager(PageManager<ItemHeadImg> pageManager) {
        this.pageManager = pageManager;
        notifyPropertyChanged(BR.pageManager);
    }
}
