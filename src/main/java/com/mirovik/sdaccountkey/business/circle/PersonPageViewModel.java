/*
 * Backs a user's profile page for data binding: initData logs a page view and calls
 * updatePersonInfo, whose server reply fills the profile fields, the counters, the block and
 * follow state, and whether the page belongs to the logged-in user. User actions go through the
 * page object inherited from PageWrapper. The more menu offers reporting and blocking, followUser
 * toggles following and adjusts the fan count locally, and privateLetter opens a chat or a service
 * page. Blocking changes are confirmed by reloading the whole profile rather than by editing
 * fields locally. Each bindable setter raises its own notification, so bound views refresh as soon
 * as a reply is applied.
 */
package com.mirovik.sdaccountkey.business.circle;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.app.AppConfigManager;
import com.mirovik.sdaccountkey.app.CachLoginUserInfo;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.business.circle.func.PostItemViewModel;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.refresh.RefreshManager;
import com.mirovik.sdaccountkey.model.BaibaoxiangMenuResponse;
import com.mirovik.sdaccountkey.model.PersonalInfo;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.mirovik.sdaccountkey.service.ServiceChatApi;
import com.mirovik.sdaccountkey.service.login.LoginManager;
import com.mirovik.sdaccountkey.ui.common.util.CountHelper;
import com.quararex.mcommon.util.ThreadUtil;
import com.quararex.mcommon.xwidget.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PersonPageViewModel extends PageWrapper {
    /**
     * Dialog id passed to page.showDialog when the add-to-blocklist option is picked; the page
     * decides which dialog this id shows.
     */
    public static final int DIALOG_ADD_BLOCKED = 1;
    /**
     * These labels are both shown by clickMore and matched by equals in onOptionItemSelect, so the
     * displayed text is also the selection key, and changing a label changes both.
     */
    private static final String ADD_BLOCKED = "加入黑名单";
    private static final String REMOVE_BLOCKED = "解除黑名单";
    private static final String REPORT = "我要举报";

    private String headpic;
    private String nickName;
    /**
     * Raw counters from the server; the matching See strings hold the same values formatted by
     * CountHelper.count2See for display.
     */
    public int countResource;
    public int countComment;
    public int countFollow;
    public int countFans;
    
    public String countResourceSee;
    public String countCommentSee;
    public String countFollowSee;
    public String countFansSee;
    private String homeBgUrl;
    
    /**
     * True only when a session user exists and its user_id equals userId after the last profile
     * load.
     */
    private boolean isCurrentUser;
    private int type;
    private int oldType;
    private String sex;
    private String signature;
	private PostItemViewModel postItemViewModel;
    private String followText;
    private String userId;
    private String userName;
    /**
     * Block state from the server; clickMore treats exactly 1 as blocked and any other value as
     * not blocked.
     */
    private int isBlocked;

    /**
     * Both values are sent with each getInfo request; userId may later be replaced by the user_id
     * the server returns.
     */
    public PersonPageViewModel(String userId, String userName){
        this.userId = userId;
        this.userName = userName;
    }

    @Bindable
    public int getIsBlocked() {
        return isBlocked;
    }

    public void setIsBlocked(int isBlocked) {
        this.isBlocked = isBlocked;
        notifyPropertyChanged(269);
    }

    /**
     * Drives followUser: true means the next call unfollows. It is set from is_follow on load and
     * flipped after each successful follow or unfollow call.
     */
    private boolean isFollowed;

    @Bindable
    public boolean isFollowed() {
        return isFollowed;
    }

    public void setFollowed(boolean followed) {
        isFollowed = followed;
        notifyPropertyChanged(195);
    }

    @Bindable
    public String getHomeBgUrl() {
        return homeBgUrl;
    }

    public void setHomeBgUrl(String homeBgUrl) {
        this.homeBgUrl = homeBgUrl;
        notifyPropertyChanged(241);
    }

    @Bindable
    public boolean isCurrentUser() {
        return isCurrentUser;
    }

    public void setCurrentUser(boolean currentUser) {
        isCurrentUser = currentUser;
        notifyPropertyChanged(144);
    }

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(586);
    }

    @Bindable
    public int getOldType() {
        return oldType;
    }

    public void setOldType(int oldType) {
        this.oldType = oldType;
        notifyPropertyChanged(355);
    }

    @Bindable
    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
        notifyPropertyChanged(482);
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
    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
        notifyPropertyChanged(512);
    }

    @Bindable
    public String getHeadpic() {
        return headpic;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
        notifyPropertyChanged(235);
    }

    @Bindable
    public int getCountResource() {
        return countResource;
    }

    public void setCountResource(int countResource) {
        this.countResource = countResource;
        notifyPropertyChanged(123);
    }

    @Bindable
    public int getCountComment() {
        return countComment;
    }

    public void setCountComment(int countComment) {
        this.countComment = countComment;
        notifyPropertyChanged(109);
    }

    @Bindable
    public int getCountFollow() {
        return countFollow;
    }

    public void setCountFollow(int countFollow) {
        this.countFollow = countFollow;
        notifyPropertyChanged(113);
    }

    @Bindable
    public int getCountFans() {
        return countFans;
    }

    public void setCountFans(int countFans) {
        this.countFans = countFans;
        notifyPropertyChanged(111);
    }

    @Bindable
    public String getCountResourceSee() {
        return countResourceSee;
    }

    public void setCountResourceSee(String countResourceSee) {
        this.countResourceSee = countResourceSee;
        notifyPropertyChanged(124);
    }

    @Bindable
    public String getCountCommentSee() {
        return countCommentSee;
    }

    public void setCountCommentSee(String countCommentSee) {
        this.countCommentSee = countCommentSee;
        notifyPropertyChanged(110);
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

    @Bindable
    public String getFollowText() {
        return followText;
    }

    public void setFollowText(String followText) {
        this.followText = followText;
        notifyPropertyChanged(194);
    }
    
    /**
     * Public ids 1 to 4; this class itself never reads them.
     */
    public static final int MY_POST   = 1;
    public static final int MY_REPLY  = 2;
    public static final int MY_FOLLOW = 3;
    public static final int MY_FANS   = 4;

    /**
     * Only isPost starts true, so a new model has the post flag set and the other three cleared.
     */
    private boolean isPost = true;
    private boolean isReply;
	private boolean isFollow;
	private boolean isFans;

	@Bindable
    public boolean isPost() {
        return isPost;
    }

    public void setPost(boolean post) {
        isPost = post;
        notifyPropertyChanged(380);
    }

    @Bindable
    public boolean isReply() {
        return isReply;
    }

    public void setReply(boolean reply) {
        isReply = reply;
        notifyPropertyChanged(438);
    }
    
    @Bindable
    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
        notifyPropertyChanged(192);
    }
    
    @Bindable
    public boolean isFans() {
        return isFans;
    }

    public void setFans(boolean Fans) {
        isFans = Fans;
        notifyPropertyChanged(174);
    }

    @Bindable
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        notifyPropertyChanged(601);
    }

    /**
     * Not bindable, and setUserName raises no notification; the field is read when
     * updatePersonInfo builds its request.
     */
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public void initData(){
        // The load is asynchronous, so fields are filled only later, in the success callback.
        PvLog.onEvent("Personal_page");
        updatePersonInfo();
    }

    public void updatePersonInfo(){
        // Also called after blocking changes, so a single request refreshes every profile field,
        // counter, block flag and follow flag together.
        NetworkServiceApi.getInfo(page, userId, userName, new AbstractReqCallback<PersonalInfo>(){

            @Override
            public void onSuccess(PersonalInfo data) {
                setNickName(data.nickname);
                // Concatenating with an empty string converts sex to text for the String property.
                setSex(data.sex + "");
                setSignature(data.sign_str);
                // While the avatar is under audit, the default picture is shown and, on the
                // logged-in user's own page, also written to all four sizes in the cached login info.
                if("auditing".equals(data.headpic_status)){
                    setHeadpic(data.headpic_default);
                    // This own-page check compares against userId as it stood before the reply,
                    // because setUserId runs further down.
                    if(Session.getUserInfo() != null && TextUtils.equals(userId, Session.getUserInfo().user_id)){
                        CachLoginUserInfo cach = Session.getCachLoginUserInfo();
                        cach.headpic.small = data.headpic_default;
                        cach.headpic.large = data.headpic_default;
                        cach.headpic.original = data.headpic_default;
                        cach.headpic.middle = data.headpic_default;
                        Session.setCachLoginUserInfo(cach);
                    }
                } else if (data.headpic != null) {
                    setHeadpic(data.headpic.small);
                    if(Session.getUserInfo() != null && TextUtils.equals(userId, Session.getUserInfo().user_id)){
                        CachLoginUserInfo cach = Session.getCachLoginUserInfo();
                        cach.headpic = data.headpic;
                        Session.setCachLoginUserInfo(cach);
                        
                    }
                }

                // The display strings are built straight from the reply, not from the fields set
                // just below, so the order of these two blocks does not matter here.
                setCountFansSee(CountHelper.count2See(data.count_fans));
                setCountFollowSee(CountHelper.count2See(data.count_follow));
                setCountResourceSee(CountHelper.count2See(data.count_resource));
                setCountCommentSee(CountHelper.count2See(data.count_comment));

                setCountFans(data.count_fans);
                setCountFollow(data.count_follow);
                setCountResource(data.count_resource);
                setCountComment(data.count_comment);
                setHomeBgUrl(data.home_bg_url);
                setIsBlocked(data.is_blocked);
                // Keeps the requested id when the reply omits user_id; otherwise the current-user
                // check below and later follow, block and chat calls use the server's id.
                if(data.user_id != null) {
                    setUserId(data.user_id);
                }

                // Only 1 and 0 are handled; any other value leaves the previous follow text and
                // flag untouched.
                if(data.is_follow == 1){
                    setFollowText("已关注");
                    setFollowed(true);
                } else if(data.is_follow == 0){
                    setFollowText("关注");
                    setFollowed(false);
                }

                // A missing session or session user id counts as another user's page, so
                // isCurrentUser stays false.
                if(Session.getUserInfo() == null || Session.getUserInfo().user_id == null ||
                        !Session.getUserInfo().user_id.equals(userId)){
                    setCurrentUser(false);
                } else {
                    setCurrentUser(true);
                }
            }

            @Override
            public void onFailure(ServiceException e) {
                // Runs the base callback's default failure handling before the special case below.
                super.onFailure(e);
                // The user's page is not visible: close it after a short delay
                if(e.getReturnCode() == -10315013L){
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            page.finish();
                        }
                    }, 1000L);
                }
            }

        });
    }

    /**
     * Builds the options with REPORT first, then exactly one block option: REMOVE_BLOCKED when
     * isBlocked is 1 and ADD_BLOCKED for any other value, so 0 gives report and add.
     */
    public void clickMore(){
        List<Object> contents = new ArrayList<>();
        contents.add(REPORT);
        if(isBlocked == 1){
            contents.add(REMOVE_BLOCKED);
        } else {
            contents.add(ADD_BLOCKED);
        }

        // Uses an empty title and routes the selected item to onOptionItemSelect; the second
        // callback does nothing.
        page.showOptionDialog("", contents, (type, data) -> onOptionItemSelect(data),() -> {
        });
    }

    /**
     * Adding to the blocklist goes through dialog DIALOG_ADD_BLOCKED first, while removing calls
     * addRemoveBlocked(false) at once; an unknown selection does nothing.
     */
    private void onOptionItemSelect(Object selectedData) {
        if(ADD_BLOCKED.equals(selectedData)){
            page.showDialog(DIALOG_ADD_BLOCKED, null, null);
        } else if(REMOVE_BLOCKED.equals(selectedData)){
            addRemoveBlocked(false);
        } else if(REPORT.equals(selectedData)){
            // Reporting has no request of its own: it fetches the menu list and opens the URL of
            // the entry whose code is SafeKefu.
            NetworkServiceApi.queryBaibaoxiangMenu(page, new AbstractReqCallback<BaibaoxiangMenuResponse>() {
                @Override
                protected void onSuccess(BaibaoxiangMenuResponse data) {
                    if(data.data_list == null || data.data_list.isEmpty()){
                        ToastUtil.showToast("数据错误");
                        return;
                    }
                    String andriodUrl = null;
                    // The loop does not stop at a match, so if several entries carry SafeKefu, the
                    // last one with a non-null android URL wins.
                    for(BaibaoxiangMenuResponse.BaibaoxiangMenu menu : data.data_list){
                        if("SafeKefu".equals(menu.menu_code)){
                            if(menu.url != null && menu.url.android != null) {
                                andriodUrl = menu.url.android;
                            }
                        }
                    }
                    // No matching entry or an empty URL ends the flow without any message, unlike
                    // the empty-list case above.
                    if(TextUtils.isEmpty(andriodUrl)){
                        return;
                    }

                    page.goUrl(andriodUrl);
                }
            });
        }
    }

    /**
     * Passing true blocks userId and false unblocks it. Each success reloads the profile through
     * updatePersonInfo, so isBlocked and the menu labels come from the server instead of being set
     * here. Failures fall to AbstractReqCallback's default handling.
     */
    public void addRemoveBlocked(boolean add) {
        if(add){
            PvLog.onEvent("add_blacklist");
            NetworkServiceApi.add2Blacklist(page, userId, new AbstractReqCallback<Void>() {
                @Override
                protected void onSuccess(Void data) {
                    page.showMessage("已加入黑名单");
                    updatePersonInfo();
                }
            });
        } else {
            PvLog.onEvent("remove_blacklist");
            NetworkServiceApi.remove4Blacklist(page, userId, new AbstractReqCallback<Void>() {
                @Override
                protected void onSuccess(Void data) {
                    page.showMessage("已解除黑名单");
                    // Unblocking also reports this userId to RefreshManager before the reload.
                    RefreshManager.removeBlacklist(userId);
                    updatePersonInfo();
                }
            });
        }
    }

    /**
     * Chooses unfollow or follow from isFollowed and, on success, updates state locally without
     * reloading. For example, with 10 fans an unfollow leaves countFans at 9 and the display
     * string at count2See(9).
     */
    public void followUser() {
        PvLog.onEvent("Personal_follow");
        if(isFollowed){
            NetworkServiceApi.unFollowUser(page, userId, new AbstractReqCallback<Void>() {
                @Override
                protected void onSuccess(Void data) {
                    setFollowed(false);
                    setFollowText("关注");
                    // setCountFans must run before setCountFansSee, because the display string is
                    // computed from the updated field.
                    setCountFans(countFans - 1);
                    setCountFansSee(CountHelper.count2See(countFans));
                    page.showMessage("已取消关注");
                }
            });

        } else {
            NetworkServiceApi.followUser(page, userId, new AbstractReqCallback<Void>() {
                @Override
                protected void onSuccess(Void data) {
                    setFollowed(true);
                    setCountFans(countFans + 1);
                    setCountFansSee(CountHelper.count2See(countFans));
                    setFollowText("已关注");
                    page.showMessage("已关注");
                }
            });
        }
    }

	/**
	 * Clears all four flags, each with its own change notification.
	 */
	public void setUserInfoTabFalse() {
		this.setPost(false);
		this.setReply(false);
		this.setFollow(false);
		this.setFans(false);
		
	}

    public void privateLetter(){
        PvLog.onEvent("Private_letter");
        // Without a chat login, any user except the special account gets a retry dialog whose
        // retry button calls LoginManager.doChatLogin. The method then returns, so the chat has to
        // be requested again after login.
        if (!ServiceChatApi.isLogin() && !"218".equals(userId)) {
            page.showDialog(1, null, "取消", null, "重试", new OnClickCallback() {

                @Override
                public void onClick() {
                    LoginManager.doChatLogin();
                }
            }, "网络不好，重新试试看", null);
            return;
        }

        // The customer service account opens the configured service page instead of a chat
        if ("218".equals(userId)) {
            // Looks up the app_module_kefu config entry and opens its value as a URL; a null entry
            // leaves the call with no effect.
            AppConfigManager.getInstance().queryAppConfig("app_module_kefu", kefu -> {
                if (kefu != null) {
                    page.goUrl(kefu.value);
                }
            });
        } else {
            // Other users need the session's real-info status to equal 1 to start a chat; any
            // other status sends the page to RealInfoEdit.
            if (Session.getRealInfo().status == 1) { // 实名认证
                page.getChatService().contactUser(userId);
            } else {
                page.go("RealInfoEdit");
            }
        }
    }

}
