/*
 * Drives a circle's home page: initData builds the child view models for circle info and posts,
 * then loadDate chains network calls that fill the game name and banner ads, the menu types, the
 * user's admin flag and any unseen notice. When the circle lookup for the session's default game
 * fails, a default circle is fetched, stored into the session user info and offered through a
 * dialog that navigates to it. UI actions log an event and then route through page.go or
 * page.showDialog, many of them using the shared circleId field. refresh(newId) reruns the loading
 * for another circle.
 */
package com.mirovik.sdaccountkey.business.circle;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.business.circle.homepage.CircleLevelUp;
import com.mirovik.sdaccountkey.business.circle.homepage.GetSortTypeCallBack;
import com.mirovik.sdaccountkey.business.home.BannerViewModel;
import com.mirovik.sdaccountkey.business.home.TypeViewModel;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.refresh.RefreshManager;
import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;
import com.mirovik.sdaccountkey.model.BannerResponse;
import com.mirovik.sdaccountkey.model.CircleInfoResponse;
import com.mirovik.sdaccountkey.model.GameListAndCircleInfoResponse;
import com.mirovik.sdaccountkey.model.GetAppUpdateResponse;
import com.mirovik.sdaccountkey.model.GetNoticeResponse;
import com.mirovik.sdaccountkey.model.PersonalInfo;
import com.mirovik.sdaccountkey.model.SignDailyResponse;
import com.mirovik.sdaccountkey.model.TypeResponse;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.mirovik.sdaccountkey.ui.common.util.InitHelper;
import com.mirovik.sdaccountkey.ui.update.AppUpdateInfo;
import com.quararex.mcommon.util.StringUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CircleHomePageViewModel extends PageWrapper {
    private TypeViewModel typeInfo;
    public CircleInfoViewModel circleInfoViewModel;
    public CirclePostViewModel circlePostViewModel;
    private boolean firstErro = true;
    public boolean isClicked = false;
    /**
     * Label shown before setSortText is called; the text reads "sort by reply time".
     */
    public String sortText = "回复时间排序";
    public boolean isSigned = false;
    private String signedText = "签到";
    public boolean loadComplete = false;//判断是否获取到所有数据，并刷新界面

    private ArrayList<BannerResponse.Banner> defaultAd = new ArrayList<>();
    /**
     * The same list instance is kept for the page's lifetime: setBannerList and refresh clear and
     * refill it rather than replace it, so whatever observes the list stays attached.
     */
    private ObservableList<BannerViewModel> bannerList = new ObservableArrayList<>();

    /**
     * Shared-preferences key that remembers the last shown notice for items whose circle_id is 0;
     * per-circle notices are keyed by the circle id as a string instead.
     */
    public static final String KEY_BOARD_USER = "key_user";
    public static final String KEY_BOARD_GAME = "key_game";

    /**
     * Action strings passed to page.go: board_type 1 notices open DIALOG_NORMAL, board_type 2
     * notices open DIALOG_IMG, and a pending app update opens DIALOG_UPDATE.
     */
    public static final String DIALOG_NORMAL = "dialog_normal";
    public static final String DIALOG_IMG = "dialog_img";
    public static final String DIALOG_UPDATE = "dialog_update";

    @Bindable
    public ObservableList<BannerViewModel> getBannerList() {
        return bannerList;
    }

    /**
     * Wraps each banner together with the current page in a BannerViewModel. Callers skip null or
     * empty ad lists, so an empty response leaves the previous banners showing.
     */
    public void setBannerList(List<BannerResponse.Banner> bannerList) {
        this.bannerList.clear();
        for (BannerResponse.Banner banner : bannerList) {
            this.bannerList.add(new BannerViewModel(page, banner));
        }
        this.notifyPropertyChanged(52);
    }

    public void titleBarClick() {
    }

    @Bindable
    public boolean isLoadComplete() {
        return loadComplete;
    }

    /**
     * Reset to false in initData and set to true only by updateLoadStatus; nothing shown here sets
     * it back to false after that.
     */
    public void setLoadComplete(boolean loadComplete) {
        this.loadComplete = loadComplete;
        this.notifyPropertyChanged(316);
    }
    @Bindable
    public String getHolderImage() {
        return holderImage;
    }

    public void setHolderImage(String holderImage) {
        this.holderImage = holderImage;
        this.notifyPropertyChanged(240);
    }

    /**
     * Public field: writing it directly, instead of through setHolderImage, raises no change
     * notification.
     */
    public String holderImage;

    @Bindable
    public String getSortText() {
        return sortText;
    }
    public void setSortText(String sortText) {
        this.sortText = sortText;
        notifyPropertyChanged(523);
    }
    @Bindable

    public boolean isSigned() {
        return isSigned;
    }

    public void setSigned(boolean signed) {
        isSigned = signed;
        notifyPropertyChanged(513);
    }

    @Bindable
    public String getSignedText() {
        return signedText;
    }

    public void setSignedText(String signedText) {
        this.signedText = signedText;
        notifyPropertyChanged(514);
    }

    @Bindable
    public int getCircleId() {
        return circleId;
    }
    /**
     * Later requests read this field, but the child view models keep the id they were built with,
     * which is why refresh also calls circleInfoViewModel.refresh.
     */
    public void setCircleId(int circleId) {
        this.circleId = circleId;
        notifyPropertyChanged(69);
    }

    @Bindable
    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
        notifyPropertyChanged(206);
    }

    private String gameName;
    private int circleId;

    /**
     * Filled from the default-circle response and read later by the dialog's click callback, which
     * runs after that response handler has returned.
     */
    private int defult_circle_id;
    private int defult_game_id;

    /**
     * Only stores the id; network calls start in initData, where page is used.
     */
    public CircleHomePageViewModel(int circleId) {
        this.circleId = circleId;
    }

    /**
     * Order matters: getCircleConfig goes first so an external circle can redirect early, and the
     * child view models exist before loadDate runs. typeInfo is assigned last, so the
     * queryFirstMenu callback that writes into it relies on its response arriving after this
     * method returns.
     */
    @Override
    protected void initData() {
        getCircleConfig();

        setLoadComplete(false);
        this.circleInfoViewModel = new CircleInfoViewModel(circleId);
        this.circleInfoViewModel.init(page);
        this.circlePostViewModel = new CirclePostViewModel(circleId, false);
        this.circlePostViewModel.init(page);
        InitHelper.getCookieDomainMore();
        loadDate(false);
        typeInfo = new TypeViewModel(page);
    }
    /**
     * Keyed by the session's default_circle_id rather than the circleId field; the returned menu
     * list replaces the type list in typeInfo.
     */
    public void queryFirstMenu(){
        NetworkServiceApi.queryCircleFirstMenuNoCircle(CircleHomePageViewModel.this, Session.getUserInfo().default_circle_id,new AbstractReqCallback<TypeResponse>() {
            @Override
            protected void onSuccess(TypeResponse result) {
                typeInfo.setTypeList(result.menu_list);
            }
        });
    }

    @Bindable
    public TypeViewModel getTypeInfo() {
        return typeInfo;
    }
    public void setTypeInfo(TypeViewModel typeInfo) {
        this.typeInfo = typeInfo;
        this.notifyPropertyChanged(587);
    }

    /**
     * The circle info is looked up by the session's default_game_id, while the banners are
     * requested for the circleId field. The admin-flag, menu and notice requests below start at
     * once, without waiting for the circle info result.
     */
    private void loadDate(final boolean isbanner){
        NetworkServiceApi.getCircleInfoByGameId(this, Session.getCachedUserInfo().default_game_id, new AbstractReqCallback<CircleInfoResponse>() {
            @Override
            protected void onSuccess(CircleInfoResponse result) {
                setGameName(result.game_name);
                NetworkServiceApi.queryCircleFirstAd2(this, circleId, new AbstractReqCallback<BannerResponse>() {
                    @Override
                    protected void onSuccess(BannerResponse result) {
                        // An empty or missing ad list keeps the current banners, and a failed
                        // banner request is ignored without any message.
                        if (result.ad_list == null || result.ad_list.size() == 0) {
                        } else {
                            setBannerList(result.ad_list);
                        }
                    }

                    @Override
                    public void onFailure(ServiceException e) {
                    }
                });
            }

            @Override
            public void onFailure(ServiceException e) {
                // For return code -10315103 the toast is turned off before the base handler runs;
                // whatever the code, a default circle is then requested.
                if(e.getReturnCode() == -10315103){
                    super.setShowToast(false);
                }
                super.onFailure(e);
                NetworkServiceApi.getDefaultCircle(this, new AbstractReqCallback<CircleInfoResponse>() {
                    @Override
                    protected void onSuccess(CircleInfoResponse result) {
                        // The session user info is updated so that later calls reading the session
                        // defaults, such as queryFirstMenu, use the new circle and game.
                        if(result != null){
                            defult_circle_id = result.default_circle_id;
                            defult_game_id = result.default_game_id;

                            UserLoginResponse userInfo = Session.getUserInfo();
                            userInfo.default_circle_id = result.default_circle_id;
                            userInfo.default_game_id = result.default_game_id;
                            Session.setUserInfo(userInfo);

                            // Route arguments are ordered as circle id first, then game id.
                            final List para = new ArrayList();
                            para.add(defult_circle_id);
                            para.add(defult_game_id);

                            // The dialog shows the server's error message with an OK ("确定")
                            // button. On click it reloads the game name and banners for the
                            // default circle and navigates at the same time.
                            page.showDialog(4, null, "确定", new OnClickCallback() {
                                @Override
                                public void onClick() {
                                    NetworkServiceApi.getCircleInfoByGameId(page, defult_game_id, new AbstractReqCallback<CircleInfoResponse>() {
                                        @Override
                                        protected void onSuccess(CircleInfoResponse result) {
                                            setGameName(result.game_name);
                                            NetworkServiceApi.queryCircleFirstAd2(this, defult_circle_id, new AbstractReqCallback<BannerResponse>() {
                                                @Override
                                                protected void onSuccess(BannerResponse result) {
                                                    if (result.ad_list == null || result.ad_list.size() == 0) {
                                                    } else {
                                                        setBannerList(result.ad_list);
                                                    }
                                                }

                                                @Override
                                                public void onFailure(ServiceException e) {
                                                    super.onFailure(e);
                                                }
                                            });
                                        }

                                        @Override
                                        public void onFailure(ServiceException e) {
                                            super.onFailure(e);
                                        }
                                    });
                                    // Navigation fires right after the request starts, not from
                                    // its callback, so the new page opens before the name and
                                    // banners arrive.
                                    page.go("toDefaultCircle", para,null);
                                }
                            }, null, null, e.getReturnMessage(), null);
                        }
                    }
                    @Override
                    public void onFailure(ServiceException e) {
                        super.onFailure(e);
                    }
                });
            }
        });
        // Fetched once per session: success sets hasLoadCircleAdmin and also copies user_level. A
        // failed call leaves the flag false, so the next load tries again.
        if(!Session.getUserInfo().hasLoadCircleAdmin) {
            NetworkServiceApi.getInfo(page, Session.getUserInfo().user_id, Session.getUserInfo().nickname, new AbstractReqCallback<PersonalInfo>() {
                @Override
                public void onSuccess(PersonalInfo personalInfo) {
                    UserLoginResponse userInfo = Session.getUserInfo();
                    userInfo.circle_admin = personalInfo.circle_admin;
                    userInfo.hasLoadCircleAdmin = true;
                    userInfo.user_level = personalInfo.user_level;
                    Session.setUserInfo(userInfo);
                }
            });
        }
        // These run whether the circle info call succeeds or fails.
        queryFirstMenu();
        showDialogNotice();
    }

    /**
     * Scans the game list for the first entry matching circleId and stops there; only an external
     * circle triggers navigation to the web circle, with that entry as argument. A null result or
     * null list ends the scan without any effect.
     */
    public void getCircleConfig() {
        NetworkServiceApi.queryGameListAndCirleInfo(page.getTag(), new AbstractReqCallback<GameListAndCircleInfoResponse>() {
            @Override
            protected void onSuccess(final GameListAndCircleInfoResponse result) {
                if(result == null || result.game_list == null){
                    return;
                }
                for(GameListAndCircleInfoResponse.GameAndCircleInfo m : result.game_list) {
                    if(m.circle_id == circleId) {
                        if(m.isExternalCircle()) {
                            page.go(ACTION_GO_WEB_CIRCLE, m, null);
                        }
                        break;
                    }
                }
            }
        });
    }


    public void gotoGodList(){
        page.go("Admin",1,null);
    }

    /**
     * Holds a bindable list of admin entries; setGodList replaces the list reference itself and
     * then notifies.
     */
    public class GodView extends BaseObservable {
        public ObservableArrayList<CircleAdminItemFunc> godList = new ObservableArrayList<>();
        @Bindable
        public ObservableArrayList<CircleAdminItemFunc> getGodList() {
            return godList;
        }

        public void setGodList(ObservableArrayList<CircleAdminItemFunc> godList) {
            this.godList = godList;
            notifyPropertyChanged(216);
        }
    }
    public void gotoCircleCard(){
        PvLog.onEvent("Circle_card");
        page.go("CircleCard",circleId, null);
    }
    public void selectSortType() {
        PvLog.onEvent("Circle_sort");
        page.showDialog(SelectSortType, null, null);
    }
    /**
     * Posting requires a real-info record with status 1; a missing record or any other status
     * sends the user to the real-info edit page instead.
     */
    public void selectPostType() {
        PvLog.onEvent("Post_card");
        if(Session.getRealInfo() != null && Session.getRealInfo().status == 1){
            page.showDialog( SelectPostType, null, null);
        }
        else{
            page.go("RealInfoEdit");
        }
    }


    /**
     * Dialog ids passed to page.showDialog by the sort, post-type and vote-check actions.
     */
    public static final int SelectSortType = 1002;
    public static final int SelectPostType = 1003;
    public static final int Tips = 1004;

    public static final int PostAll = 1;
    public static final int PostGood = 2;
    public static final int PostAsk = 3;

    /**
     * Sets the flag to true only when the caller reports that info has loaded and
     * circleInfoViewModel also reports complete; otherwise the flag is left unchanged.
     */
    public void updateLoadStatus(boolean isLoadInfo) {
        if(isLoadInfo && circleInfoViewModel.isLoadComplete()) {
            setLoadComplete(true);
        }
    }

    /**
     * Flips circlePostViewModel between all questions and unanswered ones, shows a toast, and
     * sends the current sort type through RefreshManager. The second argument is 0 when switching
     * to unanswered and 2 when switching to all.
     */
    public void changeAskType() {
        if (circlePostViewModel.isAskAll) {
            circlePostViewModel.setAskAll(false);
            PvLog.onEvent("Circle_qa_uanswer");
            page.showMessage("已切换至待回答");
            RefreshManager.getSortTypeCallBack(new GetSortTypeCallBack(circlePostViewModel.getSortType(), 0,0));
        } else {
            circlePostViewModel.setAskAll(true);
            PvLog.onEvent("Circle_qa_all");
            page.showMessage("已切换至所有问答");
            RefreshManager.getSortTypeCallBack(new GetSortTypeCallBack(circlePostViewModel.getSortType(), 2,0));
        }
    }

    public void search(){
        PvLog.onEvent("Search_button_in_search_click");
        page.go("CircleSearch",null, null);
    }


    /**
     * On success opens the vote-post editor. On failure the base handler runs first, then return
     * code -10315069 shows the Tips dialog and any other code shows the server message.
     */
    public void addVoteCheck(){
        NetworkServiceApi.addVoteCheck(page, circleId, new AbstractReqCallback<Void>(false) {
            @Override
            protected void onSuccess(Void result) {
                page.go("AddVotePost", null, null);
            }

            @Override
            public void onFailure(ServiceException e) {
                super.onFailure(e);
                if(e.getReturnCode() == -10315069){
                    page.showDialog(Tips, null, null);
                }
                else{
                    page.showMessage(e.getReturnMessage());
                }

            }
        });
    }

    public void rankexperience(){
        PvLog.onEvent("Circle_rank_click");
        // When the next-level value is 0 and the percent is non-zero, the level cap is derived
        // from the percent. For example, experience 30 at 60 percent gives 30*100/60 = 50, and 25
        // at 60 truncates to 41. A zero percent falls back to the next-level value, which also
        // avoids dividing by zero.
        int expPhase =  circleInfoViewModel.getUserExperienceNextLevel() == 0 && circleInfoViewModel.getUserExperienceNextPrecent() != 0 ?
                        circleInfoViewModel.getUserExperience() * 100/circleInfoViewModel.getUserExperienceNextPrecent():
                        circleInfoViewModel.getUserExperienceNextLevel();
        // The dialog has cancel and "go post" buttons; the post button opens the post-type dialog
        // directly, without the real-info check that selectPostType makes.
        page.showDialog(1, null, "取消", null, "去发帖", new OnClickCallback() {
            @Override
            public void onClick() {
                PvLog.onEvent("Post_card");
                page.showDialog(SelectPostType, null, null);
            }
        }, "\t\t\t\t\t\t当前经验：" + circleInfoViewModel.getUserExperience() + "/" + expPhase + "\n" + "想快速提升经验等级，去发帖吧~ ",null);

    }

    public void dailySign(){
        PvLog.onEvent("Circle_sign");
        // The signed state comes from circleInfoViewModel, not from this class's own isSigned
        // field.
        if(!circleInfoViewModel.isSigned()){
            NetworkServiceApi.signDailyCircle(page, circleId, new AbstractReqCallback<SignDailyResponse>() {
                @Override
                protected void onSuccess(SignDailyResponse result) {
                    // The view is marked signed even when the response body is null; experience
                    // and level fields are updated only from a non-null result.
                    circleInfoViewModel.setSigned(true);
                    circleInfoViewModel.setSignedText("已签到");
                    if(result != null) {
                        // Level number, name and level are rewritten only when the level number
                        // has changed.
                        if(circleInfoViewModel.getUserExperienceLevelNumber() != result.user_experience_level_number){
                            circleInfoViewModel.setLevel(result.user_experience_level_number);
                            circleInfoViewModel.setUserExperienceLevelNumber(result.user_experience_level_number);
                            circleInfoViewModel.setUserExperienceLevelName(result.user_experience_level_name);
                        }
                        circleInfoViewModel.setUserExperience(result.user_experience);
                        // Read before setExperienceProgress runs, so the level-up event carries
                        // both the new and the previous percent.
                        int oldprecent = circleInfoViewModel.getUserExperienceNextPrecent();
                        int session_user_experience_next_precent = result.user_experience_next_precent;
                        circleInfoViewModel.setExperienceProgress(session_user_experience_next_precent);
                        RefreshManager.circleLevelUp(new CircleLevelUp(session_user_experience_next_precent,oldprecent));
                    }
                }
            });
        }
        else{
            page.showMessage("你已签过到啦！");
        }
    }
    public void gotoAskCategory(){
         page.go("AskCategory");
    }

    public static final String ACTION_GO_WEB_CIRCLE = "go_web_circle";
    /**
     * Skipped when the session has no USERSESSID. The last-seen notice id is saved before the
     * dialog opens, so a notice whose board_type is neither 1 nor 2 is marked seen but never
     * shown.
     */
    public void showDialogNotice() {
        if(StringUtil.isEmpty(Session.getUserInfo().USERSESSID))return;
        NetworkServiceApi.getNoticeByCircleId(page, circleId,new AbstractReqCallback<GetNoticeResponse>() {
            @Override
            protected void onSuccess(GetNoticeResponse result) {
                if(result == null) return;
                if (result.data_list == null || result.data_list.size() <= 0) {
                    return;
                }
                GetNoticeResponse.BoardItem notice = null;
                // Per-circle items do not stop the loop, so every unseen one is recorded and the
                // last becomes the candidate. For example, with circle 5 notice 7 (stored 3) and
                // circle 8 notice 2 (stored 0), both ids are saved and only circle 8's notice is
                // shown. The first unseen item with circle_id 0 stops the scan.
                for(GetNoticeResponse.BoardItem item : result.data_list){
                    if(item.circle_id != 0) {
                        int value = SharedPreferencesUtil.getDefault().getValue("" + item.circle_id, 0);
                        if(item.notice_id != value){
                            SharedPreferencesUtil.getDefault().setValue("" + item.circle_id, item.notice_id);
                            notice = item;
                        }
                    }
                    else{
                        int value = SharedPreferencesUtil.getDefault().getValue(KEY_BOARD_USER, 0);
                        if(item.notice_id != value){
                            SharedPreferencesUtil.getDefault().setValue(KEY_BOARD_USER, item.notice_id);
                            notice = item;
                            break;
                        }
                    }
                }
                if(notice != null) {
                    if (notice.board_type == 1) {
                        page.go(DIALOG_NORMAL, notice, null);
                    } else if (notice.board_type == 2) {
                        page.go(DIALOG_IMG, notice, null);
                    } else {
                        return;
                    }
                }

            }
        });
    }



    /**
     * Copies the response into the static AppUpdateInfo fields and opens the update dialog only
     * when is_update_app is non-zero; a null result does nothing.
     */
    public void showDialogUpdate() {
        NetworkServiceApi.appVersion(this,Session.getUserInfo().user_id,new AbstractReqCallback<GetAppUpdateResponse>() {
            @Override
            protected void onSuccess(GetAppUpdateResponse result) {
                if(result == null){

                }
                else{
                    AppUpdateInfo.is_update_app = result.is_update_app;
                    AppUpdateInfo.android_version = result.app_version;
                    AppUpdateInfo.android_download_url = result.download_url;
                    AppUpdateInfo.is_update_app = result.is_update_app;
                    AppUpdateInfo.msg_update_app = result.msg_update_app;
                    AppUpdateInfo._dispath = result._dispath;
                    if (result.is_update_app == 0) {
                        return;
                    } else {
                        page.go(DIALOG_UPDATE, result,null);
                    }
                }

            }
        } );
    }

    /**
     * Reloads only the admin flag and the id; banners, menu and circle info are not requested
     * again.
     */
    public void refreshWebCircle(int circleId) {
        getCircleInfo();
        setCircleId(circleId);
    }
    /**
     * Banners are cleared first because an empty response never overwrites them, and the id is set
     * before loadDate so the banner request uses newId. The circle info lookup still uses the
     * session's default game.
     */
    public void refresh(int newId) {
        getCircleInfo();
        getBannerList().clear();
        setCircleId(newId);
        loadDate(true);
        queryFirstMenu();
        circleInfoViewModel.refresh(page,newId);
    }

    /**
     * Refreshes the admin flag and marks it loaded, but unlike the fetch in loadDate it does not
     * copy user_level.
     */
    private void getCircleInfo() {
        NetworkServiceApi.getInfo(page, Session.getUserInfo().user_id, Session.getUserInfo().nickname, new AbstractReqCallback<PersonalInfo>() {
            @Override
            public void onSuccess(PersonalInfo personalInfo) {
                UserLoginResponse userInfo = Session.getUserInfo();
                userInfo.circle_admin = personalInfo.circle_admin;
                userInfo.hasLoadCircleAdmin = true;
                Session.setUserInfo(userInfo);
            }
        });
    }

    @Bindable
    public ItemBinding<TypeViewModel.TypeItemViewModel> getItemBinding() {
        return itemBinding;
    }

    public void setItemBinding(ItemBinding<TypeViewModel.TypeItemViewModel> itemBinding) {
        this.itemBinding = itemBinding;
        notifyPropertyChanged(297);
    }

    /**
     * Default binding of each type item to item_type_view; setItemBinding can swap it and notifies
     * the layout.
     */
    public ItemBinding<TypeViewModel.TypeItemViewModel> itemBinding = ItemBinding.of(295, R.layout.item_type_view);

}
