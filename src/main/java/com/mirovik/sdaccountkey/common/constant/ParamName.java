/*
 * Shared string keys, many prefixed Bundle, plus string tags for post content kind, alignment and
 * font size. It also holds integer codes for user lists, ranks, sorting, sex, posts and control
 * display. Most fields are static final. Some, such as Bundle_RankType, RealInfo,
 * AppModuleGmmValue, BundleCircleId and UpGoingInputPhone, are plain static and can be reassigned
 * at runtime. Because they are not compile-time constants, they also cannot be switch case labels.
 */
package com.mirovik.sdaccountkey.common.constant;

/**
 * Integer values repeat across groups; 1 is a like list, an active rank, today's rank and a sort
 * type, so a number only means something together with the key it travels under.
 */
public class ParamName {

    /** 用户id及用户名*/
    public static final String BundleUserId = "Bundle_UserId";
    public static final String BundleUserName = "Bundle_UserName";
    /** 评论id*/
    public static final String BundleCommentId = "Bundle_CommentId";

    public static final String BundleUserShowType = "Bundle_UserShowType";
    //-- 用户展示列表分类
    public static final int UserShowLikeType = 1;
    public static final int UserShowRewardType = 2;
    public static final int UserShowVoteType = 3;

    /**
     * These content strings overlap PostItemContentType: "gif" and "text" here, and "img" and
     * "video" further down, equal its Gif, Text, Image and Video.
     */
    public static final String ContentTypeGif = "gif";
    public static final String ContentTypeText = "text";
    public static final String ContentTypeImgArray = "img_array";
    public static final String ContentTypeImgLong = "img_long";
    /**
     * ContentTypeImgLong and ContentTypeImageLong both hold "img_long", so they compare equal and
     * match the same content.
     */
    public static final String ContentTypeImageLong = "img_long";



    public static final String ContentAlignCenter = "center";
    public static final String ContentAlignRight = "right";
    public static final String ContentAlignLeft= "left";

    public static final String ContentFontSmall = "small";
    public static final String ContentFontMiddle = "middle";
    public static final String ContentFontLarge = "large";

    //-- 排行榜的排行榜类型
    public static final int Rank_Contribution = 3;
    /**
     * Rank type codes are out of order in the source: active is 1, master is 2 and contribution is
     * 3.
     */
    public static final int Rank_Active = 1;
    public static final int Rank_Master = 2;

    //排行榜的时间类型
    public static final int Rank_Time_Today = 1;
    /**
     * Time ranges run from 1 to 6: today 1, this month 2, yesterday 3, week 4, month 5 and total
     * 6. "This month" and "month" are separate codes.
     */
    public static final int Rank_Time_ThisMonth = 2;
    public static final int Rank_Time_Yestoday = 3;
    public static final int Rank_Time_Week = 4;
    public static final int Rank_Time_Month = 5;
    public static final int Rank_Time_Total = 6;

    //排行榜参数
    public static String Bundle_RankType = "Bundle_RankType";

    public static String Bundle_RankTime= "Bundle_RankTime";

    public static String Bundle_GameName = "Bundle_GameName";

    public static String Bundle_GameId = "Bundle_GameId";
    public static String Bundle_RankUrl = "Bundle_RankUrl";

    //-- 回复排序
    public static final int ReplyReverseSort = 1;
    public static final int PostReverseSort = 2;

    // 分页页面类型
    public static final int PageType_Fenye = 1;
    //提问分类
    public static final int askAll = 2; //全部
    /**
     * Ask filters are not in order: waiting-to-adopt is 0, all is 2 and waiting-for-answer is 3,
     * with 1 unused among them.
     */
    public static final int askWaitAdopt = 0; //待采纳
    public static final int askWaitAnswer = 3; //待回答

    public static final int SortTypeSort = 1;
    /**
     * SortTypeSort and SortTypeDesc share the value 1, so a received 1 cannot tell them apart.
     * SortTypeAsk is 0 and SortTypeAsc is 2.
     */
    public static final int SortTypeDesc = 1;
    public static final int SortTypeAsc = 2;
    public static final int SortTypeAsk = 0;

    public static String RealInfo = "RealInfo";
    public static String UserInfo = "UserInfo";

    /**
     * Favorite codes are 3 to like and 4 to undo, separate from Like = 1 and UnLike = 0 further
     * down.
     */
    public static final int Post_Favorite_Undo = 4;
    // 赞不赞
    public static final int Post_Favorite = 3;


    /**
     * An int left at its default 0 equals Sex_Girl.
     */
    public static final int Sex_Girl = 0;
    public static final int Sex_Boy = 1;


    /**启动页面参数*/
    public static final String OpenApp =  "OpenApp";

    public static final String AppUpdated = "AppUpdated";

    public static final String NewsChannelName = "NewsChannelName";

    public static final String BaibaoBoxUpdateTime = "BaibaoBoxUpdateTime";

    public static final String BaibaoBoxUpdate = "BaibaoBoxUpdate";

    //代表是否确定使用了gmm作为权限界面
    public static String AppModuleGmmValue = "AppModuleGmmValue";
    // 代表是否第一次使用了gmm作为权限界面
    public static String AppModuleGmmFirst = "AppModuleGmmFirst";
    // 权限界面强开关
    public static String AppModuleGmmValid = "AppModuleGmmValid";
    // gmm配置是否变化
    public static String AppModuleGmmChanged = "AppModuleGmmChanged";
    public static final int CircleDownshelfDialog = 1;
    // 是否已检查会话
    public static String HasCheckSession = "HasCheckSession";

    public static String PostGoComment = "PostGoComment";
    public static String UrlParamGame = "isGame";

    public static String BundleResouceId= "Bundle_ResouceId";

    /**
     *接入pv梯子、系统短信、电话等导流字段说明
     */
    public static final String XCODE = "XCODE";
    public static final String PUSH = "PUSH";
    public static final String OAID = "param_oaid";
    public static int UpGoingInputPhone = 1001;

    public static final String TREASURE = "TREASURE";


    public static final String Vote_tips_firstflag = "Vote_tips_firstflag";
    public static final String Vote_tips_firsttime = "Vote_tips_firsttime";

    /**工具栏有更多按钮被点过 */
    public static final String FunListMorePressed = "FunListMorePressed";
    // 云游戏导流参数
    public final static int GAME_KICK_PUSH = 1;
    public final static int GAME_KICK_LOG = 2;


    public static final String PARAM_MSG_STR = "msgstr";
    public static final String PARAM_MSG_GAME = "msggame";
    public static final String PARAM_MSG_TYPE = "msgtype";

    public  static  final String Bundle_CircleId = "Bundle_CircleId";
    public static final String Bundle_MenuId = "Bundle_MenuId";
    public static final String Bundle_MenuName = "Bundle_MenuName";
    public static final String Bundle_ReplyObject = "Bundle_ReplyObject";
    public static final String Bundle_PostType = "Bundle_PostType";
    /**
     * This holds the same "Bundle_CircleId" value as Bundle_CircleId above, so both name one key,
     * but this one is not final.
     */
    public static String BundleCircleId = "Bundle_CircleId";
    public static final String BundleChannelId = "Bundle_ChannelId";
    public static final String BundlePersonSex = "Bundle_PersonSex";

    /**
     * The search keyword key goes with action codes: clear all is 0, delete one is 1 and current
     * keyword is 2.
     */
    public static final String SearchKeyWord = "SearchKeyWord";
    //-- 删除一个
    public static final int SearchDeleteOne = 1;
    //-- search keyword
    public static final int SearchCurrentOne = 2;
    //-- clear all searchkeyword
    public static final int SearchClearAll = 0;

    public static final String Rank_SharedPreferences_Award = "Rank_SharedPreferences_Award";

    public static final String HasImsi = "HasImsi";

    public static final String UserImsi = "UserImsi";

    public static final String DebugModeOn = "DebugModeOn";

    public static final String Debug_ReportSingleOn = "ReportSingleOn";

    public static final String Debug_WebviewDebugOn = "Debug_WebviewDebugOn";

    //控件显示类型
    public static final int ControlShowTypeText = 1;
    public static final int ControlShowTypeImage = 2;
    public static final int ControlShowTypeWebView = 3;
    /** 帖子界面评论排序**/
    public static final int HotSort = 3; // 热度
    /**
     * Like 1 and UnLike 0 sit under the comment-sort heading with HotSort 3, and no code 2 is
     * defined there.
     */
    public static final int Like = 1;
    public final static int UnLike = 0;
    //webview cookie的domain
    public static final String CookieDomain = "CookieDomain";
    //webview cookie的更多domain
    public static final String CookieDomainMore = "CookieDomainMore";

    /**
     * Post types run from 1 to 4, then vote at 6; no type 5 is defined in this class.
     */
    public static final int PostTypeNews = 1;
    public static final int PostTypeMedia = 2;
    public static final int PostTypeTheme = 3;
    public static final int PostTypeAsk  = 4;
    //投票帖子
    public static final int PostTypeVote  = 6;


    public static final String ContentTypeVideo = "video";
    /**
     * "video" is a prefix of "video_hd" and "video_out", so compare whole values.
     */
    public static final String ContentTypeVideoHD = "video_hd";
    // 第三方视频
    public static final String ContentTypeVideoOut = "video_out";
    public static final String ContentTypeImg = "img";

}
