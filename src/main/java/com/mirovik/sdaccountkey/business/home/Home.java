/*
 * Backs a home screen through data binding. It holds observable state for the game header, banner
 * carousel, menu, hot topics, daily sign-in and a paged feed, and each setter sends a
 * property-change notification so bound views refresh. loadDate drives most of this: it fires
 * separate asynchronous requests whose callbacks fill those fields in whatever order they return,
 * and each request reads the current circle and game ids from Session. selectGame rewrites those
 * ids in Session, clears the lists and reloads. The feed itself is fetched through
 * pageLoadListener for whatever PageManager has been attached.
 */
package com.mirovik.sdaccountkey.business.home;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import android.util.Log;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.business.circle.SelectGameItemFunc;
import com.mirovik.sdaccountkey.business.circle.detail.DetailUpdateInfo;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.common.recyclerview.PageManagerBase;
import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;
import com.mirovik.sdaccountkey.model.BannerResponse;
import com.mirovik.sdaccountkey.model.CircleInfoResponse;
import com.mirovik.sdaccountkey.model.GetAppUpdateResponse;
import com.mirovik.sdaccountkey.model.GetNoticeResponse;
import com.mirovik.sdaccountkey.model.HotTopicInfoResponse;
import com.mirovik.sdaccountkey.model.MessageExt;
import com.mirovik.sdaccountkey.model.MessageResponse;
import com.mirovik.sdaccountkey.model.PersonalInfo;
import com.mirovik.sdaccountkey.model.SignDailyResponse;
import com.mirovik.sdaccountkey.model.TypeResponse;
import com.mirovik.sdaccountkey.model.UrlWhiteModel;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.mirovik.sdaccountkey.ui.common.util.CountHelper;
import com.mirovik.sdaccountkey.ui.common.util.InitHelper;
import com.mirovik.sdaccountkey.ui.update.AppUpdateInfo;
import com.quararex.mcommon.util.StringUtil;
import com.quararex.mcommon.util.ThreadUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class Home extends PageWrapper {

    public static final int  OnSelectGame = 1002;
    /**
     * Dialog id passed to page.showDialog by onShowLeftMenu.
     */
    public static final int  OnShowLeftMenu = 1001;
    public static final String KEY_BOARD_GAME = "key_game";
    public static final String KEY_BOARD_USER = "key_user";
    /**
     * Route names that showDialogNotice passes to page.go: the normal dialog for board_type 1 and
     * the image dialog for board_type 2.
     */
    public static final String DIALOG_NORMAL = "dialog_normal";
    public static final String DIALOG_IMG = "dialog_img";
    private static final String TAG = "com.mirovik.sdaccountkey.business.home.Home";
    private ObservableList<BannerViewModel> bannerList = new ObservableArrayList<>();
    private String gameName;
    private boolean hasSigned;
    private boolean animNeedHide;
    private String circleName;
    private String gameBackground;
    private String circleImgback;
    /**
     * Feed items that updatePostStatus patches or removes by resource id; only setFirstMixList
     * replaces the list.
     */
    private ArrayList<MessageItemViewModel> firstMixList = new ArrayList<>();
    /**
     * Fallback banner list, rebuilt by setDefaultAd with exactly one entry; it is shown only when
     * the circle has no ads.
     */
    private ArrayList<BannerResponse.Banner> defaultAd = new ArrayList<>();
    private MessageViewModel messageInfo;
    private TypeViewModel typeInfo;
    private HotTopicViewModel topicInfo;
    private boolean hotTopicNULL;
    private PageManager<MessageItemViewModel> pageManager;
    public boolean loadComplete = false;
    private ObservableList<MessageItemViewModel> messageList = new ObservableArrayList<>();
    /**
     * Finds the first item whose resource id matches the update. A deleted item is removed, and an
     * updated item gets its reply and like counts reformatted through CountHelper. No matching
     * item means no change.
     */
    public void updatePostStatus(DetailUpdateInfo item) {
        final String resourceId = item.getResouceId();
        for (MessageItemViewModel model : firstMixList) {
            if (resourceId.equals(model.getResourceId())) {
                if (item.isHasDeleted()) {
                    firstMixList.remove(model);
                } else if (item.isHasUpdate()) {
                    model.setCountReplySee(CountHelper.count2See(item.getReplyCount()));
                    model.setCountLikeSee(CountHelper.count2See(item.getLikeCount()));
                }
                // Leaving the loop right after a match means the for-each never steps past a
                // removal, so the list is not iterated after it has changed.
                break;
            }
        }
    }

    @Override
    protected void initData() {
        // Child view models are built before loadDate so that its callbacks, such as the menu and
        // hot-topic ones, have objects to write into.
        messageInfo = new MessageViewModel(page);
        typeInfo = new TypeViewModel(page);
        topicInfo = new HotTopicViewModel();
        InitHelper.getCookieDomainMore();
        setHolderImage("res://" + page.getApplicationContext().getPackageName() + "/2131231647");
        loadDate(false);
        // The feed starts as not complete; pageLoadListener sets it to true after a non-empty page
        // or after a failure.
        setLoadComplete(false);
    }

    @Bindable
    public ArrayList<BannerResponse.Banner> getDefaultAd() {
        return defaultAd;
    }

    /**
     * Wraps one image string in a new single-banner list and replaces the old list. A null string
     * still produces one banner with a null image.
     */
    public void setDefaultAd(String defaultAd) {
        ArrayList<BannerResponse.Banner> bList = new ArrayList<>();
        BannerResponse.Banner banner = new BannerResponse.Banner();
        banner.ad_image = defaultAd;
        bList.add(banner);
        this.defaultAd = bList;
        notifyPropertyChanged(25);
    }

    public PageManager<MessageItemViewModel> getPageManager() {
        return pageManager;
    }

    public void setPageManager(PageManager<MessageItemViewModel> pageManager) {
        this.pageManager = pageManager;
    }

    @Bindable
    public boolean isHasSigned() {
        return hasSigned;
    }

    /**
     * Every change of the sign flag also recomputes signAnimVisiable before its own notification
     * goes out.
     */
    public void setHasSigned(boolean hasSigned) {
        this.hasSigned = hasSigned;
        setSignAnimVisiable();
        notifyPropertyChanged(240);
    }

    @Bindable
    public boolean isSignAnimVisiable() {
        return signAnimVisiable;
    }

    private boolean signAnimVisiable;

    /**
     * The animation shows only when the user has not signed and it is not forced hidden. Example:
     * hasSigned false and animNeedHide false gives true; either flag set to true gives false.
     */
    public void setSignAnimVisiable() {
        signAnimVisiable = !hasSigned && !animNeedHide;
        notifyPropertyChanged(534);
    }

    @Bindable
    public boolean isAnimNeedHide() {
        return animNeedHide;
    }

    /**
     * This only stores the flag. signAnimVisiable takes it into account the next time
     * setSignAnimVisiable runs, which happens through setHasSigned.
     */
    public void setAnimNeedHide(boolean animNeedHide) {
        this.animNeedHide = animNeedHide;
        notifyPropertyChanged(547);
    }

    @Bindable
    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
        notifyPropertyChanged(448);
    }

    @Bindable
    public boolean isLoadComplete() {
        return loadComplete;
    }

    public void setLoadComplete(boolean loadComplete) {
        this.loadComplete = loadComplete;
        notifyPropertyChanged(155);
    }

    @Bindable
    public String getHolderImage() {
        return holderImage;
    }

    public void setHolderImage(String holderImage) {
        this.holderImage = holderImage;
        notifyPropertyChanged(20);
    }

    public String holderImage;

    @Bindable
    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
        notifyPropertyChanged(496);
    }

    @Bindable
    public String getCircleImgback() {
        return circleImgback;
    }

    public void setCircleImgback(String circleImgback) {
        this.circleImgback = circleImgback;
        notifyPropertyChanged(126);
    }

    @Bindable
    public ArrayList<MessageItemViewModel> getFirstMixList() {
        return firstMixList;
    }

    public void setFirstMixList(ArrayList<MessageItemViewModel> firstMixList) {
        this.firstMixList = firstMixList;
        notifyPropertyChanged(551);
    }

    @Bindable
    public ObservableList<BannerViewModel> getBannerList () {
        return bannerList;
    }

    /**
     * Clears the observable list, then adds one BannerViewModel per banner, so views bound to the
     * list see a clear followed by adds. A null argument throws when the loop starts.
     */
    public void setBannerList(List<BannerResponse.Banner> bannerList) {
        this.bannerList.clear();
        for(BannerResponse.Banner info:bannerList) {
            this.bannerList.add(new BannerViewModel(page,info));
        }
        notifyPropertyChanged(578);
    }

    @Bindable
    public MessageViewModel getMessageInfo() {
        return messageInfo;
    }

    public void setMessageInfo(MessageViewModel messageInfo) {
        this.messageInfo = messageInfo;
        notifyPropertyChanged(430);
    }

    @Bindable
    public TypeViewModel getTypeInfo() {
        return typeInfo;
    }

    public void setTypeInfo(TypeViewModel typeInfo) {
        this.typeInfo = typeInfo;
        notifyPropertyChanged(103);
    }

    @Bindable
    public int getSignAnimationId() {
        return signAnimationId;
    }

    public void setSignAnimationId(int signAnimationId) {
        this.signAnimationId = signAnimationId;
        notifyPropertyChanged(575);
    }

    private int signAnimationId;                        //签到动画id

    @Bindable
    public HotTopicViewModel getTopicInfo() {
        return topicInfo;
    }

    public void setTopicInfo(HotTopicViewModel topicInfo) {
        this.topicInfo = topicInfo;
        notifyPropertyChanged(225);
    }

    @Bindable
    public boolean isHotTopicNULL() {
        return hotTopicNULL;
    }

    public void setHotTopicNULL(boolean hotTopicNULL) {
        this.hotTopicNULL = hotTopicNULL;
        notifyPropertyChanged(378);
    }

    //PageManager事件监听
    public PageManager.PageLoadListener pageLoadListener = new PageManager.PageLoadListener<MessageItemViewModel>() {
        @Override
        public void pageLoad(boolean isFirstPage, int page, String lastId, final PageManagerBase.PageLoadCallback callback) {
            if(isFirstPage) {
                loadDate(false);
            }
            NetworkServiceApi.queryFirstMix(Home.this.page,Session.getUserInfo().default_circle_id,lastId, new AbstractReqCallback<MessageResponse>() {
                @Override
                protected void onSuccess(com.mirovik.sdaccountkey.model.MessageResponse o) {
                    ArrayList<MessageItemViewModel> groupList = new ArrayList<>();
                    if (o.resource_list != null &&  o.resource_list.size() > 0) {
                        for (MessageExt resource : o.resource_list) {
                            // Resources of type 5 are left out of the feed, so a page can hold
                            // fewer items than the server returned.
                            if (resource.resource_type != 5) {
                                MessageItemViewModel gInfo = new MessageItemViewModel(resource,Home.this.page,Home.this.getCircleName());
                                groupList.add(gInfo);                                           //加载到列表中
                            }
                        }
                        // Completion is flagged only when the server sent at least one resource.
                        // An empty page leaves the flag unchanged but still reports success with
                        // an empty list.
                        Home.this.setLoadComplete(true);
                    }
                    PvLog.onEvent("SwitchedGameLoadData_callback_success");
                    // return_page_lastid is handed back as the cursor that the next pageLoad call
                    // receives as lastId.
                    callback.onSuccess(groupList, o.return_page_lastid);

                }
                @Override
                public void onFailure(ServiceException exception) {
                    super.onFailure(exception);
                    Home.this.setLoadComplete(true);        //接口回调失败也表示界面刷到了底
                    PvLog.onEvent("SwitchedGameLoadData_callback_fail");
                    callback.onFailed(exception);
                }
            });
        }
    };


    //内容提供
    @Bindable
    public  ObservableList<MessageItemViewModel> getMessageList() {
        return messageList;
    }
    /**
     * Same clear-then-add rebuild as setBannerList, tagging each item with the circle name current
     * at call time.
     */
    public void setMessageList(List<MessageExt> messageList) {
        this.messageList.clear();
        for(MessageExt info:messageList) {
            this.messageList.add(new MessageItemViewModel(info,page,getCircleName()));
        }
        notifyPropertyChanged(438);
    }

    /**
     * Maps the three menu keys to page routes; any other text does nothing.
     */
    public void onDropDownMenu(String dropText) {
        if ("scan".equals(dropText)) {
            page.go("Scan");
        } else if ("login".equals(dropText)) {
            page.go("OneStepLogin");
        } else if ("help".equals(dropText)) {
            page.go("Help");
        }
    }

    /**
     * Opens the game picker and waits for its callback. The result is cast to SelectGameItemFunc,
     * so the dialog must return that type.
     */
    public void selectGame() {
        PvLog.onEvent("Switch_game");
        page.go("SelectGameDialog", "", new ICallback() {
            @Override
            public void callback(Object ret) {
                SelectGameItemFunc circleInfo = (SelectGameItemFunc) ret;
                UserLoginResponse userInfo = Session.getUserInfo();
                // The new ids are written into the session user first, because loadDate and every
                // request it starts read default_circle_id and default_game_id from Session.
                userInfo.default_circle_id = circleInfo.getCircleId();
                userInfo.default_game_id = circleInfo.getGameId();
                // Admin status is refreshed for the new circle in the background. Its callback
                // copies circle_admin and sets hasLoadCircleAdmin, but unlike the request in
                // loadDate it leaves user_level unchanged.
                NetworkServiceApi.getInfo(Home.this.page, Session.getUserInfo().user_id, Session.getUserInfo().nickname, new AbstractReqCallback<PersonalInfo>() {
                    @Override
                    public void onSuccess(PersonalInfo info) {
                        UserLoginResponse userInfo = Session.getUserInfo();
                        userInfo.circle_admin = info.circle_admin;
                        userInfo.hasLoadCircleAdmin = true;
                        Session.setUserInfo(userInfo);
                    }
                });
                Session.setUserInfo(userInfo);
                // Old banners and messages are cleared so the previous game's content does not
                // remain while the reload is in flight.
                Home.this.getBannerList().clear();
                Home.this.getMessageList().clear();
                PvLog.onEvent("SwitchedGame_loadData");
                Home.this.loadDate(true);
            }
        });
    }

    public void onShowLeftMenu() {
        PvLog.onEvent("Switch_game");
        page.showDialog(OnShowLeftMenu, null, null);
    }

    /**
     * Starts the home screen's requests without waiting for one another. fromGameSwitch only
     * changes which startup dialog is shown at the end.
     */
    public void loadDate(final boolean fromGameSwitch) {
        //------------------------顶部的广告
        NetworkServiceApi.getCircleInfoByGameId(this,Session.getCachedUserInfo().default_game_id,new AbstractReqCallback<CircleInfoResponse>() {
            @Override
            protected void onSuccess(CircleInfoResponse o) {
                Home.this.setGameName(o.game_name);
                Home.this.setCircleImgback(o.circle_imgback);
                Home.this.setCircleName(o.circle_name);
                Home.this.setDefaultAd(o.game_background);
                NetworkServiceApi.queryCircleFirstAd(this,Session.getUserInfo().default_circle_id, new AbstractReqCallback<BannerResponse>() {
                    @Override
                    protected void onSuccess(BannerResponse o ) {
                        if (o.ad_list == null || o.ad_list.size() == 0) {
                            // setDefaultAd has just run in the enclosing callback, so this
                            // fallback holds one banner at this point.
                            if(defaultAd != null && defaultAd.size() != 0) {
                                Home.this.setBannerList(defaultAd);
                            }
                        } else {
                            Home.this.setBannerList(o.ad_list);                  //加载广告
                        }
                    }
                    @Override
                    public void onFailure(ServiceException exception) {
                        super.onFailure(exception);
                    }
                });
            }
        });

        // Refreshing the feed needs a PageManager attached through setPageManager; before that,
        // only the header parts reload.
        if (pageManager!= null) {
            pageManager.loadFirstPage();
        }
        //-------------------------查询用户基本信息(是否是管理员等等)---------------------------
        if(!Session.getUserInfo().hasLoadCircleAdmin) {
            NetworkServiceApi.getInfo(Home.this.page, Session.getUserInfo().user_id, Session.getUserInfo().nickname, new AbstractReqCallback<PersonalInfo>() {
                @Override
                public void onSuccess(PersonalInfo info) {
                    UserLoginResponse userInfo = Session.getUserInfo();
                    userInfo.circle_admin = info.circle_admin;
                    userInfo.hasLoadCircleAdmin = true;
                    userInfo.user_level = info.user_level;
                    Session.setUserInfo(userInfo);
                }
            });
        }
        //---------------------------首页菜单信息的获取-----------------------------------
        queryFirsrMenu();
        //-------------------------加载热门话题名称-----------------------------------------
        NetworkServiceApi.queryTopicNameListByHot(this,Session.getUserInfo().default_circle_id,1,"",20,new AbstractReqCallback<HotTopicInfoResponse>() {
            @Override
            protected void onSuccess(HotTopicInfoResponse o) {
                ArrayList<HotTopicInfo> hotInfos = new ArrayList<HotTopicInfo>();
                // With no topics, only the empty flag is set and the previous topic list in
                // topicInfo stays as it was.
                if (o.topic_list == null || o.topic_list.size() == 0) {         //没有话题
                    Home.this.setHotTopicNULL(true);
                } else {                                                        //有话题
                    for (HotTopicInfoResponse.Topic_list info : o.topic_list) {
                        HotTopicInfo topicInfo = new HotTopicInfo(info, Home.this.page);
                        hotInfos.add(topicInfo);
                    }
                    // A fixed "more topics" entry with its own background is added after the real
                    // topics, so a non-empty result always ends with it.
                    HotTopicInfo lastInfo = new HotTopicInfo(Home.this.page);
                    lastInfo.setTopic("更多话题");
                    lastInfo.setNotLastItem(true);
                    String support = "res://" + Home.this.page.getApplicationContext().getPackageName() + "/2131232342";
                    lastInfo.setTopicBackground(support);
                    hotInfos.add(lastInfo);
                    Home.this.topicInfo.setHotTopicInfos(hotInfos);
                    Home.this.setHotTopicNULL(false);
                }
            }
            @Override
            public void onFailure(ServiceException exception) {
                super.onFailure(exception);
            }
        });
        //---------------------链接白名单 --------接口-----------------
        NetworkServiceApi.QueryUrlWhite(this, new AbstractReqCallback<UrlWhiteModel>() {
            @Override
            protected void onSuccess(UrlWhiteModel o) {
                if( o != null && o.data_list != null)
                {
                    for(UrlWhiteModel.UrlDomain  domain:o.data_list)
                    if( domain != null )
                    {
                        Home.this.addWhiteListEntry(domain.url_domain,true);
                    }
                }
            }
        });
        //-------------------------------游戏公告------------------------------
        if (fromGameSwitch) {
            showDialogNotice();
        } else {
            if (keyFirst.equals("")) {
                if (AppUpdateInfo.is_update_app == 0)
                    showDialogNotice();
                else
                    showDialogUpdate();
            }
            // keyFirst is static, so after the first non-switch load, later screens in the same
            // process skip both dialogs.
            keyFirst = "keyFirst";
        }
    }

    public static String keyFirst = "";
    //add entry to white list.
    //if  withSubDomains = true ,accept levels of subdomains.
    //if  withSubDomains = false , only accept the url origin.
    public void addWhiteListEntry(String domain, boolean withSubDomains) {
        try {
            if (domain.compareTo("*") == 0) {
                Log.e("12345q", "Unlimited access to network resources");
                Session.getUrlWhiteModel().add(Pattern.compile(".*"));
            } else if (withSubDomains) {
                Session.getUrlWhiteModel().add(Pattern.compile("^https?://([^/?#@:]*\\.)?" + originPattern(domain)));
                Log.e("12345q", "Origin to allow with subdomains: " + domain);
            } else {
                Session.getUrlWhiteModel().add(Pattern.compile("^https?://" + originPattern(domain)));
                Log.e("12345q", "Origin to allow: " + domain);
            }
        } catch (Exception e) {
            Log.e("12345q", "Failed to add origin " + domain);
        }

    }

    private static String originPattern(String domain) {
        String origin = domain.replaceFirst("^https?://", "");
        return Pattern.quote(origin) + "(?:[/?#:].*)?$";
    }

    public void showDialogNotice() {
        //请求公告
        if (StringUtil.isEmpty(Session.getUserInfo().USERSESSID)) {
            return;
        }
        NetworkServiceApi.getNoticeByCircleId(page, Session.getUserInfo().default_circle_id, new AbstractReqCallback<GetNoticeResponse>() {
            @Override
            protected void onSuccess(final GetNoticeResponse response) {
                // Picks the notice to show. A circle notice whose id equals the one stored under
                // its circle id is skipped; each new one is stored and replaces the earlier pick,
                // so the last new circle notice wins unless an app-wide notice comes later.
                if(response != null &&  response.data_list != null && response.data_list.size() > 0) {
                    GetNoticeResponse.BoardItem bo = null;
                    for (GetNoticeResponse.BoardItem item : response.data_list) {
                        if(item.circle_id != 0) {   //是圈子公告
                            if(item.notice_id == SharedPreferencesUtil.getDefault().getValue(""+item.circle_id,0)) continue;
                            // The id is saved before anything is shown, so a notice that reaches
                            // this line is skipped the next time, even when another notice ends up
                            // being displayed.
                            SharedPreferencesUtil.getDefault().setValue(""+item.circle_id, item.notice_id);
                            bo = item;
                        }else{                      //是APP用户公告
                            // App-wide notices (circle_id 0) are compared with the KEY_BOARD_USER
                            // value. A new one is stored and ends the loop at once, so it is shown
                            // in place of any circle notice chosen before it.
                            if(item.notice_id == SharedPreferencesUtil.getDefault().getValue(KEY_BOARD_USER, 0)) continue;
                            SharedPreferencesUtil.getDefault().setValue(KEY_BOARD_USER, item.notice_id);
                            bo = item;
                            break;
                        }
                    }

                    if(bo == null) return;

                    // Only board types 1 and 2 open a dialog; any other type has already been
                    // stored as seen and shows nothing.
                    if(bo.board_type == 1) {    //文字
                        page.go(DIALOG_NORMAL, bo, null);
                    }else if(bo.board_type == 2) {
                        page.go(DIALOG_IMG, bo, null);
                    }
                }
            }
        });

    }

    public void queryFirsrMenu() {
        // Fills the menu and sets the sign-in state. An unsigned circle also gets the before-sign
        // animation image; a signed one keeps its current image.
        NetworkServiceApi.queryCircleFirstMenu(this,Session.getUserInfo().default_circle_id,new AbstractReqCallback<TypeResponse>() {
            @Override
            protected void onSuccess(TypeResponse o) {
                Home.this.typeInfo.setTypeList(o.menu_list);
                if(o.is_signed_daily == 0) {
                    Home.this.setHasSigned(false);
                    Home.this.setSignAnimationId(R.drawable.sign_before);
                }else{
                    Home.this.setHasSigned(true);
                }
            }
        });
    }

    /**
     * Signs in to the default circle. If the user has already signed in, a message is shown and no
     * request is sent.
     */
    public void  dailySign() {
        PvLog.onEvent("Circle_sign");
        if(hasSigned) {
            page.showMessage("你已签过到啦！");
            return;
        }
        NetworkServiceApi.signDailyCircle(page,Session.getUserInfo().default_circle_id,new AbstractReqCallback<SignDailyResponse>() {
            @Override
            protected void onSuccess(SignDailyResponse o) {
                // When the animation is visible, the after-sign image is set first and hasSigned
                // is flipped after 3000 ms on the UI thread. That keeps the animation on screen
                // long enough to play before setSignAnimVisiable hides it.
                if(Home.this.isSignAnimVisiable()) {
                    Home.this.setSignAnimationId(R.drawable.sign_after);
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Home.this.setHasSigned(true);
                        }
                    },3000);
                }else {
                    Home.this.setHasSigned(true);
                }
            }
        });
    }

    public void showDialogUpdate() {
        // Copies the version response into the static AppUpdateInfo fields, which loadDate reads
        // on the next first load. The update dialog opens only when is_update_app is not 0.
        NetworkServiceApi.appVersion(this,Session.getUserInfo().user_id,new AbstractReqCallback<GetAppUpdateResponse>() {


            @Override
            protected void onSuccess(final GetAppUpdateResponse versionResponse) {
                if (versionResponse != null) {
                    AppUpdateInfo.is_update_app = versionResponse.is_update_app;
                    AppUpdateInfo.android_version = versionResponse.app_version;
                    AppUpdateInfo.android_download_url = versionResponse.download_url;
                    AppUpdateInfo.is_update_app = versionResponse.is_update_app;
                    AppUpdateInfo.msg_update_app = versionResponse.msg_update_app;
                    AppUpdateInfo._dispath = versionResponse._dispath;
                    if(versionResponse.is_update_app != 0)
                        page.go("dialog_update", versionResponse, null);
                }
            }
        });
    }
    /**
     * Opens the hot-topic screen, passing the title "话题" (topics) as its argument.
     */
    public void goTopicFragment() {
        page.go("hotTopicFragment", "话题", null);
    }


}
