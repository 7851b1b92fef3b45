/*
 * Drives the hot-recommendation feed: initData builds a PageManager over hotList that loads pages
 * of 20 through pageLoadListener, then calls loadNotice to show a startup dialog. Every page
 * request is anchored to firstPageTime, which comes from the clock on the first call and from the
 * server's first_page_time afterwards. Each response becomes PostItemFunc items whose resource, ad
 * and media types choose a row layout in itemBinding. After each successful load, a short tip
 * appears and is hidden again three seconds later.
 */
package com.mirovik.sdaccountkey.business.hotinfo;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.business.circle.func.PostItemFunc;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.common.recyclerview.PageManagerBase;
import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;
import com.mirovik.sdaccountkey.model.GetAppUpdateResponse;
import com.mirovik.sdaccountkey.model.GetNoticeResponse;
import com.mirovik.sdaccountkey.model.PostMixHotResponse;
import com.mirovik.sdaccountkey.model.UserResourceListResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.mirovik.sdaccountkey.ui.update.AppUpdateInfo;
import com.nornetia.gameplus.chat.util.TimeUtils;
import com.quararex.mcommon.util.StringUtil;
import com.quararex.mcommon.util.ThreadUtil;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class HotInfoViewModel extends PageWrapper {

    private boolean showShortTips = false;
    private String shortTips;
    private String firstPageTime = "";
    public PageManager<PostItemFunc> pageManager;
    /**
     * Static, so it outlives single instances; it is empty only until the first loadNotice call,
     * which is the only call that can show a dialog.
     */
    public static String keyFirst = "";

    /**
     * Every branch sets variable id 295, so each row layout must declare it; resource types 4 and
     * 8 choose between two layouts by show status or ad type, 6 has its own layout, and every
     * other resource type falls through to the media-type choice.
     */
    private OnItemBind<PostItemFunc> itemBinding = new OnItemBind<PostItemFunc>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, PostItemFunc item) {
            if (item.getResourceType() == 4) {
                if (item.getShowStatus() == 1){
                    itemBinding.set(295, R.layout.view_item_postaq_hotinfo);
                }else {
                    itemBinding.set(295, R.layout.view_item_post_ask_hotinfo);
                }
            } else if (item.getResourceType() == 6) {
                itemBinding.set(295, R.layout.view_item_post_vote_hotinfo);
            } else if (item.getResourceType() == 8) {
                if (item.getAdType() == 2) {
                    itemBinding.set(295, R.layout.view_item_videoad_hotinfo);
                } else {
                    itemBinding.set(295, R.layout.view_item_ad_hotinfo);
                }
            } else {
                //类型 : 400图文微头条,401图文文章,402视频,405多图微头条,其余按文字显示
                if (item.getMediaType() == 401 || item.getMediaType() == 405) {
                    itemBinding.set(295, R.layout.view_item_post_hotinfo);
                } else {
                    //视频贴布局
                    if (item.getMediaType() == 402) {
                        itemBinding.set(295, R.layout.view_item_videopost_hotinfo);
                    } else {
                        // For example, media type 400 gets the same layout as 401 and 405, while a
                        // media type of 403 lands on the text-only layout.
                        if (item.getMediaType() == 400) {
                            itemBinding.set(295, R.layout.view_item_post_hotinfo);//图文微头条
                        } else {
                            itemBinding.set(295, R.layout.view_item_post_word_hotinfo);//文字
                        }
                    }
                }
            }
        }
    };

    public ObservableArrayList<PostItemFunc> hotList = new ObservableArrayList<>();

    @Override
    protected void initData() {

        // Starts at page index 0 with 20 items per page, writing into hotList; the listener must
        // be set before loadFirstPage triggers the first request.
        pageManager = new PageManager<>(0, 20, getHotList());
        pageManager.setPageLoadListener(pageLoadListener);
        pageManager.enableRefresh(true);
        pageManager.loadFirstPage();
        loadNotice();
    }

    public void loadNotice(){
        // On the first call only, it fetches notices when is_update_app is 0 and otherwise the
        // update check; the key is set afterwards either way, so later calls do nothing.
        if(keyFirst.equals("")){
            if(AppUpdateInfo.is_update_app == 0){
                showDialogNotice();
            }else {
                showDialogUpdate();
            }
        }
        keyFirst = "keyFirst";

    }


    public PageManager.PageLoadListener pageLoadListener = new PageManager.PageLoadListener<PostItemFunc>() {
        @Override
        public void pageLoad(boolean reset, int pageSize, String pageIndex, final PageManagerBase.PageLoadCallback<PostItemFunc, String> callback) {
            // An empty cursor is sent to the server as "0".
            if (StringUtil.isEmpty(pageIndex)) {
                pageIndex = "0";
            }
            // The clock is read only while firstPageTime is empty; after that, each response's
            // first_page_time is sent with the next request.
            if (StringUtil.isEmpty(firstPageTime)){
                firstPageTime = TimeUtils.getCurrentDateTime();
            }
            NetworkServiceApi.getHotMixHot(page, firstPageTime, pageSize, pageIndex, new AbstractReqCallback<PostMixHotResponse>() {
                @Override
                protected void onSuccess(PostMixHotResponse response) {
                    ObservableArrayList<PostItemFunc> list = new ObservableArrayList<>();
                    // Overwritten on every success, reset or not; an empty value from the server
                    // makes the next request read the clock again.
                    firstPageTime = response.first_page_time;
                    if (response.resource_list != null) {
                        for (UserResourceListResponse.Resource_list s : response.resource_list) {
                            list.add(new PostItemFunc(s, page));
                        }
                    }
                    // Hands the items and return_page_lastid to PageManager before the tip is
                    // updated.
                    callback.onSuccess(list, response.return_page_lastid);

                    // For example, 5 items on a non-reset load read "为您推荐5条新推荐", 5 items on a
                    // reset read "已为您更新推荐列表", and 0 items in either case give the no-more message.
                    if (!reset){
                        if (list.size() > 0){
                            setShortTips("为您推荐"+ list.size() + "条新推荐");
                        }else {
                            setShortTips("没有更多推荐啦，去游戏圈逛逛吧");
                        }
                    }else {
                        if (list.size() > 0){
                            setShortTips("已为您更新推荐列表");
                        }else {
                            setShortTips("没有更多推荐啦，去游戏圈逛逛吧");
                        }
                    }
                    setShowShortTips(true);

                    // Hides the tip again after 3000 ms on the UI thread.
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setShowShortTips(false);
                        }
                    },3000);
                }

                @Override
                public void onFailure(ServiceException e) {
                    super.onFailure(e);
                    // Forwards the error so PageManager learns that the page failed.
                    callback.onFailed(e);
                }
            });
        }
    };

    @Bindable
    public List<PostItemFunc> getHotList() {
        return hotList;
    }

    /**
     * Does not reload here, and only sends "DataReloadAgain" to the page.
     */
    public void refreshData(){
        page.go("DataReloadAgain");
    }

    public void go2CircleHome(){
        page.go("CircleHome");
    }

    @Bindable
    public boolean getShowShortTips() {
        return showShortTips;
    }

    public void setShowShortTips(boolean showShortTips) {
        this.showShortTips = showShortTips;
        notifyPropertyChanged(506);

    }

    @Bindable
    public String getShortTips() {
        return shortTips;
    }

    public void setShortTips(String shortTips) {
        this.shortTips = shortTips;
        notifyPropertyChanged(485);

    }

    public void showDialogNotice() {
        // Without a session id, no notice is requested.
        if (StringUtil.isEmpty(Session.getUserInfo().USERSESSID)) {
            return;
        }
        NetworkServiceApi.getNoticeByCircleId(page, Session.getUserInfo().default_circle_id, new AbstractReqCallback<GetNoticeResponse>() {
            @Override
            protected void onSuccess(GetNoticeResponse s) {
                if(s != null && s.data_list != null && s.data_list.size() > 0){
                    GetNoticeResponse.BoardItem boardItem = null;
                    // Circle notices are compared with the id stored under their circle_id, and a
                    // user-wide notice (circle_id 0) with the id under "key_user". Each differing
                    // id is stored before any dialog is shown, so it shows once; for example, a
                    // stored 3 and a notice_id of 4 store 4 and select it, and the next run skips
                    // it. Circle matches keep looping, so the last one wins, while a user-wide
                    // match wins at once and ends the loop.
                    for (GetNoticeResponse.BoardItem item: s.data_list){
                        if(item.circle_id != 0){
                            int local_id =  SharedPreferencesUtil.getDefault().getValue(item.circle_id + "", 0);
                            if(item.notice_id != local_id ){
                                SharedPreferencesUtil.getDefault().setValue(item.circle_id + "", item.notice_id);
                                boardItem = item;
                            }
                        }else {
                            int local_id =  SharedPreferencesUtil.getDefault().getValue("key_user", 0);
                            if(item.notice_id != local_id){
                                SharedPreferencesUtil.getDefault().setValue("key_user", item.notice_id);
                                boardItem = item;
                                break;
                            }
                        }
                    }

                    // board_type 1 opens the normal dialog and 2 the image dialog; any other type
                    // shows nothing, although its id is already stored.
                    if(boardItem != null){
                        if(boardItem.board_type == 1){
                            page.go("dialog_normal", boardItem, null);
                        }else if(boardItem.board_type == 2){
                            page.go("dialog_img", boardItem, null);
                        }
                    }else {
                        return;
                    }



                }
            }
        });
    }

    public void showDialogUpdate() {
        // Copies the response into the static AppUpdateInfo fields and opens the update dialog
        // only when is_update_app is non-zero.
        NetworkServiceApi.appVersion(this, Session.getUserInfo().user_id, new AbstractReqCallback<GetAppUpdateResponse>() {
            @Override
            protected void onSuccess(GetAppUpdateResponse s) {
                if (s != null) {
                    //静态变量存储
                    AppUpdateInfo.is_update_app = s.is_update_app;
                    AppUpdateInfo.android_version = s.app_version;
                    AppUpdateInfo.android_download_url = s.download_url;

                    AppUpdateInfo.is_update_app = s.is_update_app;
                    AppUpdateInfo.msg_update_app = s.msg_update_app;
                    AppUpdateInfo._dispath = s._dispath;

                    if (s.is_update_app != 0) {
                        page.go("dialog_update", s, null);
                    }
                }
            }
        });
    }



    @Bindable
    public PageManager<PostItemFunc> getPageManager() {
        return pageManager;
    }

    public void setPageManager(PageManager<PostItemFunc> pageManager) {
        this.pageManager = pageManager;
        notifyPropertyChanged(364);
    }

    @Bindable
    public OnItemBind<PostItemFunc> getItemBinding() {
        return itemBinding;
    }

    public void setItemBinding(OnItemBind<PostItemFunc> itemBinding) {
        this.itemBinding = itemBinding;
        notifyPropertyChanged(297);
    }
}
