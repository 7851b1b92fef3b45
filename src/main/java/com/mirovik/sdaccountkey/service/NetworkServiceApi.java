package com.mirovik.sdaccountkey.service;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.mirovik.bender.core.network.http.ProgressListener;
import com.mirovik.sdaccountkey.app.App;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.common.binding.ILogin;
import com.mirovik.sdaccountkey.common.json.ApiParams;
import com.mirovik.sdaccountkey.common.json.JsonUtil;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.AuthOperateHttp;
import com.mirovik.sdaccountkey.common.network.OperateHttp;
import com.mirovik.sdaccountkey.common.network.ReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.util.CacheUtil;
import com.mirovik.sdaccountkey.model.AcceptModel;
import com.mirovik.sdaccountkey.model.AccountListResponse;
import com.mirovik.sdaccountkey.model.AdListResponse;
import com.mirovik.sdaccountkey.model.AddPostResponse;
import com.mirovik.sdaccountkey.model.AuthAccountListResponse;
import com.mirovik.sdaccountkey.model.AuthDetailAccountResponse;
import com.mirovik.sdaccountkey.model.AuthGameAreaResponse;
import com.mirovik.sdaccountkey.model.AuthGameListResponse;
import com.mirovik.sdaccountkey.model.AuthStatusResponse;
import com.mirovik.sdaccountkey.model.BaibaoxiangMenuResponse;
import com.mirovik.sdaccountkey.model.BannerResponse;
import com.mirovik.sdaccountkey.model.CancelInitialize;
import com.mirovik.sdaccountkey.model.ChannelListResponse;
import com.mirovik.sdaccountkey.model.CircleAskDetailResponse;
import com.mirovik.sdaccountkey.model.CircleInfoResponse;
import com.mirovik.sdaccountkey.model.CircleMasterListResponse;
import com.mirovik.sdaccountkey.model.CirclePostDetailResponse;
import com.mirovik.sdaccountkey.model.CircleQueryPostFileResponse;
import com.mirovik.sdaccountkey.model.CloudGameTokenResponse;
import com.mirovik.sdaccountkey.model.CommentList;
import com.mirovik.sdaccountkey.model.DaoyuTicketResponse;
import com.mirovik.sdaccountkey.model.DefaultCircleResponse;
import com.mirovik.sdaccountkey.model.DefaultHeadImgListResponse;
import com.mirovik.sdaccountkey.model.DeleteTypeResponse;
import com.mirovik.sdaccountkey.model.DiscoveryAdResponse;
import com.mirovik.sdaccountkey.model.DiscoveryGameResponse;
import com.mirovik.sdaccountkey.model.DisplayName;
import com.mirovik.sdaccountkey.model.FaceVerifyInitResponse;
import com.mirovik.sdaccountkey.model.FollowCircleByGameIdResponse;
import com.mirovik.sdaccountkey.model.GameCategoryResponse;
import com.mirovik.sdaccountkey.model.GameDetailResponse;
import com.mirovik.sdaccountkey.model.GameListAndCircleInfoResponse;
import com.mirovik.sdaccountkey.model.GameListResponse;
import com.mirovik.sdaccountkey.model.GetAppStartAdResponse;
import com.mirovik.sdaccountkey.model.GetAppUpdateResponse;
import com.mirovik.sdaccountkey.model.GetGuidResponse;
import com.mirovik.sdaccountkey.model.GetInfoByPhoneResponse;
import com.mirovik.sdaccountkey.model.GetNoticeResponse;
import com.mirovik.sdaccountkey.model.GetRealNameResponse;
import com.mirovik.sdaccountkey.model.GetReceivedSmsNumberResponse;
import com.mirovik.sdaccountkey.model.HotTopicInfoResponse;
import com.mirovik.sdaccountkey.model.Image;
import com.mirovik.sdaccountkey.model.IssueType;
import com.mirovik.sdaccountkey.model.MessageResponse;
import com.mirovik.sdaccountkey.model.ModifyModel;
import com.mirovik.sdaccountkey.model.PayOrderResponse;
import com.mirovik.sdaccountkey.model.PayRandom;
import com.mirovik.sdaccountkey.model.PersonalInfo;
import com.mirovik.sdaccountkey.model.PostMixHotResponse;
import com.mirovik.sdaccountkey.model.PostTopListResponse;
import com.mirovik.sdaccountkey.model.PostUsersResponse;
import com.mirovik.sdaccountkey.model.PraiseModel;
import com.mirovik.sdaccountkey.model.PromotionGoldResponse;
import com.mirovik.sdaccountkey.model.PublishResponse;
import com.mirovik.sdaccountkey.model.QueryAppConfigResponse;
import com.mirovik.sdaccountkey.model.QueryAuthMyListResponse;
import com.mirovik.sdaccountkey.model.ScanCodeResult;
import com.mirovik.sdaccountkey.model.SearchPostResponse;
import com.mirovik.sdaccountkey.model.SearchTopicResponse;
import com.mirovik.sdaccountkey.model.SearchUserResponse;
import com.mirovik.sdaccountkey.model.SendSmsCodeResponse;
import com.mirovik.sdaccountkey.model.ServerProcessSmsResponse;
import com.mirovik.sdaccountkey.model.ShortUrlResourceResponse;
import com.mirovik.sdaccountkey.model.SignDailyResponse;
import com.mirovik.sdaccountkey.model.SmsLoginSendResponse;
import com.mirovik.sdaccountkey.model.TagList;
import com.mirovik.sdaccountkey.model.TopicInfoResponse;
import com.mirovik.sdaccountkey.model.TopicMixHotResponse;
import com.mirovik.sdaccountkey.model.TopicShortUrlResponse;
import com.mirovik.sdaccountkey.model.TypeResponse;
import com.mirovik.sdaccountkey.model.UploadImgToken;
import com.mirovik.sdaccountkey.model.UploadResponse;
import com.mirovik.sdaccountkey.model.UrlWhiteModel;
import com.mirovik.sdaccountkey.model.UserBlacklist;
import com.mirovik.sdaccountkey.model.UserCommentListResponse;
import com.mirovik.sdaccountkey.model.UserFans;
import com.mirovik.sdaccountkey.model.UserFollow;
import com.mirovik.sdaccountkey.model.UserInfo;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.model.UserRankResponse;
import com.mirovik.sdaccountkey.model.UserReceiveCommentListResponse;
import com.mirovik.sdaccountkey.model.UserResourceListResponse;
import com.mirovik.sdaccountkey.model.VoteDetailResponse;
import com.mirovik.sdaccountkey.model.VoteUsersResponse;
import com.mirovik.sdaccountkey.model.WeMediaUserResponse;
import com.mirovik.sdaccountkey.model.cloudGame.AuthActionResponse;
import com.mirovik.sdaccountkey.model.cloudGame.AuthAreaListResponse;
import com.mirovik.sdaccountkey.model.cloudGame.AuthSummeryResponse;
import com.mirovik.sdaccountkey.model.cloudGame.InitResponse;
import com.mirovik.sdaccountkey.model.traffic.TargetUrl;
import com.quararex.mcommon.network.Http;
import com.quararex.mcommon.util.ManifestUtil;
import com.quararex.mcommon.util.StringUtil;
import com.quararex.mcommon.util.SystemInfo;

import java.io.File;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.UUID;

/**
 * Has only static members, so callers never create instances; each path-group constant below is
 * placed between the base address and an endpoint name by formatedUrl.
 */
public class NetworkServiceApi {
    /**
     * Unlike the other group constants this is a complete endpoint path with no trailing slash,
     * which is why getTargetUrl passes an empty subPath.
     */
    public static final String AD = "/ad/getTargetUrl";
    /**
     * Path group for the account-list, setBeLogin, toLogin, queryMyList and related calls further
     * down.
     */
    public static final String BE_AUTH = "/beAuth/";
    public static final String DISCOVERY = "/discovery/";
    /**
     * Holds the same string as USER_PERSON, so face-verification URLs land under /userperson/ and
     * add subpaths such as cancel/initialize.
     */
    public static final String FACE_VERIFY = "/userperson/";
    /**
     * Path group for the flow that starts with authInit and continues through calls that all send
     * the flowId it produces.
     */
    public static final String THIRD_PARTY_AUTH = "/thirdPartyAuth/";
    public static final String USER_ADMINRESOURCE = "/userAdminResource/";
    public static final String USER_CIRCLE = "/userCircle/";
    public static final String USER_COMMON = "/userCommon/";
    public static final String USER_LIVE_SHOW = "/userLiveShow/";
    public static final String USER_NEWS = "/userNews/";
    public static final String USER_PERSON = "/userperson/";
    public static final String USER_RANK = "/userRank/";
    public static final String USER_SAFE = "/userSafe/";
    /**
     * Read by every formatedUrl call. It starts as an empty string, which urlEncode keeps empty,
     * so requests still carry the key as click_trace_id= with no value.
     */
    public static String sClickTraceId;
    /**
     * Set once when the class loads, so every request built in one process reports the same
     * client_running_id.
     */
    public static String sClientRunningId;
    public static String sTraceId;

    static {
        // The static initializer runs before any method of the class, so the running id and the
        // click trace id exist before the first URL is built.
        sClientRunningId = UUID.randomUUID().toString();
        sClickTraceId = "";
    }

    public static String formatedUrl(String apis, String subPath, ApiParams params) {
        StringBuilder builder = new StringBuilder();
        // The base address comes first, then the group constant. The group carries the slashes on
        // both sides, so an endpoint name can be appended directly.
        builder.append("https://app.example/api");
        builder.append(apis);
        // An empty or null subPath adds nothing. getTargetUrl relies on this because its group
        // constant is already the full path.
        if (!TextUtils.isEmpty(subPath)) {
            builder.append(subPath);
        }
        // The query string always opens with src_code, so every later field, whether shared or
        // from the caller, can be added with a leading "&".
        builder.append("?");
        builder.append("src_code");
        builder.append("=");
        builder.append(urlEncode("4"));
        builder.append("&");
        builder.append("app_version");
        builder.append("=");
        // The version name, version code and market code are read again from the app manifest on
        // each call, using the application context held by App.
        builder.append(urlEncode(ManifestUtil.getApkVersionName(App.getInstance().getApplicationContext())));
        builder.append("&");
        builder.append("app_version_code");
        builder.append("=");
        builder.append(urlEncode(ManifestUtil.getApkVersionCode(App.getInstance().getApplicationContext())));
        builder.append("&");
        builder.append("media_channel");
        builder.append("=");
        builder.append(urlEncode(ManifestUtil.getMarketCode(App.getInstance().getApplicationContext())));
        builder.append("&");
        builder.append("client_running_id");
        builder.append("=");
        builder.append(urlEncode(sClientRunningId));
        builder.append("&");
        builder.append("click_trace_id");
        builder.append("=");
        builder.append(urlEncode(sClickTraceId));
        // Device fields are added only after the privacy agreement flag is set. Before that,
        // requests carry only the app and trace fields.
        if (SystemInfo.isAgreePrivacyAgreement.get()) {
            SystemInfo systemInfo = new SystemInfo(App.getInstance());
            builder.append("&");
            builder.append("device_id");
            builder.append("=");
            builder.append(urlEncode(systemInfo.getDeviceId()));
            builder.append("&");
            builder.append("device_gid");
            builder.append("=");
            // device_gid joins two values with an underscore before encoding. An IMEI of "A" and a
            // MAC of "B" are sent as A_B.
            builder.append(urlEncode(systemInfo.getImei() + "_" + systemInfo.getWifiMac()));
            builder.append("&");
            builder.append("device_os");
            builder.append("=");
            builder.append(urlEncode(systemInfo.getOSVersion()));
            builder.append("&");
            builder.append("device_manufacturer");
            builder.append("=");
            builder.append(urlEncode(systemInfo.getManufacture()));
            builder.append("&");
            builder.append("device_txzDeviceId");
            builder.append("=");
            builder.append(urlEncode(systemInfo.getImei()));
            builder.append("&");
            builder.append("device_manuid");
            builder.append("=");
            builder.append(urlEncode(systemInfo.getPhoneModel()));
        }
        // The dispatch field is sent only when an app-update response is stored in
        // OperateHttp.appUpdateResponse and its _dispath value is non-empty.
        if (!(OperateHttp.appUpdateResponse == null || StringUtil.isEmpty(OperateHttp.appUpdateResponse._dispath))) {
            builder.append("&").append("_dispath").append("=").append(urlEncode(OperateHttp.appUpdateResponse._dispath));
        }
        // The session id is added only when a user is in the session and has a non-empty
        // USERSESSID. Otherwise the request carries no session field from here.
        if (!(Session.getUserInfo() == null || StringUtil.isEmpty(Session.getUserInfo().USERSESSID))) {
            builder.append("&USERSESSID=" + Session.getUserInfo().USERSESSID);
        }
        // Caller fields come last, after the shared fields. A null params ends the URL after the
        // shared block. An empty ApiParams still adds the "&" separator.
        if (params != null) {
            builder.append("&");
            builder.append(params.toUrlString());
        }
        return builder.toString();
    }

    /**
     * This overload and the (String, ApiParams) one below both take two arguments. A call such as
     * formatedUrl("x", null) therefore does not compile because it is ambiguous, so pass a typed
     * value.
     */
    private static String formatedUrl(String apis, String subPath) {
        return formatedUrl(apis, subPath, null);
    }

    /**
     * Adds no base address and no shared fields. It is used for upload URLs built on the token's
     * upload_server. With null params it returns subPath unchanged and adds no "?".
     */
    private static String formatedUrl(String subPath, ApiParams params) {
        StringBuilder builder = new StringBuilder();
        builder.append(subPath);
        if (params != null) {
            builder.append("?");
            builder.append(params.toUrlString());
        }
        return builder.toString();
    }

    /**
     * Every shared query value goes through this helper before it is appended, so a missing or bad
     * value becomes an empty field rather than an error.
     */
    private static String urlEncode(String str) {
        try {
            // A null or empty input gives an empty string rather than the text "null". That is how
            // the initially empty click trace id is sent.
            if (str == null || str.isEmpty()) {
                return "";
            }
            // Uses form encoding, so spaces become "+" and reserved characters become percent
            // escapes. A version name of "1.2 beta" is sent as 1.2+beta.
            return URLEncoder.encode(str, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Exchanges a ticket for UserInfo with a GET to /userCircle/login. It goes through
     * OperateHttp, so it needs only a tag and no ILogin.
     */
    public static void login(Object tag, String ticket, AbstractReqCallback<UserInfo> callback) {
        ApiParams params = new ApiParams();
        params.add("ticket", ticket);
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "login", params), callback);
    }

    /**
     * Reports a scanned QR code by its code_key. The Void callback means only success or failure
     * matters.
     */
    public static void scanLogin(Object tag, String codeKey, ReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("code_key", codeKey);
        OperateHttp.get(tag, formatedUrl(USER_COMMON, "scannedQrCode", params), callback);
    }

    /**
     * Marks a comment as the accepted answer on a resource, identified by resource_id and
     * comment_id.
     */
    public static void acceptAsk(Object tag, String resourceId, int commentId, ReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("resource_id", resourceId);
        params.add("comment_id", commentId);
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "acceptAsk", params), callback);
    }

    /**
     * Fetches hot topic names for one circle, paged with page_index and the page_lastid cursor.
     */
    public static void queryTopicNameListByHot(Object tag, int circleId, int pageIndex, String pageLastid, int pageSize, AbstractReqCallback<HotTopicInfoResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("circle_id", circleId);
        params.add("page_index", pageIndex);
        params.add("page_lastid", pageLastid);
        params.add("page_size", 20);
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "queryTopicNameListByHot", params), callback);
    }

    /**
     * Loads a question's detail by circle and resource id into CircleAskDetailResponse.
     */
    public static void getAskDetail(Object tag, int circleId, String id, AbstractReqCallback<CircleAskDetailResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("circle_id", circleId);
        params.add("resource_id", id);
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "getAskDetail", params), callback);
    }

    /**
     * Loads a post's detail. getNewsDetail returns the same CirclePostDetailResponse type but uses
     * the news group and a channel id.
     */
    public static void getPostDetail(Object tag, int circleId, String resourceId, AbstractReqCallback<CirclePostDetailResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("circle_id", circleId);
        params.add("resource_id", resourceId);
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "getPostDetail", params), callback);
    }

    /**
     * Comments are paged with page_type 2 and a page_lastid cursor. sort_type and floor_id are
     * passed through unchanged from the caller.
     */
    public static void getCommentList(Object tag, int circleId, String resourceId, int sortType, String pageLastid, int floorId, AbstractReqCallback<CommentList> callback) {
        ApiParams params = new ApiParams();
        params.add("page_size", 20);
        params.add("page_type", 2);
        params.add("circle_id", circleId);
        params.add("resource_id", resourceId);
        params.add("sort_type", sortType);
        params.add("page_lastid", pageLastid);
        params.add("floor_id", floorId);
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "queryCommentList", params), callback);
    }

    /**
     * The best-only comment list is queried by circle_id and resource_id alone.
     */
    public static void getCommentListOnlyBest(Object tag, int circleId, String resourceId, int sortType, String pageLastid, int floorId, AbstractReqCallback<CommentList> callback) {
        ApiParams params = new ApiParams();
        params.add("circle_id", circleId);
        params.add("resource_id", resourceId);
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "queryCommentListOnlyBest", params), callback);
    }

    /**
     * Sends page_type 1, unlike the page_type 2 that most list calls in this class send.
     */
    public static void getCommentListOnlyMaster(Object tag, String resourceId, String pageLastid, int masterType, String firstPageTime, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("page_size", 20);
        params.add("page_type", 1);
        params.add("resource_id", resourceId);
        params.add("master_user_id", pageLastid);
        params.add("page_index", masterType);
        params.add("page_lastid", firstPageTime);
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "queryCommentListOnlyMaster", params), callback);
    }

    /**
     * News detail lives under /userNews/ and is keyed by channel_id rather than circle_id.
     */
    public static void getNewsDetail(Object tag, int channelId, String resourceId, AbstractReqCallback<CirclePostDetailResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("channel_id", channelId);
        params.add("resource_id", resourceId);
        OperateHttp.get(tag, formatedUrl(USER_NEWS, "getNewsDetail", params), callback);
    }

    /**
     * Passes an empty ApiParams rather than null, so formatedUrl still appends the trailing
     * separator before the caller part.
     */
    public static void getIssueType(Object tag, AbstractReqCallback<IssueType> callback) {
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "queryIssueType", new ApiParams()), callback);
    }

    /**
     * Sent as a POST with an empty body through AuthOperateHttp, so every field travels in the
     * query string.
     */
    public static void reportIssuePost(ILogin iLogin, String resourceId, int issueType, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("resource_id", resourceId);
        params.add("issue_type", issueType);
        AuthOperateHttp.post(iLogin, formatedUrl(USER_CIRCLE, "reportIssuePost", params), "", callback);
    }

    /**
     * Has the same shape as reportIssuePost and adds comment_id so the report targets one comment
     * on the resource.
     */
    public static void reportIssueComment(ILogin iLogin, int commentId, String resourceId, int issueType, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("resource_id", resourceId);
        params.add("issue_type", issueType);
        params.add("comment_id", commentId);
        AuthOperateHttp.post(iLogin, formatedUrl(USER_CIRCLE, "reportIssueComment", params), "", callback);
    }

    /**
     * Fetches PersonalInfo from /userperson/getinfo, sending the two string arguments as user_id
     * and nickname.
     */
    public static void getInfo(Object tag, String id, String sessionId, ReqCallback<PersonalInfo> callback) {
        ApiParams params = new ApiParams();
        params.add("user_id", id);
        params.add("nickname", sessionId);
        OperateHttp.get(tag, formatedUrl(USER_PERSON, "getinfo", params), callback);
    }

    /**
     * Profile changes are sent as query fields of a GET. The head picture is serialized to JSON
     * with JsonUtil before it is added.
     */
    public static void modifyInfo(Object tag, Image image, String headpicMark, String musicId, String voiceUrl, int voiceLen, String authUrl, ReqCallback<ModifyModel> callback) {
        ApiParams params = new ApiParams();
        // With a null image no headpic field is sent, so the server gets no new picture value.
        if (image != null) {
            params.add("headpic", JsonUtil.toJson(image));
        }
        // headpic_mark is optional and is added only for a non-null value.
        if (headpicMark != null) {
            params.add("headpic_mark", headpicMark);
        }
        params.add("name", musicId);
        params.add("nickname", voiceUrl);
        params.add("sex", voiceLen);
        params.add("sign_str", authUrl);
        OperateHttp.get(tag, formatedUrl(USER_PERSON, "modifyinfo", params), callback);
    }

    /**
     * Delegates with a null headpicMark, so this overload never sends headpic_mark.
     */
    public static void modifyInfo(Object tag, Image image, String musicId, String voiceUrl, int voiceLen, String authUrl, ReqCallback<ModifyModel> callback) {
        modifyInfo(tag, image, null, musicId, voiceUrl, voiceLen, authUrl, callback);
    }

    /**
     * The caller chooses both page size and page index, unlike the fixed size of 20 used by many
     * list calls here.
     */
    public static void getDefaultHeadImgList(Object tag, int page_size, int page_index, AbstractReqCallback<DefaultHeadImgListResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("page_size", page_size);
        params.add("page_index", page_index);
        OperateHttp.get(tag, formatedUrl(USER_COMMON, "getHeadPicList", params), callback);
    }

    /**
     * The reward amount travels as the amount query field of a POST with an empty body.
     */
    public static void rewardPost(ILogin iLogin, String postId, int uGold, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("resource_id", postId);
        params.add("amount", uGold);
        AuthOperateHttp.post(iLogin, formatedUrl(USER_CIRCLE, "rewardPost", params), "", callback);
    }

    /**
     * Records a read of a resource through an authenticated POST with an empty body.
     */
    public static void readResource(ILogin iLogin, String postId, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("resource_id", postId);
        AuthOperateHttp.post(iLogin, formatedUrl(USER_CIRCLE, "readResource", params), "", callback);
    }

    /**
     * The reply text goes in the form body while the ids stay in the query string.
     */
    public static void replyResource(ILogin iLogin, String content, String postId, int commentId, AbstractReqCallback<PublishResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("resource_id", postId);
        // A commentId of 0 or less sends no parent_id, which makes the reply go to the resource
        // itself. A commentId of 12 sends parent_id=12.
        if (commentId > 0) {
            params.add("parent_id", commentId);
        }
        // Uses ApiParams to form-encode the single reply_content field into the POST body.
        AuthOperateHttp.post(iLogin, formatedUrl(USER_CIRCLE, "replyResource", params), new ApiParams("reply_content", content).toUrlString(), callback);
    }

    /**
     * Looks up a comment's status by guid and returns PublishResponse, the same model type that
     * replyResource returns.
     */
    public static void getCommentStatus(Object tag, String guid, ReqCallback<PublishResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("guid", guid);
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "getCommentStatus", params), callback);
    }

    /**
     * The like and unlike comment calls send the same three fields and differ only in the endpoint
     * name.
     */
    public static void likeComment(ILogin iLogin, int commentId, String postId, int commentId2, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("resource_id", postId);
        params.add("parent_id", commentId2);
        params.add("comment_id", commentId);
        AuthOperateHttp.post(iLogin, formatedUrl(USER_CIRCLE, "likeComment", params), "", callback);
    }

    public static void unlikeComment(ILogin iLogin, int commentId, String postId, int commentId2, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("resource_id", postId);
        params.add("parent_id", commentId2);
        params.add("comment_id", commentId);
        AuthOperateHttp.post(iLogin, formatedUrl(USER_CIRCLE, "unlikeComment", params), "", callback);
    }

    /**
     * Goes through OperateHttp with a plain tag, unlike likeComment, which uses AuthOperateHttp
     * with an ILogin.
     */
    public static void likeResource(Object tag, String postId, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("resource_id", postId);
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "likeResource", params), callback);
    }

    /**
     * The querycirclefirstad and querycirclefirstad2 endpoints both return BannerResponse for one
     * circle_id.
     */
    public static void queryCircleFirstAd(Object tag, int circleId, AbstractReqCallback<BannerResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("circle_id", circleId);
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "querycirclefirstad", params), callback);
    }

    public static void queryCircleFirstAd2(Object tag, int circleId, AbstractReqCallback<BannerResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("circle_id", circleId);
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "querycirclefirstad2", params), callback);
    }

    /**
     * Counterpart of likeResource, with the same single resource_id field and the same OperateHttp
     * path.
     */
    public static void unlikeResource(Object tag, String postId, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("resource_id", postId);
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "unlikeResource", params), callback);
    }

    /**
     * Follow and unfollow use AuthOperateHttp.get with user_id as the only caller field.
     */
    public static void followUser(ILogin iLogin, String userId, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("user_id", userId);
        AuthOperateHttp.get(iLogin, formatedUrl(USER_CIRCLE, "followuser", params), callback);
    }

    public static void unFollowUser(ILogin iLogin, String userId, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("user_id", userId);
        AuthOperateHttp.get(iLogin, formatedUrl(USER_CIRCLE, "unfollowuser", params), callback);
    }

    /**
     * The user's resources are paged 20 at a time with page_type 2, continuing from the cursor
     * sent as page_lastid.
     */
    public static void getUserResourceList(ILogin iLogin, String userId, String nickname, String sessionId, AbstractReqCallback<UserResourceListResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("page_size", 20);
        params.add("page_type", 2);
        params.add("user_id", userId);
        params.add("nickname", nickname);
        params.add("page_lastid", sessionId);
        AuthOperateHttp.get(iLogin, formatedUrl(USER_PERSON, "queryUserResourcelist", params), callback);
    }

    /**
     * Mixed first-page feed for a circle, with a fixed page size of 20 and a page_lastid cursor.
     */
    public static void queryFirstMix(Object tag, int circleId, String loginCode, AbstractReqCallback<MessageResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("page_size", 20);
        params.add("page_type", 2);
        params.add("circle_id", circleId);
        params.add("page_lastid", loginCode);
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "queryfirstmix", params), callback);
    }

    /**
     * Top topic names for a circle come back as a TagList, the same type used by the two tag
     * searches below.
     */
    public static void getRecommendedTagList(Object tag, int circleId, ReqCallback<TagList> callback) {
        ApiParams params = new ApiParams();
        params.add("circle_id", circleId);
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "queryTopicNameListTop", params), callback);
    }

    /**
     * Takes no caller fields, so only the shared fields go out.
     */
    public static void searchRecommendedTagList(Object tag, ReqCallback<TagList> callback) {
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "searchRecommendedTagList", new ApiParams()), callback);
    }

    /**
     * Sends the phone number and the message text as phone and sms_content.
     */
    public static void serverProcessSms(Object tag, String phone, String content, AbstractReqCallback<ServerProcessSmsResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("phone", phone);
        params.add("sms_content", content);
        OperateHttp.get(tag, formatedUrl(USER_COMMON, "serverProcessSms", params), callback);
    }

    /**
     * Hits the same validateReceivedSmsNumberLogin endpoint with the same two fields as
     * upGoingSmsLogin.
     */
    public static void validateReceivedSmsNumberLogin(Object tag, String phone, String content, AbstractReqCallback<UserLoginResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("phone", phone);
        params.add("guid", content);
        OperateHttp.get(tag, formatedUrl(USER_COMMON, "validateReceivedSmsNumberLogin", params), callback);
    }

    /**
     * The only call under the /userAdminResource/ group. It creates a topic through an
     * authenticated GET.
     */
    public static void addTag(ILogin iLogin, String topic, ReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("topic", topic);
        AuthOperateHttp.get(iLogin, formatedUrl(USER_ADMINRESOURCE, "addTag", params), callback);
    }

    /**
     * Searches topic names inside one circle by the text sent as topic.
     */
    public static void searchTagList(Object tag, int circleId, String key, ReqCallback<TagList> callback) {
        ApiParams params = new ApiParams();
        params.add("circle_id", circleId);
        params.add("topic", key);
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "searchTopicNameList", params), callback);
    }

    /**
     * Title, circle and topic list go in the query string, and only the post body text is
     * form-encoded into the POST body.
     */
    public static void addSubjectPost(ILogin iLogin, int circleId, String title, String content, String topic, ReqCallback<AddPostResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("circle_id", circleId);
        params.add("title", title);
        params.add("topic_list", topic);
        AuthOperateHttp.post(iLogin, formatedUrl(USER_CIRCLE, "addPost", params), new ApiParams("content", content).toUrlString(), callback);
    }

    /**
     * Fans and follow lists are both paged 20 at a time with page_type 2 and use user_id to choose
     * whose list is returned.
     */
    public static void queryUserFansList(ILogin iLogin, String userId, String sessionId, AbstractReqCallback<UserFans> callback) {
        ApiParams params = new ApiParams();
        params.add("page_size", 20);
        params.add("page_type", 2);
        params.add("user_id", userId);
        params.add("page_lastid", sessionId);
        AuthOperateHttp.get(iLogin, formatedUrl(USER_PERSON, "queryuserfanslist", params), callback);
    }

    public static void queryUserFollowList(ILogin iLogin, String userId, String sessionId, AbstractReqCallback<UserFollow> callback) {
        ApiParams params = new ApiParams();
        params.add("page_size", 20);
        params.add("page_type", 2);
        params.add("page_lastid", sessionId);
        params.add("user_id", userId);
        AuthOperateHttp.get(iLogin, formatedUrl(USER_PERSON, "queryuserfollowlist", params), callback);
    }

    /**
     * Sends page_index fixed at 1 along with the page_lastid cursor.
     */
    public static void queryUserBlacklist(ILogin iLogin, String sessionId, AbstractReqCallback<UserBlacklist> callback) {
        ApiParams params = new ApiParams();
        params.add("page_size", 20);
        params.add("page_type", 2);
        params.add("page_lastid", sessionId);
        params.add("page_index", 1);
        AuthOperateHttp.get(iLogin, formatedUrl(USER_PERSON, "queryUserBlockList", params), callback);
    }

    /**
     * Blocking and unblocking send only user_id and differ only in the endpoint name.
     */
    public static void add2Blacklist(ILogin iLogin, String userId, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("user_id", userId);
        AuthOperateHttp.get(iLogin, formatedUrl(USER_PERSON, "blockUser", params), callback);
    }

    public static void remove4Blacklist(ILogin iLogin, String userId, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("user_id", userId);
        AuthOperateHttp.get(iLogin, formatedUrl(USER_PERSON, "unblockUser", params), callback);
    }

    /**
     * Loads the comments a user has written, paged 20 at a time.
     */
    public static void queryUserCommentList(ILogin iLogin, String userId, String sessionId, AbstractReqCallback<UserCommentListResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("page_size", 20);
        params.add("page_type", 2);
        params.add("page_lastid", userId);
        params.add("user_id", sessionId);
        AuthOperateHttp.get(iLogin, formatedUrl(USER_PERSON, "queryusercommentlist", params), callback);
    }

    /**
     * The praise, received-comment and adopted lists share the same paging fields and differ only
     * in endpoint and result type.
     */
    public static void queryUserPraiseList(ILogin iLogin, String sessionId, AbstractReqCallback<PraiseModel> callback) {
        ApiParams params = new ApiParams();
        params.add("page_size", 20);
        params.add("page_type", 2);
        params.add("page_lastid", sessionId);
        AuthOperateHttp.get(iLogin, formatedUrl(USER_PERSON, "queryReceiveLike", params), callback);
    }

    public static void queryUserReceiveCommentList(ILogin iLogin, String sessionId, AbstractReqCallback<UserReceiveCommentListResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("page_size", 20);
        params.add("page_type", 2);
        params.add("page_lastid", sessionId);
        AuthOperateHttp.get(iLogin, formatedUrl(USER_PERSON, "queryReceiveComment", params), callback);
    }

    public static void queryUserAdopted(ILogin iLogin, String sessionId, AbstractReqCallback<AcceptModel> callback) {
        ApiParams params = new ApiParams();
        params.add("page_size", 20);
        params.add("page_type", 2);
        params.add("page_lastid", sessionId);
        AuthOperateHttp.get(iLogin, formatedUrl(USER_PERSON, "queryReceiveAdopted", params), callback);
    }

    /**
     * Requires a logged-in session, because it reads user_id from Session.getUserInfo() instead of
     * taking it as an argument.
     */
    public static void queryUserNotifiedResourceList(ILogin iLogin, String sessionId, AbstractReqCallback<PostMixHotResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("user_id", Session.getUserInfo().user_id);
        params.add("page_size", 20);
        params.add("page_type", 2);
        params.add("page_lastid", sessionId);
        AuthOperateHttp.get(iLogin, formatedUrl(USER_PERSON, "queryUserNotifiedResourceList", params), callback);
    }

    /**
     * Like the resource variant above, this needs Session.getUserInfo() to be non-null when
     * called.
     */
    public static void queryUserNotifiedCommentList(ILogin iLogin, String sessionId, AbstractReqCallback<UserCommentListResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("user_id", Session.getUserInfo().user_id);
        params.add("page_size", 20);
        params.add("page_type", 2);
        params.add("page_lastid", sessionId);
        AuthOperateHttp.get(iLogin, formatedUrl(USER_PERSON, "queryUserNotifiedCommentList", params), callback);
    }

    // Tokens are cached per scenario; the cache entry is dropped when the server rejects the token.
    public static void getUploadImgToken(final ILogin iLogin, String scenario, final ReqCallback<UploadImgToken> cb) {
        // Each scenario gets its own cache key, so the "resource" and "avatar" tokens are stored
        // and reused separately.
        final String cacheKey = "UploadImgToken-" + scenario;
        String json = CacheUtil.getInstance().getCache(cacheKey);
        // On a cache hit the callback runs synchronously inside this call with the parsed token,
        // and no request is made.
        if (json != null) {
            cb.onResponse((UploadImgToken) JsonUtil.fromJson(json, UploadImgToken.class));
            return;
        }
        ApiParams params = new ApiParams();
        params.add("scenario", scenario);
        // On a miss the token is fetched from /userCommon/getUplodImgToken with the scenario as
        // its only caller field.
        AuthOperateHttp.get(iLogin, formatedUrl(USER_COMMON, "getUplodImgToken", params), new AbstractReqCallback<UploadImgToken>() {
            @Override
            protected void onSuccess(UploadImgToken model) {
                // Hands the token to the caller before caching its JSON, so later calls for this
                // scenario take the cache branch above.
                cb.onResponse(model);
                CacheUtil.getInstance().putCache(cacheKey, JsonUtil.toJson(model), 50 * 60);
            }

            @Override
            public void onFailure(ServiceException e) {
                // Calls the base failure handling first and then informs the caller.
                super.onFailure(e);
                cb.onFailure(e);
                // Only return code -1000004 evicts this scenario's cached token. Other failures
                // leave the cache as it is.
                if (e.getReturnCode() == -1000004) {
                    CacheUtil.getInstance().deleteCache(cacheKey);
                }
            }
        });
    }

    /**
     * Two-step upload: first a "resource" token is obtained, from cache or server, and then the
     * bitmap is uploaded with it.
     */
    public static void uploadPostJpeg(final ILogin iLogin, final Bitmap bitmap, final ReqCallback<UploadResponse> cb) {
        getUploadImgToken(iLogin, "resource", new AbstractReqCallback<UploadImgToken>() {
            @Override
            protected void onSuccess(UploadImgToken model) {
                // The upload uses the ILogin's tag and a null progress listener, and reports its
                // result straight to the caller's callback.
                NetworkServiceApi.uploadJpeg(iLogin.getTag(), "resource", model, bitmap, null, cb);
            }

            @Override
            public void onFailure(ServiceException e) {
                // A token failure ends the chain here, so no upload is attempted and the caller
                // sees the token error.
                super.onFailure(e);
                cb.onFailure(e);
            }
        });
    }

    /**
     * Same chain as the bitmap variant, but it uploads a JPEG file from disk.
     */
    public static void uploadPostJpeg(final ILogin iLogin, final File img, final ReqCallback<UploadResponse> cb) {
        getUploadImgToken(iLogin, "resource", new AbstractReqCallback<UploadImgToken>() {
            @Override
            protected void onSuccess(UploadImgToken model) {
                NetworkServiceApi.uploadJpeg(iLogin.getTag(), "resource", model, img, null, cb);
            }

            @Override
            public void onFailure(ServiceException e) {
                super.onFailure(e);
                cb.onFailure(e);
            }
        });
    }

    /**
     * Token step as above, then uploadGif with the "resource" scenario.
     */
    public static void uploadPostGif(final ILogin iLogin, final File file, final ReqCallback<UploadResponse> cb) {
        getUploadImgToken(iLogin, "resource", new AbstractReqCallback<UploadImgToken>() {
            @Override
            protected void onSuccess(UploadImgToken model) {
                NetworkServiceApi.uploadGif(iLogin.getTag(), "resource", model, file, null, cb);
            }

            @Override
            public void onFailure(ServiceException e) {
                super.onFailure(e);
                cb.onFailure(e);
            }
        });
    }

    /**
     * Token step as above, then uploadMp4 with the "resource" scenario.
     */
    public static void uploadPostMp4(final ILogin iLogin, final File file, final ReqCallback<UploadResponse> cb) {
        getUploadImgToken(iLogin, "resource", new AbstractReqCallback<UploadImgToken>() {
            @Override
            protected void onSuccess(UploadImgToken model) {
                NetworkServiceApi.uploadMp4(iLogin.getTag(), "resource", model, file, null, cb);
            }

            @Override
            public void onFailure(ServiceException e) {
                super.onFailure(e);
                cb.onFailure(e);
            }
        });
    }

    /**
     * Copies the six token fields into query parameters. Each upload method appends scenario after
     * them, so scenario always comes last.
     */
    private static ApiParams createUploadParams(UploadImgToken model) {
        ApiParams params = new ApiParams();
        params.add("appid", model.appid);
        params.add("thumbnail", model.thumbnail);
        params.add("timestamp", model.timestamp);
        params.add("token", model.token);
        params.add("uid", model.uid);
        params.add("watermark", model.watermark);
        return params;
    }

    public static void uploadJpeg(Object tag, String scenario, UploadImgToken model, Bitmap bitmap, ProgressListener progressListener, ReqCallback<UploadResponse> callback) {
        ApiParams params = createUploadParams(model);
        params.add("scenario", scenario);
        OperateHttp.uploadJpg(tag, formatedUrl(model.upload_server + "/uploadService/upload", params), bitmap, progressListener, callback);
    }

    /**
     * File form of the JPEG upload, with the same URL and fields as the bitmap form.
     */
    public static void uploadJpeg(Object tag, String scenario, UploadImgToken model, File img, ProgressListener progressListener, ReqCallback<UploadResponse> callback) {
        ApiParams params = createUploadParams(model);
        params.add("scenario", scenario);
        OperateHttp.uploadJpg(tag, formatedUrl(model.upload_server + "/uploadService/upload", params), img, progressListener, callback);
    }

    /**
     * Same URL and fields as the JPEG upload. Only the OperateHttp method differs.
     */
    public static void uploadGif(Object tag, String scenario, UploadImgToken model, File img, ProgressListener progressListener, ReqCallback<UploadResponse> callback) {
        ApiParams params = createUploadParams(model);
        params.add("scenario", scenario);
        OperateHttp.uploadGif(tag, formatedUrl(model.upload_server + "/uploadService/upload", params), img, progressListener, callback);
    }

    /**
     * Same URL and fields again, sent through OperateHttp.uploadMp4.
     */
    public static void uploadMp4(Object tag, String scenario, UploadImgToken model, File img, ProgressListener progressListener, ReqCallback<UploadResponse> callback) {
        ApiParams params = createUploadParams(model);
        params.add("scenario", scenario);
        OperateHttp.uploadMp4(tag, formatedUrl(model.upload_server + "/uploadService/upload", params), img, progressListener, callback);
    }

    /**
     * The question text goes in the POST body as content, and circle_id goes in the query.
     */
    public static void addAskPost(ILogin iLogin, int circleId, String content, AbstractReqCallback<AddPostResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("circle_id", circleId);
        AuthOperateHttp.post(iLogin, formatedUrl(USER_CIRCLE, "addAsk", params), new ApiParams("content", content).toUrlString(), callback);
    }

    /**
     * Lists news channels for a circle under /userNews/.
     */
    public static void getChannelList(Object tag, int id, ReqCallback<ChannelListResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("circle_id", id);
        OperateHttp.get(tag, formatedUrl(USER_NEWS, "querychannellist", params), callback);
    }

    /**
     * Pages a circle's news list 20 at a time with the page_lastid cursor.
     */
    public static void getNewsList(Object tag, int circleId, int sortType, String pageLastid, AbstractReqCallback<UserResourceListResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("circle_id", circleId);
        params.add("page_size", 20);
        params.add("page_type", 2);
        params.add("channel_id", sortType);
        params.add("page_lastid", pageLastid);
        OperateHttp.get(tag, formatedUrl(USER_NEWS, "querynewslist", params), callback);
    }

    /**
     * Mixed hot news list, paged by both page_lastid and page_index.
     */
    public static void getNewsMixHot(Object tag, int circleId, String pageLastid, int pageIndex, AbstractReqCallback<UserResourceListResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("circle_id", circleId);
        params.add("page_size", 20);
        params.add("page_type", 2);
        params.add("page_lastid", pageLastid);
        params.add("page_index", pageIndex);
        OperateHttp.get(tag, formatedUrl(USER_NEWS, "queryNewsMixHot", params), callback);
    }

    /**
     * The like-user and reward-user lists for a resource share the same paging fields and differ
     * only by endpoint.
     */
    public static void getResourceLikeUserList(Object tag, String resourceId, String pageLastid, AbstractReqCallback<PostUsersResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("resource_id", resourceId);
        params.add("page_size", 20);
        params.add("page_type", 2);
        params.add("page_lastid", pageLastid);
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "queryResourceLikeUserList", params), callback);
    }

    public static void getResourceRewardUserList(Object tag, String resourceId, String pageLastid, AbstractReqCallback<PostUsersResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("resource_id", resourceId);
        params.add("page_size", 20);
        params.add("page_type", 2);
        params.add("page_lastid", pageLastid);
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "queryResourceRewardUserList", params), callback);
    }

    /**
     * The same querygamelist endpoint is also reached through queryGameList, which takes a plain
     * ReqCallback.
     */
    public static void getGameList(Object tag, AbstractReqCallback<GameListResponse> callback) {
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "querygamelist", new ApiParams()), callback);
    }

    /**
     * The game id array is handed to ApiParams as a whole, so its query format is decided there.
     */
    public static void followCircleByGameId(ILogin iLogin, int[] gameIds, int defaultCircleId, AbstractReqCallback<FollowCircleByGameIdResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("game_id", gameIds);
        // -1 means no default. Any other value, including 0, is sent as default_game_id.
        if (defaultCircleId != -1) {
            params.add("default_game_id", defaultCircleId);
        }
        AuthOperateHttp.get(iLogin, formatedUrl(USER_CIRCLE, "followcirclebygameId", params), callback);
    }

    /**
     * Fetches CircleInfoResponse for a circle_id.
     */
    public static void getCircleInfo(Object tag, int circleId, AbstractReqCallback<CircleInfoResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("circle_id", circleId);
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "getcircleinfo", params), callback);
    }

    /**
     * The god list and circle-master list send the same fields under /userperson/ and differ only
     * by endpoint.
     */
    public static void getGodList(Object tag, int circleId, int masterType, AbstractReqCallback<CircleMasterListResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("circle_id", circleId);
        params.add("page_index", masterType);
        params.add("page_type", 2);
        OperateHttp.get(tag, formatedUrl(USER_PERSON, "querygodlist", params), callback);
    }

    public static void getCircleMasterList(Object tag, int circleId, int masterType, AbstractReqCallback<CircleMasterListResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("circle_id", circleId);
        params.add("page_index", masterType);
        params.add("page_type", 2);
        OperateHttp.get(tag, formatedUrl(USER_PERSON, "querycirclemasterlist", params), callback);
    }

    /**
     * Pinned posts for one circle.
     */
    public static void getPostTopList(Object tag, int circleId, AbstractReqCallback<PostTopListResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("circle_id", circleId);
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "queryposttoplist", params), callback);
    }

    /**
     * Always requests the first page with file_type 0 for the given resource.
     */
    public static void queryPostFile(Object tag, String postId, AbstractReqCallback<CircleQueryPostFileResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("page_index", 1);
        params.add("file_type", 0);
        params.add("resource_id", postId);
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "querypostfile", params), callback);
    }

    /**
     * Topic info is keyed by both topic text and circle_id.
     */
    public static void getTopicInfo(Object tag, int circleId, String topic, AbstractReqCallback<TopicInfoResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("topic", topic);
        params.add("circle_id", circleId);
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "gettopicinfo", params), callback);
    }

    /**
     * Resolves a short topic link by sending it in the topic field.
     */
    public static void getShortUrlTopic(Object tag, String shortUrl, AbstractReqCallback<TopicShortUrlResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("topic", shortUrl);
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "getShortUrlTopic", params), callback);
    }

    /**
     * Topic feed paged 20 at a time, with the caller's sort value sent as sort_type.
     */
    public static void getTopicMixHot(Object tag, int circleId, String topic, String pageLastId, int sortId, AbstractReqCallback<TopicMixHotResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("circle_id", circleId);
        params.add("topic", topic);
        params.add("page_size", 20);
        params.add("page_type", 2);
        params.add("page_lastid", pageLastId);
        params.add("sort_type", sortId);
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "querytopicmixhot", params), callback);
    }

    /**
     * Follow and unfollow of a topic send the same topic and circle_id pair.
     */
    public static void followTopic(ILogin iLogin, int circleId, String topic, ReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("topic", topic);
        params.add("circle_id", circleId);
        AuthOperateHttp.get(iLogin, formatedUrl(USER_CIRCLE, "followtopic", params), callback);
    }

    public static void unFollowTopic(ILogin iLogin, int circleId, String topic, ReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("topic", topic);
        params.add("circle_id", circleId);
        AuthOperateHttp.get(iLogin, formatedUrl(USER_CIRCLE, "unfollowtopic", params), callback);
    }

    /**
     * Also passes false as an extra argument to OperateHttp.get, as do appVersion, the three
     * searches, QueryUrlWhite and queryAdList.
     */
    public static void getPostMixHot(Object tag, int circleId, String pageLastid, int tabId, int deepissueType, int beAdoptedType, AbstractReqCallback<PostMixHotResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("circle_id", circleId);
        params.add("page_size", 20);
        params.add("page_type", 2);
        params.add("page_lastid", pageLastid);
        params.add("query_flag", tabId);
        params.add("sort_type", deepissueType);
        params.add("is_adopted", beAdoptedType);
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "querypostmixhot", params), callback, false);
    }

    /**
     * Daily sign-in for a circle. The result comes back as SignDailyResponse.
     */
    public static void signDailyCircle(ILogin iLogin, int circleId, AbstractReqCallback<SignDailyResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("circle_id", circleId);
        AuthOperateHttp.get(iLogin, formatedUrl(USER_PERSON, "signdailycircle", params), callback);
    }

    /**
     * The caller's int is sent unchanged as need_best_notify.
     */
    public static void setIsBestNotice(ILogin iLogin, int isShow, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("need_best_notify", isShow);
        AuthOperateHttp.get(iLogin, formatedUrl(USER_PERSON, "setIsBestNotice", params), callback);
    }

    /**
     * All paging values come from the caller, including page_size.
     */
    public static void getWeMediaUser(ILogin iLogin, int pageIndex, int pageType, int pageId, String sessionId, AbstractReqCallback<WeMediaUserResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("page_size", pageIndex);
        params.add("page_type", pageType);
        params.add("page_index", pageId);
        params.add("page_lastid", sessionId);
        AuthOperateHttp.get(iLogin, formatedUrl(USER_PERSON, "querywemediauser", params), callback);
    }

    /**
     * Same two-step chain as the post uploads but with the "avatar" scenario, which has its own
     * cached token.
     */
    public static void uploadHeadPic(final ILogin iLogin, final Bitmap headPic, final ReqCallback<UploadResponse> cb) {
        getUploadImgToken(iLogin, "avatar", new AbstractReqCallback<UploadImgToken>() {
            @Override
            protected void onSuccess(UploadImgToken model) {
                NetworkServiceApi.uploadJpeg(iLogin.getTag(), "avatar", model, headPic, null, cb);
            }

            @Override
            public void onFailure(ServiceException e) {
                super.onFailure(e);
                cb.onFailure(e);
            }
        });
    }

    /**
     * Takes no caller fields, so the session id added by formatedUrl is the only user-specific
     * part of the request.
     */
    public static void getRealInfo(Object tag, AbstractReqCallback<GetRealNameResponse> callback) {
        OperateHttp.get(tag, formatedUrl(USER_SAFE, "getRealName", new ApiParams()), callback);
    }

    /**
     * Sends id_card and real_name as query fields of a GET to /userSafe/addRealName.
     */
    public static void submitRealInfo(Object tag, String certNo, String username, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("id_card", certNo);
        params.add("real_name", username);
        OperateHttp.get(tag, formatedUrl(USER_SAFE, "addRealName", params), callback);
    }

    /**
     * Sends the fixed literal strings "phone" and "key" rather than caller data.
     */
    public static void getGuid(Object tag, AbstractReqCallback<GetGuidResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("phone", "phone");
        params.add("key", "key");
        OperateHttp.get(tag, formatedUrl(USER_COMMON, "getGuid", params), callback);
    }

    /**
     * Checks an image captcha before an SMS is sent, passing the captcha session, the typed code
     * and the image type.
     */
    public static void validateCaptchaLogin(Object tag, String phoneNum, String key, int smsChannel, String guid, String verifyCode, int imgtype, String smsChannelId, String product, AbstractReqCallback<SendSmsCodeResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("phone", phoneNum);
        params.add("sms_type", key);
        params.add("captcha_session", guid);
        params.add("captcha_code", verifyCode);
        params.add("image_type", imgtype);
        params.add("out_info", smsChannelId);
        params.add("sms_channel", smsChannel);
        params.add("scene", product);
        OperateHttp.get(tag, formatedUrl(USER_COMMON, "checkCaptcha", params), callback);
    }

    /**
     * Same endpoint as validateCaptchaLogin, but it sets captcha_mode to "1" and sends the answer
     * as captcha_info, with no image_type.
     */
    public static void validateCaptchaLogin2(Object tag, String phoneNum, String key, int smsChannel, String guid, String verifyCode, String product, AbstractReqCallback<SmsLoginSendResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("phone", phoneNum);
        params.add("sms_type", key);
        params.add("captcha_session", guid);
        params.add("captcha_mode", "1");
        params.add("captcha_info", verifyCode);
        params.add("sms_channel", smsChannel);
        params.add("scene", product);
        OperateHttp.get(tag, formatedUrl(USER_COMMON, "checkCaptcha", params), callback);
    }

    /**
     * Requests an SMS code with image_type fixed at 2.
     */
    public static void sendSmsCode(Object tag, String guid, String phone, int validateType, String smsChannel, String product, AbstractReqCallback<SendSmsCodeResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("guid", guid);
        params.add("phone", phone);
        params.add("sms_channel", validateType);
        params.add("sms_type", smsChannel);
        params.add("image_type", 2);
        params.add("scene", product);
        OperateHttp.get(tag, formatedUrl(USER_COMMON, "sendSmsCode", params), callback);
    }

    /**
     * Same endpoint as sendSmsCode, but it sends captcha_mode 1 instead of image_type and returns
     * SmsLoginSendResponse.
     */
    public static void sendSmsCode2(Object tag, String guid, String phone, int validateType, String smsChannel, String product, AbstractReqCallback<SmsLoginSendResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("guid", guid);
        params.add("phone", phone);
        params.add("sms_channel", validateType);
        params.add("sms_type", smsChannel);
        params.add("captcha_mode", 1);
        params.add("scene", product);
        OperateHttp.get(tag, formatedUrl(USER_COMMON, "sendSmsCode", params), callback);
    }

    /**
     * Logs in with a phone number and an SMS code and returns UserLoginResponse.
     */
    public static void validateSmsCodeLogin(Object tag, String phone, String smsCode, AbstractReqCallback<UserLoginResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("phone", phone);
        params.add("sms_code", smsCode);
        OperateHttp.get(tag, formatedUrl(USER_COMMON, "validateSmsCodeLogin", params), callback);
    }

    /**
     * Checks the code without logging in, so the callback carries no model.
     */
    public static void validateSmsCodeOnly(Object tag, String phone, String smsCode, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("phone", phone);
        params.add("sms_code", smsCode);
        OperateHttp.get(tag, formatedUrl(USER_COMMON, "validateSmsCodeOnly", params), callback);
    }

    /**
     * Sends an empty sndaid, which urlEncode is not applied to, together with the caller's
     * use_type.
     */
    public static void getReceivedSmsNumber(Object tag, String phone, int useType, AbstractReqCallback<GetReceivedSmsNumberResponse> callback) {
        getReceivedSmsNumberBase(tag, phone, useType, "", callback);
    }

    /**
     * Fixes use_type at 1 and passes the caller's sndaid.
     */
    public static void getReceivedSmsNumberAuth(Object tag, String phone, String sndaid, AbstractReqCallback<GetReceivedSmsNumberResponse> callback) {
        getReceivedSmsNumberBase(tag, phone, 1, sndaid, callback);
    }

    /**
     * Shared body of both wrappers above. All three fields are always sent.
     */
    public static void getReceivedSmsNumberBase(Object tag, String phone, int useType, String sndaid, AbstractReqCallback<GetReceivedSmsNumberResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("phone", phone);
        params.add("use_type", useType);
        params.add("sndaid", sndaid);
        OperateHttp.get(tag, formatedUrl(USER_COMMON, "getReceivedSmsNumber", params), callback);
    }

    /**
     * Completes a login after the user has sent an SMS, keyed by phone and guid.
     */
    public static void upGoingSmsLogin(Object tag, String phone, String guid, AbstractReqCallback<UserLoginResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("phone", phone);
        params.add("guid", guid);
        OperateHttp.get(tag, formatedUrl(USER_COMMON, "validateReceivedSmsNumberLogin", params), callback);
    }

    /**
     * The verify-only counterpart of upGoingSmsLogin, with a Void result.
     */
    public static void validateReceivedSmsNumberOnly(Object tag, String phone, String guid, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("phone", phone);
        params.add("guid", guid);
        OperateHttp.get(tag, formatedUrl(USER_COMMON, "validateReceivedSmsNumberOnly", params), callback);
    }

    /**
     * Exchanges a ticket and flow id at validateTicketWoa for UserLoginResponse.
     */
    public static void userLogin(Object tag, String token, String flowId, AbstractReqCallback<UserLoginResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("ticket", token);
        params.add("flow_id", flowId);
        OperateHttp.get(tag, formatedUrl(USER_COMMON, "validateTicketWoa", params), callback);
    }

    /**
     * Both menu queries send only circle_id and return TypeResponse.
     */
    public static void queryCircleFirstMenu(Object tag, int circleId, ReqCallback<TypeResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("circle_id", circleId);
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "querycirclefirstmenu", params), callback);
    }

    public static void queryCircleFirstMenuNoCircle(Object tag, int circleId, ReqCallback<TypeResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("circle_id", circleId);
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "queryCircleFirstMenuNoCircle", params), callback);
    }

    public static void queryGameList(Object tag, ReqCallback<GameListResponse> callback) {
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "querygamelist", new ApiParams()), callback);
    }

    /**
     * Looks up the circle that belongs to a game id.
     */
    public static void getCircleInfoByGameId(Object tag, int gameId, ReqCallback<CircleInfoResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("game_id", gameId);
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "getCircleInfoByGameId", params), callback);
    }

    /**
     * Takes no caller fields and returns CircleInfoResponse, the same type as getCircleInfo.
     */
    public static void getDefaultCircle(Object tag, ReqCallback<CircleInfoResponse> callback) {
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "getDefaultCircle", new ApiParams()), callback);
    }

    /**
     * Reads game detail from the getGameDetail4Web endpoint.
     */
    public static void getGameDetail(Object tag, int gameId, ReqCallback<GameDetailResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("game_id", gameId);
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "getGameDetail4Web", params), callback);
    }

    /**
     * Records a view of a resource at viewResource.
     */
    public static void viewGameDetail(Object tag, String resourceId, ReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("resource_id", resourceId);
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "viewResource", params), callback);
    }

    /**
     * Queries the promotion gold for a circle.
     */
    public static void getPromotionGold(Object tag, int circleId, AbstractReqCallback<PromotionGoldResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("circle_id", circleId);
        OperateHttp.get(tag, formatedUrl(USER_COMMON, "queryPromotionGold", params), callback);
    }

    public static void queryGameListAndCirleInfo(Object tag, ReqCallback<GameListAndCircleInfoResponse> callback) {
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "queryGameListAndCirleInfo", new ApiParams()), callback);
    }

    /**
     * Sets the default circle with an authenticated POST that has an empty body.
     */
    public static void setDefaultCircle(ILogin iLogin, int circleId, int gameId, AbstractReqCallback<DefaultCircleResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("circle_id", circleId);
        params.add("game_id", gameId);
        AuthOperateHttp.post(iLogin, formatedUrl(USER_PERSON, "setDefaultCircle", params), "", callback);
    }

    /**
     * The admin calls from here down send their fields in the query of an authenticated POST with
     * an empty body.
     */
    public static void adminCloseResource(ILogin iLogin, String resourceId, int deleteType, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("resource_id", resourceId);
        params.add("delete_type", deleteType);
        AuthOperateHttp.post(iLogin, formatedUrl(USER_CIRCLE, "adminCloseResource", params), "", callback);
    }

    public static void adminCloseComment(ILogin iLogin, int commentId, String resourceId, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("resource_id", resourceId);
        params.add("comment_id", commentId);
        AuthOperateHttp.post(iLogin, formatedUrl(USER_CIRCLE, "adminCloseComment", params), "", callback);
    }

    public static void adminSetBestComment(ILogin iLogin, int commentId, String resourceId, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("resource_id", resourceId);
        params.add("comment_id", commentId);
        AuthOperateHttp.post(iLogin, formatedUrl(USER_CIRCLE, "adminSetBestComment", params), "", callback);
    }

    public static void adminUnSetBestComment(ILogin iLogin, int commentId, String resourceId, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("resource_id", resourceId);
        params.add("comment_id", commentId);
        AuthOperateHttp.post(iLogin, formatedUrl(USER_CIRCLE, "adminUnSetBestComment", params), "", callback);
    }

    /**
     * close_time and close_type are passed through unchanged. This code applies no range check to
     * either value.
     */
    public static void adminCloseUser(ILogin iLogin, String userId, int closeTime, int closeType, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("user_id", userId);
        params.add("close_time", closeTime);
        params.add("close_type", closeType);
        AuthOperateHttp.post(iLogin, formatedUrl(USER_CIRCLE, "adminCloseUser", params), "", callback);
    }

    /**
     * Uses OperateHttp.post with an empty body, so the type travels in the query.
     */
    public static void queryAppConfigByType(Object tag, int type, AbstractReqCallback<QueryAppConfigResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("type", type);
        OperateHttp.post(tag, formatedUrl(USER_COMMON, "queryAppConfigByType", params), "", callback);
    }

    /**
     * Requests the start-up ad with show_type fixed at 1.
     */
    public static void getAppStartAd(Object tag, AbstractReqCallback<GetAppStartAdResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("show_type", 1);
        OperateHttp.post(tag, formatedUrl(USER_COMMON, "getAppStartAd", params), "", callback);
    }

    /**
     * Sends show_type fixed at 1 together with the circle_id.
     */
    public static void getNoticeByCircleId(ILogin iLogin, int circleId, AbstractReqCallback<GetNoticeResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("show_type", 1);
        params.add("circle_id", circleId);
        AuthOperateHttp.post(iLogin, formatedUrl(USER_COMMON, "getNoticeByCircleId", params), "", callback);
    }

    /**
     * Reports a completed share of a resource.
     */
    public static void shareCallback(ILogin iLogin, String resourceId, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("resource_id", resourceId);
        AuthOperateHttp.post(iLogin, formatedUrl(USER_PERSON, "shareCallback", params), "", callback);
    }

    /**
     * Reports a completed share of a topic within a circle.
     */
    public static void shareTopicCallback(ILogin iLogin, String topic, int circleId, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("topic", topic);
        params.add("circle_id", circleId);
        AuthOperateHttp.post(iLogin, formatedUrl(USER_PERSON, "shareTopicCallback", params), "", callback);
    }

    /**
     * Checks for an app update. A stored update response is what formatedUrl reads for the
     * _dispath field.
     */
    public static void appVersion(Object tag, String appId, AbstractReqCallback<GetAppUpdateResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("app_user_id", appId);
        OperateHttp.get(tag, formatedUrl(USER_COMMON, "appVersion", params), callback, false);
    }

    /**
     * Searches users to @-mention. It sends no page_size, so the page length is left to the
     * server.
     */
    public static void searchAtUser(ILogin iLogin, String keyword, String pageLastId, AbstractReqCallback<UserFollow> callback) {
        ApiParams params = new ApiParams();
        params.add("page_type", 2);
        params.add("page_lastid", pageLastId);
        params.add("key", keyword);
        AuthOperateHttp.get(iLogin, formatedUrl(USER_PERSON, "searchAtUser", params), callback);
    }

    /**
     * User search paged 20 at a time, with a keyword and a cursor.
     */
    public static void searchUser(Object tag, String keyword, int sortType, int isAdopted, String pageLastId, AbstractReqCallback<SearchUserResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("page_size", 20);
        params.add("page_type", 2);
        params.add("circle_id", sortType);
        params.add("key", keyword);
        params.add("page_index", isAdopted);
        params.add("page_lastid", pageLastId);
        OperateHttp.get(tag, formatedUrl(USER_PERSON, "searchUser", params), callback, false);
    }

    /**
     * Post search sends the keyword as keyword, unlike user search, which sends it as key.
     */
    public static void searchPost(Object tag, int sortType, String pageLastId, int deepissueType, String pageSize, int beAdoptedType, AbstractReqCallback<SearchPostResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("page_size", 20);
        params.add("page_type", 2);
        params.add("circle_id", sortType);
        params.add("keyword", pageLastId);
        params.add("page_index", deepissueType);
        params.add("sort_type", beAdoptedType);
        params.add("page_lastid", pageSize);
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "searchPost", params), callback, false);
    }

    /**
     * Topic search has the same shape as post search but sends no sort_type.
     */
    public static void searchTopic(Object tag, int sortType, String pageLastId, int deepissueType, String pageSize, AbstractReqCallback<SearchTopicResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("page_size", 20);
        params.add("page_type", 2);
        params.add("circle_id", sortType);
        params.add("keyword", pageLastId);
        params.add("page_index", deepissueType);
        params.add("page_lastid", pageSize);
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "searchTopic", params), callback, false);
    }

    /**
     * Creates a payment order through an authenticated GET.
     */
    public static void payGetOrder(ILogin iLogin, int ugold, String payType, int productId, int orderId, AbstractReqCallback<PayOrderResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("amount", ugold);
        params.add("resource_id", payType);
        params.add("amount_type", productId);
        params.add("order_type", orderId);
        AuthOperateHttp.get(iLogin, formatedUrl(USER_CIRCLE, "payGetOrder", params), callback);
    }

    /**
     * Sends no session field of its own. The session id reaches the server only through the
     * USERSESSID that formatedUrl adds.
     */
    public static void checkSessionLogin(Object tag, AbstractReqCallback<Void> callback) {
        OperateHttp.get(tag, formatedUrl(USER_COMMON, "checkSessionLogin", new ApiParams()), callback);
    }

    /**
     * Authenticated POST with empty query fields and an empty body.
     */
    public static void getPayRandom(ILogin iLogin, AbstractReqCallback<PayRandom> callback) {
        AuthOperateHttp.post(iLogin, formatedUrl(USER_COMMON, "getPayRandom", new ApiParams()), "", callback);
    }

    /**
     * Goes through OperateHttp.post and passes the ILogin as the plain tag argument.
     */
    public static void adminSetBest(ILogin iLogin, String postId, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("resource_id", postId);
        OperateHttp.post(iLogin, formatedUrl(USER_CIRCLE, "adminSetBest", params), "", callback);
    }

    /**
     * Same OperateHttp.post form as adminSetBest. The vote selection is sent as vote_id_list.
     */
    public static void doVote(ILogin iLogin, String id, String nickname, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("resource_id", id);
        params.add("vote_id_list", nickname);
        OperateHttp.post(iLogin, formatedUrl(USER_CIRCLE, "doVote", params), "", callback);
    }

    /**
     * Loads a vote's detail by circle and resource id.
     */
    public static void getVoteDetail(Object tag, int circleId, String resourceId, AbstractReqCallback<VoteDetailResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("circle_id", circleId);
        params.add("resource_id", resourceId);
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "getVoteDetail", params), callback);
    }

    /**
     * Lists the users who voted, paged 20 at a time with a cursor.
     */
    public static void queryVoteUserByResourceId(Object tag, String resourceId, String pageLastId, AbstractReqCallback<VoteUsersResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("resource_id", resourceId);
        params.add("page_size", 20);
        params.add("page_type", 2);
        params.add("page_lastid", pageLastId);
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "queryVoteUserByResourceId", params), callback);
    }

    /**
     * Ranking query with the game, rank period, rank type and paging values from the caller.
     */
    public static void queryUserRank(Object tag, int sortType, int deepissueType, int beAdoptedType, int rankId, String pageSize, AbstractReqCallback<UserRankResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("page_size", 20);
        params.add("game_id", sortType);
        params.add("page_index", rankId);
        params.add("page_lastid", pageSize);
        params.add("rank_time", deepissueType);
        params.add("rank_type", beAdoptedType);
        OperateHttp.get(tag, formatedUrl(USER_RANK, "queryUserRank", params), callback);
    }

    /**
     * Authenticated check run before creating a vote in a circle.
     */
    public static void addVoteCheck(ILogin iLogin, int circleId, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("circle_id", circleId);
        AuthOperateHttp.get(iLogin, formatedUrl(USER_CIRCLE, "addVoteCheck", params), callback);
    }

    /**
     * Vote settings and vote_json go in the query string, and the text body goes in the form body
     * as content.
     */
    public static void addVote(ILogin iLogin, int id, String title, String topic, String nickname, int sortId, int pageSize, int beAdoptedType, ReqCallback<AddPostResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("circle_id", id);
        params.add("title", title);
        params.add("vote_limit", sortId);
        params.add("vote_time_days", pageSize);
        params.add("vote_type", beAdoptedType);
        params.add("vote_json", nickname);
        AuthOperateHttp.post(iLogin, formatedUrl(USER_CIRCLE, "addVote", params), new ApiParams("content", topic).toUrlString(), callback);
    }

    /**
     * sndaid travels in the query, while old_pwd and new_pwd come from the second and third
     * arguments and go in the POST body.
     */
    public static void changePwd(ILogin iLogin, String uGoldType, String oldPwd, String phone, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("sndaid", phone);
        ApiParams body = new ApiParams();
        body.add("old_pwd", uGoldType);
        body.add("new_pwd", oldPwd);
        AuthOperateHttp.post(iLogin, formatedUrl(USER_SAFE, "changeSndaidPwd", params), body.toUrlString(), callback);
    }

    /**
     * Calls serverProcessSms4Test with a phone and a message.
     */
    public static void serverSmsTest(Object tag, String phone, String msg, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("phone", phone);
        params.add("msg", msg);
        OperateHttp.get(tag, formatedUrl(USER_COMMON, "serverProcessSms4Test", params), callback);
    }

    /**
     * Uses the two-string overload, which passes null params, so the URL ends after the shared
     * fields.
     */
    public static void queryBaibaoxiangMenu(Object tag, AbstractReqCallback<BaibaoxiangMenuResponse> callback) {
        OperateHttp.get(tag, formatedUrl(USER_SAFE, "queryBaibaoxiangMenu"), callback);
    }

    /**
     * Sends the chosen menu codes as the single string all_menu_code.
     */
    public static void setBaibaoxiangMenu(Object tag, String menuStr, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("all_menu_code", menuStr);
        OperateHttp.get(tag, formatedUrl(USER_SAFE, "setUserBaibaoxiangMenu", params), callback);
    }

    /**
     * Takes no caller fields and passes the extra false flag to OperateHttp.get.
     */
    public static void QueryUrlWhite(Object tag, AbstractReqCallback<UrlWhiteModel> callback) {
        OperateHttp.get(tag, formatedUrl(USER_COMMON, "queryUrlWhite", new ApiParams()), callback, false);
    }

    /**
     * Ad list keyed by ad_type, also sent with the extra false flag.
     */
    public static void queryAdList(Object tag, int id, AbstractReqCallback<AdListResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("ad_type", id);
        OperateHttp.get(tag, formatedUrl(USER_COMMON, "queryAdList", params), callback, false);
    }

    /**
     * Two overloads share this endpoint. Passing an ILogin selects this AuthOperateHttp one,
     * because Java picks the more specific parameter type.
     */
    public static void queryAccountList(ILogin iLogin, AbstractReqCallback<AccountListResponse> callback) {
        AuthOperateHttp.get(iLogin, formatedUrl(USER_SAFE, "queryAccountList", new ApiParams()), callback);
    }

    /**
     * Requests a ticket with the login app's signature, package name and sndaid.
     */
    public static void getDaoyuTicket(Object tag, String sdaSign, String packageName, String sndaid, AbstractReqCallback<DaoyuTicketResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("login_apk_sign", sdaSign);
        params.add("login_packagename", packageName);
        params.add("sndaid", sndaid);
        OperateHttp.get(tag, formatedUrl(USER_COMMON, "getDaoyuTicket", params), callback);
    }

    /**
     * Collect and uncollect differ only in the endpoint name.
     */
    public static void collectResource(ILogin iLogin, String resourceId, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("resource_id", resourceId);
        AuthOperateHttp.get(iLogin, formatedUrl(USER_CIRCLE, "collectResource", params), callback);
    }

    public static void unCollectResource(ILogin iLogin, String resourceId, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("resource_id", resourceId);
        AuthOperateHttp.get(iLogin, formatedUrl(USER_CIRCLE, "uncollectResource", params), callback);
    }

    /**
     * Collected resources paged 20 at a time with page_lastid and page_index.
     */
    public static void queryCollectResource(ILogin iLogin, int sorId, String pageLastId, AbstractReqCallback<UserResourceListResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("page_size", 20);
        params.add("page_type", 2);
        params.add("page_lastid", pageLastId);
        params.add("page_index", sorId);
        AuthOperateHttp.get(iLogin, formatedUrl(USER_CIRCLE, "queryCollectResource", params), callback);
    }

    /**
     * Takes no caller fields.
     */
    public static void queryDeleteType(Object tag, AbstractReqCallback<DeleteTypeResponse> callback) {
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "queryDeleteType", new ApiParams()), callback);
    }

    /**
     * Sends game, area, server and account ids to kickoffGame.
     */
    public static void kickOffGame(Object tag, int gameId, int areaId, int deleteTypeId, String sndaId, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("game_id", gameId);
        params.add("area_id", areaId);
        params.add("server_id", deleteTypeId);
        params.add("sndaid", sndaId);
        OperateHttp.get(tag, formatedUrl(USER_SAFE, "kickoffGame", params), callback);
    }

    /**
     * Paged sub-column feed with a fixed page size of 20.
     */
    public static void querySubColumnMix(Object tag, int sortId, int circleId, int loginState, String pageLastId, AbstractReqCallback<UserResourceListResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("page_size", 20);
        params.add("circle_id", sortId);
        params.add("sub_scene", circleId);
        params.add("page_index", loginState);
        params.add("page_lastid", pageLastId);
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "querySubColumnMix", params), callback);
    }

    /**
     * Resolves a scanned code key into ScanCodeResult.
     */
    public static void getCodeInfoByCodeKey(Object tag, String codeKey, AbstractReqCallback<ScanCodeResult> callback) {
        ApiParams params = new ApiParams();
        params.add("code_key", codeKey);
        OperateHttp.get(tag, formatedUrl(USER_COMMON, "getCodeInfoByCodeKey", params), callback);
    }

    /**
     * Same endpoint as queryAuthAccountList4Check. This one goes through AuthOperateHttp with an
     * ILogin, and the other uses a plain tag.
     */
    public static void queryAuthAccountList(ILogin iLogin, AbstractReqCallback<AuthAccountListResponse> callback) {
        AuthOperateHttp.get(iLogin, formatedUrl(BE_AUTH, "queryAccountList", new ApiParams()), callback);
    }

    public static void queryAuthAccountList4Check(Object tag, AbstractReqCallback<AuthAccountListResponse> callback) {
        OperateHttp.get(tag, formatedUrl(BE_AUTH, "queryAccountList", new ApiParams()), callback);
    }

    /**
     * Lists the accounts returned by queryBeList, using the same response type as
     * queryAuthAccountList.
     */
    public static void queryBeAuthAccountList(ILogin iLogin, AbstractReqCallback<AuthAccountListResponse> callback) {
        AuthOperateHttp.get(iLogin, formatedUrl(BE_AUTH, "queryBeList", new ApiParams()), callback);
    }

    /**
     * Ends an authorization by sending the sndaid and the authorized phone.
     */
    public static void terminateAuth(ILogin iLogin, String sndaid, String authlogid, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("sndaid", sndaid);
        params.add("phone_be_authorized", authlogid);
        AuthOperateHttp.get(iLogin, formatedUrl(BE_AUTH, "serverUnBeLogin", params), callback);
    }

    /**
     * Every value is sent as a string. The guid field carries the token argument.
     */
    public static void setAuth(ILogin iLogin, String token, String sndaid, String phoneNum, String gameId, String areaId, String startTime, String endTime, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("guid", token);
        params.add("sndaid", sndaid);
        params.add("phone_be_authorized", phoneNum);
        params.add("game_id", gameId);
        params.add("area_id", areaId);
        params.add("start_time", startTime);
        params.add("end_time", endTime);
        AuthOperateHttp.get(iLogin, formatedUrl(BE_AUTH, "setBeLogin", params), callback);
    }

    /**
     * Looks up one authorization record by auth_log_idx.
     */
    public static void queryAuthAccountDetail(ILogin iLogin, String authLogIdx, AbstractReqCallback<AuthDetailAccountResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("auth_log_idx", authLogIdx);
        AuthOperateHttp.get(iLogin, formatedUrl(BE_AUTH, "getAccount", params), callback);
    }

    /**
     * Lists the games available for authorization.
     */
    public static void queryAuthGameList(ILogin iLogin, AbstractReqCallback<AuthGameListResponse> callback) {
        AuthOperateHttp.get(iLogin, formatedUrl(BE_AUTH, "queryGameList", new ApiParams()), callback);
    }

    /**
     * Lists the areas for one game.
     */
    public static void queryAuthGameAreaList(ILogin iLogin, String gameId, AbstractReqCallback<AuthGameAreaResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("game_id", gameId);
        AuthOperateHttp.get(iLogin, formatedUrl(BE_AUTH, "queryGameAreaList", params), callback);
    }

    /**
     * Sends the code key and the sndaid to toLogin.
     */
    public static void toLogin(ILogin iLogin, String codeKey, String phone, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("sndaid", phone);
        params.add("code_key", codeKey);
        AuthOperateHttp.get(iLogin, formatedUrl(BE_AUTH, "toLogin", params), callback);
    }

    /**
     * Authenticated list used by the login step.
     */
    public static void queryBeList4Login(ILogin iLogin, AbstractReqCallback<AuthAccountListResponse> callback) {
        AuthOperateHttp.get(iLogin, formatedUrl(BE_AUTH, "queryBeList4Login", new ApiParams()), callback);
    }

    /**
     * The tag form of queryMyList. Both forms send the same sndaid field.
     */
    public static void queryMyList4check(Object tag, String sndaid, AbstractReqCallback<QueryAuthMyListResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("sndaid", sndaid);
        OperateHttp.get(tag, formatedUrl(BE_AUTH, "queryMyList", params), callback);
    }

    public static void queryMyList(ILogin iLogin, String sndaid, AbstractReqCallback<QueryAuthMyListResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("sndaid", sndaid);
        AuthOperateHttp.get(iLogin, formatedUrl(BE_AUTH, "queryMyList", params), callback);
    }

    /**
     * Resolves a target user by phone, game and sndaid.
     */
    public static void getInfoByPhone(ILogin iLogin, String toUserPhone, String gameId, String sndaId, AbstractReqCallback<GetInfoByPhoneResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("phone", toUserPhone);
        params.add("game_id", gameId);
        params.add("sndaid", sndaId);
        AuthOperateHttp.get(iLogin, formatedUrl(USER_PERSON, "getInfoByPhone", params), callback);
    }

    /**
     * Queries status by sndaid without authentication.
     */
    public static void getUserAuthStatus(Object tag, String sndaid, AbstractReqCallback<AuthStatusResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("sndaid", sndaid);
        OperateHttp.get(tag, formatedUrl(BE_AUTH, "QuerySndaPrivisStatus", params), callback);
    }

    /**
     * Disabling and re-enabling a resource differ only in the endpoint name.
     */
    public static void setResourceDisabled(ILogin iLogin, String resourceId, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("resource_id", resourceId);
        AuthOperateHttp.get(iLogin, formatedUrl(USER_CIRCLE, "adminSetResourceDisabled", params), callback);
    }

    public static void unSetResourceDisabled(ILogin iLogin, String resourceId, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("resource_id", resourceId);
        AuthOperateHttp.get(iLogin, formatedUrl(USER_CIRCLE, "adminUnSetResourceDisabled", params), callback);
    }

    /**
     * Resolves a short link by sending it as resource_id.
     */
    public static void getShortUrlResource(ILogin iLogin, String shortUrl, AbstractReqCallback<ShortUrlResourceResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("resource_id", shortUrl);
        AuthOperateHttp.get(iLogin, formatedUrl(USER_CIRCLE, "getShortUrlResource", params), callback);
    }

    /**
     * Requires a logged-in session, because circle_id is read from the session's
     * default_circle_id.
     */
    public static void getHotMixHot(Object tag, String resourceId, int pageIndex, String loginPageLastId, AbstractReqCallback<PostMixHotResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("first_page_time", resourceId);
        // The page index is sent one higher than given, so a pageIndex of 0 goes out as
        // page_index=1.
        params.add("page_index", pageIndex + 1);
        params.add("page_lastid", loginPageLastId);
        params.add("page_size", 20);
        params.add("circle_id", Session.getUserInfo().default_circle_id);
        OperateHttp.get(tag, formatedUrl(USER_CIRCLE, "queryFirstMix2", params), callback);
    }

    /**
     * Requests a game ticket, using camelCase keys appId and areaId instead of the snake_case used
     * elsewhere.
     */
    public static void getCloudGameToken(Object tag, String sndaid, String gameId, String areaId, AbstractReqCallback<CloudGameTokenResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("sndaid", sndaid);
        params.add("appId", gameId);
        params.add("areaId", areaId);
        OperateHttp.get(tag, formatedUrl(USER_COMMON, "getGameTicket", params), callback);
    }

    /**
     * Plain-tag overload of queryAccountList. A caller holding only an Object lands here.
     */
    public static void queryAccountList(Object tag, AbstractReqCallback<AccountListResponse> callback) {
        OperateHttp.get(tag, formatedUrl(USER_SAFE, "queryAccountList", new ApiParams()), callback);
    }

    /**
     * Bypasses formatedUrl entirely. The fields are serialized to JSON with Gson and posted to a
     * fixed cloud address, so no shared or session fields are added, and the callback receives the
     * raw string.
     */
    public static void getTCGServerSession(Object tag, String clientSession, String token, String userId, String gameId, String areaId, Http.StringCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("tc_clientsession", clientSession);
        params.put("sq_source", "android");
        params.put("sq_gameid", gameId);
        params.put("sq_areaid", areaId);
        params.put("sq_userid", userId);
        params.put("sq_token", token);
        params.put("sq_secret", "YOUR_SQ_SECRET");
        OperateHttp.postJson(tag, "https://cloud.example/cloudapi/get_signature", new Gson().toJson(params), callback);
    }

    /**
     * Starts the third-party authorization flow. The calls below then identify that flow with a
     * flowId sent from the caller.
     */
    public static void authInit(ILogin iLogin, String clientId, String packageName, String redirectUri, String gameId, String from, AbstractReqCallback<InitResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("clientId", clientId);
        params.add("appId", packageName);
        params.add("scope", redirectUri);
        params.add("extend", gameId);
        params.add("scene", from);
        AuthOperateHttp.get(iLogin, formatedUrl(THIRD_PARTY_AUTH, "initialize", params), callback);
    }

    /**
     * Every later step of the flow sends flowId, here together with nothing else.
     */
    public static void authQueryGameList(ILogin iLogin, String sessionId, AbstractReqCallback<com.mirovik.sdaccountkey.model.cloudGame.AuthGameListResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("flowId", sessionId);
        AuthOperateHttp.get(iLogin, formatedUrl(THIRD_PARTY_AUTH, "queryGameList", params), callback);
    }

    public static void authQueryAreaList(ILogin iLogin, String sessionId, AbstractReqCallback<AuthAreaListResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("flowId", sessionId);
        AuthOperateHttp.get(iLogin, formatedUrl(THIRD_PARTY_AUTH, "queryGameAreaList", params), callback);
    }

    /**
     * The boolean becomes "1" for true and "0" for false in needThirdVerify.
     */
    public static void authQueryAccountList(ILogin iLogin, String sessionId, boolean token, AbstractReqCallback<com.mirovik.sdaccountkey.model.cloudGame.AuthAccountListResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("flowId", sessionId);
        params.add("needThirdVerify", token ? "1" : "0");
        AuthOperateHttp.get(iLogin, formatedUrl(THIRD_PARTY_AUTH, "queryAccountList", params), callback);
    }

    /**
     * Records the chosen game for the flow.
     */
    public static void authChooseGame(ILogin iLogin, String sessionId, String bender_application_id, AbstractReqCallback<AuthActionResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("flowId", sessionId);
        params.add("gameId", bender_application_id);
        AuthOperateHttp.get(iLogin, formatedUrl(THIRD_PARTY_AUTH, "chooseGame", params), callback);
    }

    /**
     * Records the chosen area for the flow.
     */
    public static void authChooseArea(ILogin iLogin, String sessionId, String areaId, AbstractReqCallback<AuthActionResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("flowId", sessionId);
        params.add("areaId", areaId);
        AuthOperateHttp.get(iLogin, formatedUrl(THIRD_PARTY_AUTH, "chooseArea", params), callback);
    }

    /**
     * Records the chosen account for the flow.
     */
    public static void authChooseAccount(ILogin iLogin, String sessionId, String token, AbstractReqCallback<AuthActionResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("flowId", sessionId);
        params.add("accountId", token);
        AuthOperateHttp.get(iLogin, formatedUrl(THIRD_PARTY_AUTH, "chooseAccount", params), callback);
    }

    /**
     * Sends real-name data for the flow as idCard and realName.
     */
    public static void authCertification(ILogin iLogin, String sessionId, String token, String certName, AbstractReqCallback<AuthActionResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("flowId", sessionId);
        params.add("idCard", token);
        params.add("realName", certName);
        AuthOperateHttp.get(iLogin, formatedUrl(THIRD_PARTY_AUTH, "setRealName", params), callback);
    }

    /**
     * Confirms the flow with flowId as the only field.
     */
    public static void authConfirm(ILogin iLogin, String sessionId, AbstractReqCallback<AuthActionResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("flowId", sessionId);
        AuthOperateHttp.get(iLogin, formatedUrl(THIRD_PARTY_AUTH, "confirm", params), callback);
    }

    /**
     * Reads the flow's summary.
     */
    public static void authQuerySummery(ILogin iLogin, String sessionId, AbstractReqCallback<AuthSummeryResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("flowId", sessionId);
        AuthOperateHttp.get(iLogin, formatedUrl(THIRD_PARTY_AUTH, "querySummary", params), callback);
    }

    /**
     * Sends the caller's token under the key token to validateLocalPhoneLogin.
     */
    public static void validateCmccPhoneLogin(Object tag, String phone, AbstractReqCallback<UserLoginResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("token", phone);
        OperateHttp.get(tag, formatedUrl(USER_COMMON, "validateLocalPhoneLogin", params), callback);
    }

    /**
     * Uses the two-string overload, so the URL carries only the shared fields.
     */
    public static void queryGameCategory(ILogin iLogin, AbstractReqCallback<GameCategoryResponse> callback) {
        AuthOperateHttp.get(iLogin, formatedUrl(DISCOVERY, "queryContentCategory"), callback);
    }

    /**
     * Lists discovery content for the category sent as categoryCode.
     */
    public static void queryDiscoverGameList(ILogin iLogin, String gameId, AbstractReqCallback<DiscoveryGameResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("categoryCode", gameId);
        AuthOperateHttp.get(iLogin, formatedUrl(DISCOVERY, "queryContentList", params), callback);
    }

    /**
     * Two-string overload again, with no caller fields.
     */
    public static void queryDiscoverAdList(ILogin iLogin, AbstractReqCallback<DiscoveryAdResponse> callback) {
        AuthOperateHttp.get(iLogin, formatedUrl(DISCOVERY, "queryAdList"), callback);
    }

    /**
     * Requires a session. The session id is sent as authenToken and also as USERSESSID by
     * formatedUrl.
     */
    public static void checkLoginStatus(Object tag, AbstractReqCallback<DisplayName> callback) {
        ApiParams params = new ApiParams();
        params.add("authenToken", Session.getUserInfo().USERSESSID);
        OperateHttp.get(tag, formatedUrl(USER_COMMON, "checkLoginStatus", params), callback);
    }

    /**
     * Starts face verification under /userperson/cancel/initialize. Like checkLoginStatus, it
     * needs a logged-in session.
     */
    public static void faceVerifyInit(Object tag, AbstractReqCallback<CancelInitialize> callback) {
        ApiParams params = new ApiParams();
        params.add("authenToken", Session.getUserInfo().USERSESSID);
        OperateHttp.get(tag, formatedUrl(FACE_VERIFY, "cancel/initialize", params), callback);
    }

    /**
     * Sends the flowId together with the session token to enterFaceVerify.
     */
    public static void faceVerify(Object tag, String sessionId, AbstractReqCallback<FaceVerifyInitResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("flowId", sessionId);
        params.add("authenToken", Session.getUserInfo().USERSESSID);
        OperateHttp.get(tag, formatedUrl(FACE_VERIFY, "cancel/enterFaceVerify", params), callback);
    }

    public static void sendSms(Object tag, String sessionId, AbstractReqCallback<FaceVerifyInitResponse> callback) {
        ApiParams params = new ApiParams();
        params.add("flowId", sessionId);
        params.add("authenToken", Session.getUserInfo().USERSESSID);
        OperateHttp.get(tag, formatedUrl(FACE_VERIFY, "cancel/enterFaceVerify", params), callback);
    }

    /**
     * Reports a verification result keyed by orderNo rather than flowId.
     */
    public static void faceVerifyResult(Object tag, String sessionId, String respCode, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("orderNo", sessionId);
        params.add("similarity", respCode);
        OperateHttp.get(tag, formatedUrl(FACE_VERIFY, "dy/verifyResult", params), callback);
    }

    /**
     * faceVerifyConfirm and smsConfirm share the cancel/confirm endpoint. This one sends the
     * face-verification info.
     */
    public static void faceVerifyConfirm(Object tag, String sessionId, String respCode, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("flowId", sessionId);
        params.add("faceVerifyInfo", respCode);
        OperateHttp.get(tag, formatedUrl(FACE_VERIFY, "cancel/confirm", params), callback);
    }

    /**
     * The SMS route to the same confirm endpoint, sending id card, name and SMS code.
     */
    public static void smsConfirm(Object tag, String sessionId, String realName, String certId, String smsCode, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("flowId", sessionId);
        params.add("idCard", certId);
        params.add("name", realName);
        params.add("smsCode", smsCode);
        OperateHttp.get(tag, formatedUrl(FACE_VERIFY, "cancel/confirm", params), callback);
    }

    /**
     * Requests an SMS for the flow, passing the caller's value as smsChannel.
     */
    public static void cancelSendSms(Object tag, String sessionId, String realName, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("flowId", sessionId);
        params.add("smsChannel", realName);
        OperateHttp.get(tag, formatedUrl(FACE_VERIFY, "cancel/sendSms", params), callback);
    }

    /**
     * Hide and show toggle a resource's visibility through paired admin endpoints.
     */
    public static void setResourceHide(ILogin iLogin, String resourceId, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("resource_id", resourceId);
        AuthOperateHttp.get(iLogin, formatedUrl(USER_CIRCLE, "adminSetResourceHidden", params), callback);
    }

    public static void setResourceShow(ILogin iLogin, String resourceId, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("resource_id", resourceId);
        AuthOperateHttp.get(iLogin, formatedUrl(USER_CIRCLE, "adminUnSetResourceHidden", params), callback);
    }

    /**
     * Allowing comments calls the unset endpoint, and disableComment below calls the set endpoint.
     */
    public static void allowComment(ILogin iLogin, String resourceId, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("resource_id", resourceId);
        AuthOperateHttp.get(iLogin, formatedUrl(USER_CIRCLE, "adminUnSetResourceNoComment", params), callback);
    }

    public static void disableComment(ILogin iLogin, String resourceId, AbstractReqCallback<Void> callback) {
        ApiParams params = new ApiParams();
        params.add("resource_id", resourceId);
        AuthOperateHttp.get(iLogin, formatedUrl(USER_CIRCLE, "adminSetResourceNoComment", params), callback);
    }

    /**
     * Builds the ad target URL with no subPath, because the AD constant is already the full path.
     */
    public static void getTargetUrl(Object tag, String deepTarget, String from, AbstractReqCallback<TargetUrl> callback) {
        ApiParams params = new ApiParams();
        // Each ad field is optional and is added only when non-empty, so null or "" values are
        // left out of the query.
        if (!TextUtils.isEmpty(deepTarget)) {
            params.add("advertising_id", deepTarget);
        }
        if (!TextUtils.isEmpty(from)) {
            params.add("ad_trace_id", from);
        }
        // The empty subPath leaves the URL at /ad/getTargetUrl, followed by the shared fields and
        // whichever optional fields were added.
        OperateHttp.get(tag, formatedUrl(AD, "", params), callback);
    }
}
