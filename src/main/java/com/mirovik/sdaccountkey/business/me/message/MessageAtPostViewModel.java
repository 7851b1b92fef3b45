package com.mirovik.sdaccountkey.business.me.message;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.common.recyclerview.PageManagerBase;
import com.mirovik.sdaccountkey.model.PostMixHotResponse;
import com.mirovik.sdaccountkey.model.UserResourceListResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.quararex.mcommon.util.TimeHelper;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 帖子的 @我 的: posts that mention the user, paged by the server's last id. Rows are
 * AtPostItemViewModel; a tap opens the post (or the author) through the page.
 */
public class MessageAtPostViewModel extends PageWrapper {
    private ObservableList<UserResourceListResponse.Resource_list> atDatas = new ObservableArrayList<>();
    private PageManager<UserResourceListResponse.Resource_list> pageManager;
    private ItemBinding<AtPostItemViewModel> itemBinding = ItemBinding.of(295, R.layout.view_item_post_at_me);

    /**
     * The rows handed to the page manager are AtPostItemViewModel, so the callback stays raw as
     * in the other message lists.
     */
    public PageManager.PageLoadListener pageLoadListener = new PageManager.PageLoadListener<AtPostItemViewModel>() {
        @Override
        public void pageLoad(boolean firstPage, int pageNum, String lastId, final PageManagerBase.PageLoadCallback callback) {
            NetworkServiceApi.queryUserNotifiedResourceList(page, lastId, new AbstractReqCallback<PostMixHotResponse>() {
                @Override
                protected void onSuccess(PostMixHotResponse result) {
                    List<AtPostItemViewModel> itemList = new ArrayList<>();
                    if (result != null && result.resource_list != null) {
                        for (UserResourceListResponse.Resource_list resource : result.resource_list) {
                            itemList.add(new AtPostItemViewModel(resource));
                        }
                    }
                    callback.onSuccess(itemList, result == null ? null : result.return_page_lastid);
                }

                @Override
                public void onFailure(ServiceException ex) {
                    super.onFailure(ex);
                    callback.onFailed(ex);
                }
            });
        }
    };

    @Override
    protected void initData() {
        pageManager = new PageManager<>(0, 10, atDatas);
        pageManager.setPageLoadListener(pageLoadListener);
        pageManager.enableRefresh(true);
        pageManager.loadFirstPage();
    }

    /**
     * Asks the page to reload through the "DataReloadAgain" route key.
     */
    public void refreshData() {
        this.page.go("DataReloadAgain");
    }

    @Bindable
    public ObservableList<UserResourceListResponse.Resource_list> getAtDatas() {
        return atDatas;
    }

    @Bindable
    public PageManager<UserResourceListResponse.Resource_list> getPageManager() {
        return pageManager;
    }

    @Bindable
    public ItemBinding<AtPostItemViewModel> getItemBinding() {
        return itemBinding;
    }

    /**
     * One mentioning post. Badges are exclusive as in the post lists: official, else circle
     * master, else god.
     */
    public class AtPostItemViewModel extends BaseObservable {
        public String user_nickname;
        public String user_headpic;
        public String resource_title;
        public String create_time;
        public String circle_name;
        private String resourceId;
        private String userId;
        private int resourceType;
        private boolean official;
        private boolean circleMaster;
        private boolean god;
        private boolean starter;

        public AtPostItemViewModel(UserResourceListResponse.Resource_list resource) {
            user_nickname = resource.user_nickname;
            user_headpic = resource.user_headpic == null ? null : resource.user_headpic.small;
            resource_title = resource.title;
            create_time = TimeHelper.toMessageTimeString2(resource.publish_time);
            circle_name = resource.circle_name_default;
            resourceId = resource.resource_id;
            userId = resource.user_id;
            resourceType = resource.resource_type;
            official = resource.is_official == 1;
            circleMaster = !official && resource.is_circlemaster == 1;
            god = !official && !circleMaster && resource.is_god == 1;
            starter = resource.is_starter == 1;
        }

        /**
         * 4 is a question, 1 news, 6 a vote, anything else a normal post.
         */
        public void itemClick() {
            if (resourceType == 4) {
                page.go("AskDetail", resourceId, null);
            } else if (resourceType == 1) {
                page.go("NewsDetail", resourceId, null);
            } else if (resourceType == 6) {
                page.go("VoteDetail", resourceId, null);
            } else {
                page.go("PostDetail", resourceId, null);
            }
        }

        public void userInfoClick() {
            page.go("UserHomeInfo", userId, null);
        }

        @Bindable
        public boolean isOfficial() {
            return official;
        }

        @Bindable
        public boolean isCircleMaster() {
            return circleMaster;
        }

        @Bindable
        public boolean isGod() {
            return god;
        }

        @Bindable
        public boolean isStarter() {
            return starter;
        }
    }
}
