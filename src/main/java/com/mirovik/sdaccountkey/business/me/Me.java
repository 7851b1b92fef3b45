/*
 * Backs the personal "me" screen: the profile fields and counts, the unread-message badge, the
 * update and rank-reward dots, and taps that turn into route names sent to page.go. initData
 * starts the profile and unread-count requests, starts the app-version check and reads the rank
 * flag. Results arrive in callbacks that call the notifying setters. resume only re-reads the rank
 * flag. refresh reruns initData and sends REFRESH_END right away, without waiting for the requests
 * to finish. loginAndGetUsrInfo and showUpdateDot read Session.getUserInfo() with no null check,
 * so a logged-in session must exist when they run.
 */
package com.mirovik.sdaccountkey.business.me;

import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.app.AppConfigManager;
import com.mirovik.sdaccountkey.app.CachLoginUserInfo;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;
import com.mirovik.sdaccountkey.model.GetAppUpdateResponse;
import com.mirovik.sdaccountkey.model.Image;
import com.mirovik.sdaccountkey.model.PersonalInfo;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.mirovik.sdaccountkey.service.ServiceChatApi;
import com.mirovik.sdaccountkey.ui.common.util.CountHelper;
import com.mirovik.sdaccountkey.ui.update.AppUpdateInfo;

public class Me extends PageWrapper {
    private String frescoUrl;
    private String nickName;
    private int sex;
    private String signatrueText;
    private String vipLevel;
    private String ghomePoint;
    /**
     * The unread count starts as "0" and the badge starts hidden, until a count arrives.
     */
    private String newsCount="0";
    private String walletCount;
    public  String collectNumb="0";
    private boolean newsNumVisible=false;
    /**
     * Set from the app-version response; it drives the update dot.
     */
    private boolean needUpdate;
    private boolean hasRankReward;
    public String pulishNumb;
    public String returnNumb;
    public String fansNumb;
    public String focusNumb;

    /**
     * Route names passed to page.go by the click handlers below; the page decides what each one
     * opens.
     */
    public final static String PersonData = "persondata";
    public final static String PERSON_USER_CENTER = "person_user_center";
    public final static String PERSION_FELLOW = "persion_fellow";
    public final static String PERSION_FANS = "persion_fans";
    public final static String PERSION_COLLECT = "show_collect";
    public final static String PERSION_BLACKLIST = "persion_blacklist";
    public final static String PERSION_PUBLISH = "persion_publish";
    public final static String PERSION_REPLY = "persion_reply";
    public final static String PERSION_MESSAGE = "persion_message";
    public final static String PERSION_DATE = "persion_date";
    public final static String PERSION_SHOW_RANK = "show_rank";
    public final static String PERSION_SHOW_WALLET = "show_wallet";
    public final static String REFRESH_END = "refresh_end";

    @Bindable
    public String getCollectNumb() {
        return collectNumb;
    }

    public void setCollectNumb(String collectNumb) {
        this.collectNumb = collectNumb;
        notifyPropertyChanged(81);
    }

    @Bindable
    public String getPulishNumb() {
        return pulishNumb;
    }

    public void setPulishNumb(String pulishNumb) {
        this.pulishNumb = pulishNumb;
        notifyPropertyChanged(416);
    }


    @Bindable
    public String getReturnNumb() {
        return returnNumb;
    }

    public void setReturnNumb(String returnNumb) {
        this.returnNumb = returnNumb;
        notifyPropertyChanged(454);
    }

    @Bindable
    public String getFansNumb() {
        return fansNumb;
    }

    public void setFansNumb(String fansNumb) {
        this.fansNumb = fansNumb;
        notifyPropertyChanged(178);
    }

    @Bindable
    public String getFrescoUrl() {
        return frescoUrl;
    }

    public void setFrescoUrl(String frescoUrl) {
        this.frescoUrl = frescoUrl;
        notifyPropertyChanged(198);
    }


    @Bindable
    public String getFocusNumb() {
        return focusNumb;
    }

    public void setFocusNumb(String focusNumb) {
        this.focusNumb = focusNumb;
        notifyPropertyChanged(190);
    }


    @Bindable
    public boolean isHasRankReward() {
        return hasRankReward;
    }

    public void setHasRankReward(boolean hasRankReward) {
        this.hasRankReward = hasRankReward;
        notifyPropertyChanged(224);
    }

    @Bindable
    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
        notifyPropertyChanged(626);
    }

    public String getGhomePoint() {
        return ghomePoint;
    }

    public void setGhomePoint(String ghomePoint) {
        this.ghomePoint = ghomePoint;
    }

    @Bindable
    public int getSex() { return sex; }

    public void setSex(int sex) {
        this.sex = sex;
        notifyPropertyChanged(482);
    }

    @Bindable
    public String getSignatrueText() { return signatrueText; }

    public void setSignatrueText(String signatrueText) {
        this.signatrueText = signatrueText;
        notifyPropertyChanged(511);
    }

    @Override
    protected void initData() {
        // The three steps are independent: two start network requests and the third reads a stored
        // flag synchronously.
        loginAndGetUsrInfo();
        showUpdateDot();
        showRankDot();
    }

    /**
     * On resume only the rank dot is re-read; the profile and the update check are not refreshed.
     */
    public void resume(){
        showRankDot();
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
    public String getNewsCount() {
        return newsCount;
    }

    public void setNewsCount(String newsCount) {
        this.newsCount = newsCount;
        notifyPropertyChanged(347);
    }

    @Bindable
    public String getWalletCount() { return walletCount; }

    public void setWalletCount(String walletCount) {
        this.walletCount = walletCount;
        notifyPropertyChanged(647);
    }

    @Bindable
    public boolean getNewsNumVisible() {
        return newsNumVisible;
    }

    public void setNewsNumVisible(boolean newsNumVisible) {
        this.newsNumVisible=newsNumVisible;
        notifyPropertyChanged(348);
    }

    public void editOnclick() {
        page.go(PERSION_DATE);
    }

    public void newsOnClick() {
        page.go(PERSION_MESSAGE);
    }

    public void settingOnClick() {
        page.go("Settings");
    }

    public void fansClick() {
        page.go(PERSION_FANS);
    }

    public void followClick() {
        page.go(PERSION_FELLOW);
    }

    public void pulishClick() {
        page.go(PERSION_PUBLISH);
    }

    public void returnClick() {
        page.go(PERSION_REPLY);
    }

    public void blacklistClick() {
        page.go(PERSION_BLACKLIST);
    }

    public void userCenterOnClick() {
        page.go(PERSON_USER_CENTER);
    }

    /**
     * Starts two independent requests, the profile and the chat unread count, whose callbacks can
     * run in either order.
     */
    public void loginAndGetUsrInfo(){
        // Sends both the session user's id and nickname; Session.getUserInfo() must be non-null
        // here.
        NetworkServiceApi.getInfo(page,Session.getUserInfo().user_id, Session.getUserInfo().nickname
                , new AbstractReqCallback<PersonalInfo>() {
            @Override
            protected void onSuccess(PersonalInfo response) {
                setNickName(response.nickname);
                setSex(response.sex);
                setSignatrueText(response.sign_str);
                // Converts the numeric level to text, for example 3 becomes "3".
                setVipLevel(response.user_level+"");
                setPulishNumb(CountHelper.count2See(response.count_resource));
                setReturnNumb(CountHelper.count2See(response.count_comment));
                setFocusNumb(CountHelper.count2See(response.count_follow));
                setFansNumb(CountHelper.count2See(response.count_fans));
                setCollectNumb(CountHelper.count2See(response.count_resource_collection));
                // The balance text from the server is used as it is, without count2See.
                setWalletCount(response.balance_see);
                // While the avatar is "auditing", the default picture is shown and copied into all
                // four sizes of the session user's headpic and into the cached login info, so
                // later reads of the session see it too. Otherwise the small size of the returned
                // headpic is shown and cached. A null headpic changes nothing.
                if("auditing".equals(response.headpic_status)){
                    setFrescoUrl(response.headpic_default);
                    UserLoginResponse u = Session.getUserInfo();
                    // A session user without a headpic gets a new Image, so the four sizes below
                    // can be assigned.
                    if (u.headpic == null) {
                        u.headpic = new Image();
                    }
                    u.headpic.small = response.headpic_default;
                    u.headpic.large = response.headpic_default;
                    u.headpic.original = response.headpic_default;
                    u.headpic.middle = response.headpic_default;
                    Session.setUserInfo(u);
                    CachLoginUserInfo info= Session.getCachLoginUserInfo();
                    info.headpic=u.headpic;
                    Session.setCachLoginUserInfo(info);

                }else {
                    if(response.headpic != null){
                        setFrescoUrl(response.headpic.small);
                        CachLoginUserInfo info = Session.getCachLoginUserInfo();
                        info.headpic=  response.headpic;
                        Session.setCachLoginUserInfo(info);
                    }
                }

            }
        });


        ServiceChatApi.getUnreadCount(page.getApplicationContext(), new ServiceChatApi.ChatUnreadCountListener() {
            @Override
            public void onUnreadCountUpdate(int unreadCount) {
                // A count of 0 hides the badge. Counts 1 to 98 show the number, and 99 or more
                // show "99+"; for example 5 shows "5" and 120 shows "99+".
                if (unreadCount == 0){
                    setNewsNumVisible(false);
                }
                else{
                    setNewsNumVisible(true);
                    if(unreadCount >= 99)setNewsCount("99+");else setNewsCount(unreadCount+"");
                }
            }
        });
    }
    /**
     * Applies the same badge rule to a count pushed in from outside; a null count leaves the badge
     * unchanged.
     */
    public void setMessageUnreadCount(Integer count){
        if(count == null)return;
        if (count == 0){
            setNewsNumVisible(false);
        }
        else{
            setNewsNumVisible(true);
            if(count >= 99)setNewsCount("99+");else setNewsCount(count+"");
        }
    }
    @Bindable
    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate=needUpdate;
        notifyPropertyChanged(346);
    }
    private void showUpdateDot(){
        // The flag is also stored in the static AppUpdateInfo.is_update_app for other code to
        // read. Any value above 0 shows the dot, and 0 or less hides it.
        NetworkServiceApi.appVersion(this, Session.getUserInfo().user_id, new AbstractReqCallback<GetAppUpdateResponse>() {
            @Override
            protected void onSuccess(GetAppUpdateResponse response) {
                AppUpdateInfo.is_update_app=response.is_update_app;
                if(response.is_update_app>0){
                    setNeedUpdate(true);
                }else{
                    setNeedUpdate(false);
                }
            }
        });
    }
    private void showRankDot(){
        // Reads the "Rank_SharedPreferences_Award" flag from the default preferences, or false
        // when it is not stored.
        setHasRankReward(SharedPreferencesUtil.getDefault().getValue("Rank_SharedPreferences_Award",false));
    }
    //任务
    public void missionOnClick(){
        // Looks up the "app_module_task" config entry and opens its value as a URL; a null entry
        // does nothing.
        AppConfigManager.getInstance().queryAppConfig("app_module_task", appConfig -> {
            if(appConfig != null)page.goUrl(appConfig.value);
        });
    }
    //商城
    public void marketOnClick(){
        // Same as missionOnClick, but with the "app_module_shop" config entry.
        AppConfigManager.getInstance().queryAppConfig("app_module_shop", appConfig -> {
            if(appConfig != null)page.goUrl(appConfig.value);
        });
    }

    @Override
    public void refresh() {
        // initData only starts the requests, so REFRESH_END reaches the page before their results
        // do.
        initData();
        page.go(REFRESH_END);
    }

    public void rankingOnClick(){
        page.go(PERSION_SHOW_RANK);
    }


    public void myWalletOnClick(){
        page.go(PERSION_SHOW_WALLET);
    }
    public void collectOnClick(){
        page.go(PERSION_COLLECT);
    }
}
