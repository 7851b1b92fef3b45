/*
 * Shows a paged list of the users attached to one resource, in one of three kinds chosen by
 * showType 1, 2 or 3, each with its own title and network query. The constructor builds a
 * PageManager backed by postUserItems and registers pageLoadListener, and initData then enables
 * refresh and loads the first page. For each page request, the listener dispatches on userShowType
 * to one of three loaders. Each loader converts the response into PostUserItem rows and passes
 * them, with the server's return_page_lastid as the next cursor, to the manager's callback, or
 * passes on the ServiceException. PostUserItem is an inner class, so its constructors read
 * userShowType and its click handler uses the enclosing page.
 */
package com.mirovik.sdaccountkey.business.circle.detail;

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
import com.mirovik.sdaccountkey.model.PostUsersResponse;
import com.mirovik.sdaccountkey.model.VoteUsersResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.mirovik.sdaccountkey.ui.common.util.CountHelper;
import com.quararex.mcommon.util.TimeHelper;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PostUsersViewModel extends PageWrapper {

    private String title = "";
    private ObservableList<PostUserItem> postUserItems = new ObservableArrayList<>();
    private PageManager<PostUserItem> pageManager;
    /**
     * Rows are inflated from item_post_user, and each PostUserItem is bound to the layout variable
     * identified by the first argument.
     */
    private ItemBinding<PostUserItem> itemBinding = ItemBinding.of(295, R.layout.item_post_user);

    /**
     * Picks both the title and the query: 1, 2 and 3 each select one branch, and any other value
     * selects neither.
     */
    private int userShowType = 1;
    /**
     * Passed unchanged as the resource id to every one of the three queries.
     */
    private String resourseId = "";

    public PostUsersViewModel(String normalResourceId, String showType) {
        resourseId = normalResourceId;
        // parseInt throws NumberFormatException for a non-numeric showType, so construction fails.
        // A number outside 1 to 3 leaves title as "" and makes the listener send no request.
        userShowType = Integer.parseInt(showType);
        if (userShowType == 1) {
            setTitle("\u70b9\u8d5e\u7528\u6237");
        } else if (userShowType == 2) {
            setTitle("\u6253\u8d4f\u7528\u6237");
        } else if (userShowType == 3) {
            setTitle("\u53c2\u4e0e\u6295\u7968");
        }
        // The manager is handed this exact list instance, so rows it loads land in the list the
        // view is bound to; keep the instance rather than swapping it out.
        pageManager = new PageManager<>(1, 10, getPostUserItems());
        // The field initializer for pageLoadListener runs before this constructor body, so the
        // lambda is already non-null when it is registered here.
        pageManager.setPageLoadListener(pageLoadListener);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // Notifying the property change lets bound views pick up the new title.
        notifyPropertyChanged(560);
    }

    @Bindable
    public ObservableList<PostUserItem> getPostUserItems() {
        return postUserItems;
    }

    public void setPostUserItems(ObservableList<PostUserItem> postUserItems) {
        this.postUserItems = postUserItems;
        notifyPropertyChanged(389);
    }


    @Override
    protected void initData() {
        // Refresh must be enabled before the first load; both calls rely on the listener
        // registered in the constructor.
        pageManager.enableRefresh(true);
        pageManager.loadFirstPage();
    }

    public void refrehData() {
        // The reload is not done through pageManager here; it is handed to the hosting page under
        // the key DataReloadAgain.
        page.go("DataReloadAgain");
    }

    /**
     * Only lastId, the cursor returned with the previous page, is forwarded; refresh and the page
     * parameter are ignored. Inside this lambda the parameter page shadows the field, but the
     * loaders are separate methods and so use the field page.
     */
    public PageManager.PageLoadListener<PostUserItem> pageLoadListener = (refresh, page, lastId, callback) -> {
        if (userShowType == 1) {
            loadLikeUsers(callback, lastId);
        } else if (userShowType == 2) {
            loadRewardUsers(callback, lastId);
        } else if (userShowType == 3) {
            loadVoteUsers(callback, lastId);
        }

    };

    /**
     * Fetches users for type 1; on success getData converts user_list and return_page_lastid
     * becomes the cursor for the next request.
     */
    private void loadLikeUsers(PageManagerBase.PageLoadCallback callback, String lastId) {
        NetworkServiceApi.getResourceLikeUserList(page, resourseId, lastId, new AbstractReqCallback<PostUsersResponse>() {

            @Override
            protected void onSuccess(PostUsersResponse data) {
                callback.onSuccess(getData(data), data.return_page_lastid);
            }

            @Override
            public void onFailure(ServiceException exception) {
                // The base callback's handling runs first, and then the failure is reported to the
                // page manager's callback.
                super.onFailure(exception);
                callback.onFailed(exception);
            }
        });
    }

    /**
     * Fetches users for type 2; it has the same shape as loadLikeUsers and shares getData for the
     * conversion.
     */
    private void loadRewardUsers(PageManagerBase.PageLoadCallback callback, String lastId) {
        NetworkServiceApi.getResourceRewardUserList(page, resourseId, lastId, new AbstractReqCallback<PostUsersResponse>() {

            @Override
            protected void onSuccess(PostUsersResponse data) {
                callback.onSuccess(getData(data), data.return_page_lastid);

            }

            @Override
            public void onFailure(ServiceException exception) {
                super.onFailure(exception);
                callback.onFailed(exception);
            }

        });
    }

    private void loadVoteUsers(PageManagerBase.PageLoadCallback callback, String lastId) {
        // Fetches users for type 3; the response type differs, so rows are built from data_list
        // through the VoteUser constructor.
        NetworkServiceApi.queryVoteUserByResourceId(page, resourseId, lastId, new AbstractReqCallback<VoteUsersResponse>() {
            @Override
            protected void onSuccess(VoteUsersResponse data) {
                ObservableList<PostUserItem> users = new ObservableArrayList<>();
                for (VoteUsersResponse.VoteUser vue : data.data_list) {
                    users.add(new PostUserItem(vue));
                }
                callback.onSuccess(users, data.return_page_lastid);
            }

            @Override
            public void onFailure(ServiceException exception) {
                super.onFailure(exception);
                callback.onFailed(exception);
            }
        });
    }

    /**
     * Builds a new list for every page. An empty user_list yields an empty page, while a null one
     * makes the for-each throw NullPointerException.
     */
    private ObservableList<PostUserItem> getData(PostUsersResponse data) {
        ObservableList<PostUserItem> users = new ObservableArrayList<>();
        for (PostUsersResponse.PostUserResponse pur : data.user_list) {
            users.add(new PostUserItem(pur));
        }
        return users;
    }

    /**
     * Non-static, so each item reads the enclosing userShowType when it is built and uses the
     * enclosing page for navigation.
     */
    public class PostUserItem extends BaseObservable {

        private String userId;
        private String nickName;
        private String headPic;
        private String countFollowSee;
        private String countFansSee;
        private String showTime;

        @Bindable
        public String getShowTime() {
            return showTime;
        }

        public void setShowTime(String showTime) {
            this.showTime = showTime;
        }

        @Bindable
        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
            notifyPropertyChanged(350);
        }

        @Bindable
        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
            notifyPropertyChanged(601);
        }

        @Bindable
        public String getHeadPic() {
            return headPic;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
            notifyPropertyChanged(232);
        }

        @Bindable
        public String getCountFollowSee() {
            return countFollowSee;
        }

        public void setCountFollowSee(String countFollowSee) {
            this.countFollowSee = countFollowSee;
            notifyPropertyChanged(114);
        }

        @Bindable
        public String getCountFansSee() {
            return countFansSee;
        }

        public void setCountFansSee(String countFansSee) {
            this.countFansSee = countFansSee;
            notifyPropertyChanged(112);
        }

        /**
         * Built from a type 1 or type 2 response. headPic stays null when the response has no
         * headpic, and each count is a fixed label, a space and the server's count text. showTime
         * comes from like_time for type 1 and from reward_time for type 2, and in any other case
         * it stays null.
         */
        public PostUserItem(PostUsersResponse.PostUserResponse item) {
            userId = item.user_id;
            nickName = item.nickname;
            if (item.headpic != null) {
                headPic = item.headpic.small;
            }
            countFollowSee = "\u5173\u6ce8 " + item.count_follow_see;
            countFansSee = "\u7c89\u4e1d " + item.count_fans_see;
            if (userShowType == 1) {
                showTime = TimeHelper.toMessageTimeString2(item.like_time);
            } else if (userShowType == 2) {
                showTime = TimeHelper.toMessageTimeString2(item.reward_time);
            }
        }

        /**
         * Raw follow and fan counts are passed through CountHelper.count2See before being given
         * the same labels as above, and showTime always comes from vote_time.
         */
        public PostUserItem(VoteUsersResponse.VoteUser vue) {
            userId = vue.user_id;
            nickName = vue.user_nickname;
            if (vue.headpic != null) {
                headPic = vue.headpic.small;
            }
            countFollowSee = "\u5173\u6ce8 " + CountHelper.count2See(vue.count_follow);
            countFansSee = "\u7c89\u4e1d " + CountHelper.count2See(vue.count_fans);
            showTime = TimeHelper.toMessageTimeString2(vue.vote_time);
        }

        public void showUserHomeInfo() {
            // Opens the user's home through the page under the key UserHomeInfo, passing this
            // row's userId.
            page.go("UserHomeInfo",userId,null);
        }
    }

    @Bindable
    public PageManager<PostUserItem> getPageManager() {
        return pageManager;
    }

    /**
     * A manager set here does not get pageLoadListener from this class; only the constructor
     * registers it.
     */
    public void setPageManager(PageManager<PostUserItem> pageManager) {
        this.pageManager = pageManager;
        notifyPropertyChanged(364);
    }


    @Bindable
    public ItemBinding<PostUserItem> getItemBinding() {
        return itemBinding;
    }

    /**
     * Replacing the binding changes the layout or variable used for rows bound after the change is
     * notified.
     */
    public void setItemBinding(ItemBinding<PostUserItem> itemBinding) {
        this.itemBinding = itemBinding;
        notifyPropertyChanged(297);
    }
}
