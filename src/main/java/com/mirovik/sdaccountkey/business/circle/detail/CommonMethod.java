/*
 * Static helpers for the post detail screen. getModelByType picks a block of a requested type out
 * of a post's content list and joins its text blocks. The role checks read Session.getUserInfo()
 * on every call and answer false or 0 when no user is logged in. The two share methods configure
 * and show the OnekeyShare UI. An OneKeyShareCallback passed to them logs the outcome and reports
 * a completed share to the server. Small utilities compare timestamp strings, test whether a
 * package is installed and decide whether a reply count is shown.
 */
package com.mirovik.sdaccountkey.business.circle.detail;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.tencent.qzone.QQClientNotExistException;
import cn.sharesdk.tencent.qzone.QZone;

import com.mirovik.sdaccountkey.app.App;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.business.ShareSuccess;
import com.mirovik.sdaccountkey.common.binding.IPage;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.model.CommentList;
import com.mirovik.sdaccountkey.model.PersonalInfo;
import com.mirovik.sdaccountkey.model.UserCommentListResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.mirovik.sdaccountkey.ui.common.util.DialogHelper;
import com.quararex.mcommon.util.StringUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class CommonMethod {
    /**
     * Log tag for the success and failure messages OneKeyShareCallback writes after reporting a
     * share to the server.
     */
    private static final String TAG = "ShareCallback";


    /**
     * 获取某种类型的模块
     * 支持 富文本 或 单一类型
     */
    public static CommentList.CommentResponse.DetailCContent getModelByType(String type, List<CommentList.CommentResponse.DetailCContent> contentList) {
        // A null or empty list returns null. For a non-text type, the first item of that type is
        // returned, and any text seen before it is collected but thrown away. For "text", every
        // text item's val is joined in order. Example: text "a", text "b", image, text "c" gives
        // "a<br>bc". "<br>" goes only between two adjacent text items, so the image between b and
        // c adds no separator. Null items are skipped.
        if (contentList != null && contentList.size() > 0) {

            StringBuilder content = new StringBuilder();

            CommentList.CommentResponse.DetailCContent contentItem = null;
            CommentList.CommentResponse.DetailCContent lastText = null;

            for (int i = 0; i < contentList.size(); i++) {

                contentItem = contentList.get(i);

                if (contentItem != null) {
                    // Text items always take this branch, so the type branch below never matches
                    // "text". A "text" request therefore gets the joined result rather than just
                    // the first text item.
                    if (contentItem.type.equals("text")) {
                        content.append(contentItem.val);
                        lastText = contentItem;

                        // The reference check against the last element keeps get(i + 1) inside the
                        // list. The separator is added only when the following item is also text.
                        if (contentItem != contentList.get(contentList.size() - 1) &&
                                contentList.get(i + 1).type.equals("text")) {
                            content.append("<br>");
                        }
                    } else if (contentItem.type.equals(type)) {
                        return contentItem;
                    }
                }
            }

            // lastText now holds the last text item. Its val is overwritten in place with
            // the joined text, so the caller's list changes, and a list without text items makes
            // this return null. Asking for a non-text type that is absent also ends here with null.
            if (type.equals("text") && lastText != null) {
                // The joined string replaces the item's own val. Calling again on the same list
                // joins it again. Example: text "a" and text "b" give "a<br>b" the first time and
                // "a<br>a<br>b" the second time.
                lastText.val = content.toString();
                return lastText;
            }
        }

        return null;
    }

    /**
     * 获取某种类型的模块
     */
    public static UserCommentListResponse.DetailCContent getModelByType2(String type, List<UserCommentListResponse.DetailCContent> contentList) {
        // Returns the first item whose type equals the requested one, with no text joining. A null
        // list or no match gives null.
        if (contentList != null) {
            for (UserCommentListResponse.DetailCContent contentItem : contentList) {

                if (contentItem.type.equals(type)) {
                    return contentItem;
                }
            }
        }

        return null;
    }

    /**
     * 判断是否是作者
     *
     * @param sdoUserId
     */
    public static boolean checkIsPostMan(String sdoUserId) {
        //判断是否已经登录 且身份
        return Session.getUserInfo() != null && sdoUserId != null
                && sdoUserId.equals(Session.getUserInfo().user_id);
    }

    /**
     * 判断是否是管理员
     */
    public static boolean checkPostAdmin(String resource_circle) {
        // Two kinds of entry grant rights. An entry with circle_id 0 and role_type 1 matches
        // whatever the circle is. An entry for the given circle matches with role_type 1, 2, 3 or
        // 4. resource_circle must parse as a decimal integer, or Integer.parseInt throws
        // NumberFormatException, but only once an entry with a non-zero circle_id is reached.
        if (Session.getUserInfo() != null && resource_circle != null && resource_circle.length() > 0) {
            List<PersonalInfo.CircleAdmin> list = Session.getUserInfo().circle_admin;
            if (list != null) {
                for (PersonalInfo.CircleAdmin admin : list) {
                    if (admin != null) {
                        // An entry with circle_id 0 and any other role is skipped; it is never
                        // compared with the requested circle.
                        if (admin.circle_id == 0) {//超级管理员
                            if (admin.role_type == 1) {
                                return true;
                            }
                        } else if (admin.circle_id == Integer.parseInt(resource_circle)) {
                            int role = admin.role_type;
                            if (role == 1 || role == 2 || role == 3 || role == 4) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 判断是否是圈子管理员
     */
    public static int isCircleAdmin() {
        // Returns 1 when some entry has role_type 2 for the user's default_circle_id, else 0.
        // isMaster and isGod below follow the same scan with role_type 3 and 4.
        if (Session.getUserInfo() != null) {
            List<PersonalInfo.CircleAdmin> list = Session.getUserInfo().circle_admin;
            if (list != null) {
                for (PersonalInfo.CircleAdmin admin : list) {
                    if (admin != null) {
                        if (admin.circle_id == Session.getUserInfo().default_circle_id && admin.role_type == 2) {
                            return 1;
                        }
                    }
                }
            }
        }
        return 0;
    }

    /**
     * 判断是否是超级管理员
     */
    public static boolean isSuperAdmin() {
        // Same test as the first branch of checkPostAdmin, but needs no circle id and returns a
        // boolean.
        if (Session.getUserInfo() != null) {
            List<PersonalInfo.CircleAdmin> list = Session.getUserInfo().circle_admin;
            if (list != null) {
                for (PersonalInfo.CircleAdmin admin : list) {
                    if (admin != null) {
                        if (admin.circle_id == 0 && admin.role_type == 1) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 判断是否是店长
     */
    public static int isMaster() {
        // Same scan as isCircleAdmin, matching role_type 3 in the default circle.
        if (Session.getUserInfo() != null) {
            List<PersonalInfo.CircleAdmin> list = Session.getUserInfo().circle_admin;
            if (list != null) {
                for (PersonalInfo.CircleAdmin admin : list) {
                    if (admin != null) {
                        if (admin.circle_id == Session.getUserInfo().default_circle_id && admin.role_type == 3) {
                            return 1;
                        }
                    }
                }
            }
        }
        return 0;
    }

    /**
     * 判断是否是掌门
     */
    public static int isGod() {
        // Same scan as isCircleAdmin, matching role_type 4 in the default circle.
        if (Session.getUserInfo() != null) {
            List<PersonalInfo.CircleAdmin> list = Session.getUserInfo().circle_admin;
            if (list != null) {
                for (PersonalInfo.CircleAdmin admin : list) {
                    if (admin != null) {
                        if (admin.circle_id == Session.getUserInfo().default_circle_id && admin.role_type == 4) {
                            return 1;
                        }
                    }
                }
            }
        }
        return 0;
    }

    /**
     * 分享
     */
    public static void share(String platform, String shareUrl, final String thisShareTitle, String imageUrl,
                             PlatformActionListener callBack) {
        // Builds one OnekeyShare request. A null shareUrl becomes empty, and when
        // StringUtil.isEmpty reports the image URL empty, a fixed logo image is used. The title
        // doubles as the body text here; the overload below takes a separate summary for the text.
        OnekeyShare oks = new OnekeyShare();

        //指定分享的平台，如果为空，还是会调用九宫格的平台列表界面
        if (platform != null) {
            oks.setPlatform(platform);
        }

        oks.disableSSOWhenAuthorize();  //关闭sso授权
        if (shareUrl == null) {
            shareUrl = "";
        }
        if (StringUtil.isEmpty(imageUrl)) {
            imageUrl = "https://cdn.example/user/picture/logo108.png";
        }

        oks.setTitle(thisShareTitle);
        oks.setText(thisShareTitle);
        oks.setImageUrl(imageUrl);
        oks.setUrl(shareUrl);// url仅在微信（包括好友和朋友圈）中使用
        oks.setSite("叨鱼");// site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSiteUrl(shareUrl);// siteUrl是分享此内容的网站地址，仅在QQ空间使用

        // Final copies are needed because the lambda captures them, and shareUrl and imageUrl may
        // have been reassigned above.
        final String thisImageUrl = imageUrl;
        final String thisShareUrl = shareUrl;

        // Runs for the platform actually chosen and overrides the defaults set above. SinaWeibo
        // gets the URL appended straight to its text: title "Hi" and url "u" give "Hiu", with no
        // space. Wechat and SinaWeibo are given no title URL, while QZone and every other platform
        // are.
        oks.setShareContentCustomizeCallback((platform1, paramsToShare) -> {
            if ("Wechat".equals(platform1.getName())) {
                paramsToShare.setImageUrl(thisImageUrl);
                paramsToShare.setText(thisShareTitle);
                paramsToShare.setTitle(thisShareTitle);
                paramsToShare.setExtInfo("setExtInfo");
                paramsToShare.setUrl(thisShareUrl);
            } else if ("SinaWeibo".equals(platform1.getName())) {
                paramsToShare.setImageUrl(thisImageUrl);
                paramsToShare.setText(thisShareTitle + thisShareUrl);
                paramsToShare.setTitle(thisShareTitle);
                paramsToShare.setExtInfo("setExtInfo");
                paramsToShare.setUrl(thisShareUrl);
            } else if (QZone.NAME.equals(platform1.getName())) {
                paramsToShare.setImageUrl(thisImageUrl);
                paramsToShare.setText(thisShareTitle);
                paramsToShare.setTitleUrl(thisShareUrl);
                paramsToShare.setTitle(thisShareTitle);
                paramsToShare.setExtInfo("setExtInfo");
                paramsToShare.setUrl(thisShareUrl);
            } else {
                paramsToShare.setImageUrl(thisImageUrl);
                paramsToShare.setText(thisShareTitle);
                paramsToShare.setTitleUrl(thisShareUrl);
                paramsToShare.setTitle(thisShareTitle);
                paramsToShare.setExtInfo("setExtInfo");
                paramsToShare.setUrl(thisShareUrl);
            }
        });

        // Pass an OneKeyShareCallback here to have the outcome logged and a completed share
        // reported.
        if (callBack != null) {
            oks.setCallback(callBack);// 设置分享后的回调
        }

        // 启动分享GUI
        oks.show(App.getInstance());
    }


    /**
     * 分享，  副标题 摘要
     */
    public static void share(String platform, String shareUrl, final String thisShareTitle,
                             String imageUrl, final String thisShareSummary, PlatformActionListener callBack) {
        // Same flow as the overload above, except that the summary, not the title, is the body
        // text on every platform. SinaWeibo no longer gets the URL appended to its text.
        OnekeyShare oks = new OnekeyShare();

        //指定分享的平台，如果为空，还是会调用九宫格的平台列表界面
        if (platform != null) {
            oks.setPlatform(platform);
        }

        oks.disableSSOWhenAuthorize();  //关闭sso授权
        if (shareUrl == null) {
            shareUrl = "";
        }
        if (StringUtil.isEmpty(imageUrl)) {
            imageUrl = "https://cdn.example/user/picture/logo108.png";
        }

        oks.setTitle(thisShareTitle);
        oks.setText(thisShareSummary);
        oks.setImageUrl(imageUrl);
        oks.setUrl(shareUrl);// url仅在微信（包括好友和朋友圈）中使用
        oks.setSite("叨鱼");// site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSiteUrl(shareUrl);// siteUrl是分享此内容的网站地址，仅在QQ空间使用

        final String thisImageUrl = imageUrl;
        final String thisShareUrl = shareUrl;

        oks.setShareContentCustomizeCallback((platform1, paramsToShare) -> {
            if ("Wechat".equals(platform1.getName())) {
                paramsToShare.setImageUrl(thisImageUrl);
                paramsToShare.setText(thisShareSummary);
                paramsToShare.setTitle(thisShareTitle);
                paramsToShare.setExtInfo("setExtInfo");
                paramsToShare.setUrl(thisShareUrl);
            } else if ("SinaWeibo".equals(platform1.getName())) {
                paramsToShare.setImageUrl(thisImageUrl);
                paramsToShare.setText(thisShareSummary);
                paramsToShare.setTitle(thisShareTitle);
                paramsToShare.setExtInfo("setExtInfo");
                paramsToShare.setUrl(thisShareUrl);
            } else if (QZone.NAME.equals(platform1.getName())) {
                paramsToShare.setImageUrl(thisImageUrl);
                paramsToShare.setText(thisShareSummary);
                paramsToShare.setTitleUrl(thisShareUrl);
                paramsToShare.setTitle(thisShareTitle);
                paramsToShare.setExtInfo("setExtInfo");
                paramsToShare.setUrl(thisShareUrl);
            } else {
                paramsToShare.setImageUrl(thisImageUrl);
                paramsToShare.setText(thisShareSummary);
                paramsToShare.setTitleUrl(thisShareUrl);
                paramsToShare.setTitle(thisShareTitle);
                paramsToShare.setExtInfo("setExtInfo");
                paramsToShare.setUrl(thisShareUrl);
            }
        });

        if (callBack != null) {
            oks.setCallback(callBack);// 设置分享后的回调
        }

        // 启动分享GUI
        oks.show(App.getInstance());
    }


    /**
     * Share listener that logs an analytics event for each outcome. After a completed share it
     * shows a message and reports the share through page. With the one-argument constructor page
     * stays null, so onComplete only logs the event.
     */
    public static class OneKeyShareCallback implements PlatformActionListener {
        private FragmentActivity activity;
        private IPage page;
        /**
         * With the empty topicName default, a completed share is reported as a post share for
         * resourceID.
         */
        private String resourceID = "";
        private String topicName = "";
        private int circleId = 0;

        public OneKeyShareCallback(FragmentActivity activity) {
            this.activity = activity;
        }

        public OneKeyShareCallback(FragmentActivity activity, IPage page, String resourceID, String topicName, int circleId) {
            this.activity = activity;
            this.page = page;
            this.resourceID = resourceID;
            this.topicName = topicName;
            this.circleId = circleId;
        }

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            PvLog.onEvent("Details_share_success");
            // Both the success message and the server report depend on page being set.
            if (page != null) {
                page.showMessage("分享成功");
                // A non-empty topicName routes to the topic report with circleId. Otherwise
                // resourceID is reported as a post share.
                if (topicName != null && !topicName.equals("")) {
                    // 话题分享
                    NetworkServiceApi.shareTopicCallback(page, topicName, circleId, new AbstractReqCallback<Void>() {
                        @Override
                        protected void onSuccess(Void data) {
                            Log.d(TAG, "topicName share success");
                        }
                        @Override
                        public void onFailure(ServiceException e) {
                            super.onFailure(e);
                            Log.d(TAG, "topicName share fail");
                        }
                    });
                } else {
                    // 帖子分享
                    NetworkServiceApi.shareCallback(page, resourceID, new AbstractReqCallback<Void>() {
                        @Override
                        protected void onSuccess(Void data) {
                            Log.d(TAG, "resourceID share success1212");
                            // Posted only after the server accepts the post share, so ShareSuccess
                            // subscribers see it after the report succeeds. Topic shares post no
                            // event.
                            EventBus.getDefault().post(new ShareSuccess(resourceID));
                        }
                        @Override
                        public void onFailure(ServiceException e) {
                            super.onFailure(e);
                            Log.d(TAG, "resourceID share fail");
                        }
                    });
                }
            }
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            PvLog.onEvent("Details_share_error");
            // Only a missing QQ client produces a dialog; other errors just log the event above.
            if (throwable instanceof QQClientNotExistException) {
                DialogHelper.confirm(activity, "你的手机上没安装QQ，请去安装。", "知道了", null);
            }
        }

        @Override
        public void onCancel(Platform platform, int i) {
            PvLog.onEvent("Details_share_cancel");

        }
    }

    /**
     * Parses both strings with the pattern yyyy-MM-dd HH:mm:ss in the default locale and time
     * zone. Returns 1 when dateA is later, -1 when it is earlier and 0 when both are equal to the
     * millisecond. Any exception while parsing, such as from a malformed string, is printed and
     * also yields 0, so a failure reads the same as equal.
     */
    public static int compareDate(String dateA, String dateB) {
        // A new SimpleDateFormat per call, because instances of that class are not thread-safe to
        // share.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dt1 = df.parse(dateA);
            Date dt2 = df.parse(dateB);
            if (dt1.getTime() > dt2.getTime()) {
                return 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                return -1;
            } else {
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Scans every installed package and compares pckName with each package name lowercased.
     * pckName must therefore be all lowercase to match: "com.Foo" never matches, while "com.foo"
     * matches an installed "com.Foo".
     */
    public static boolean isAppInstalled(Context context, String pckName) {
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        if (packageManager == null) {
            return false;
        }
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        for (PackageInfo info : packageInfos) {
            if (pckName.equals(info.packageName.toLowerCase(Locale.ENGLISH))) {
                return true;
            }
        }

        return false;
    }

    /**
     * 显示回复数
     * @param replyCount  回复数
     */
    public static boolean checkReplyForComment(int replyCount){
        // Only counts above 1 return true, so both 0 and 1 give false.
        return replyCount > 1;
    }
}
