/*
 * String identifiers for pages, dialogs and in-page actions, grouped by area. The areas are
 * account security, community posts and comments, images and video, login, ranking, Q&A and
 * voting, ads, downloads and cloud game. Only the string value goes with an identifier, and no two
 * values in this class repeat, so each names exactly one target. A single field holds a URL
 * instead of an identifier.
 */
package com.mirovik.sdaccountkey.common.constant;

/**
 * Names and values mostly match, but not always. SafeGameLockProtection holds "SafeGameLock",
 * ChangeAccount holds "ChangeAcount", PostDetailSort holds "CirclePostDetailSort", CancelAccount
 * holds "CancelAccountViewModel", CopyOperation holds "copy" and SafePushMessageLogin holds
 * "PushMessageLogin". Search by the value when tracing where one of these is handled.
 */
public class PageName {
    /** 登录安全中心用户登录界面 */
    public static final String SafeAuthLogin = "SafeAuthLogin";
    /** 登录控制 */
    public static final String SafeLoginProctection = "SafeLoginProctection";
    /** 扫码登录票据操作 */
    public static final String SafeAccountScan = "SafeAccountScan";
    /** 帐号锁 */
    public static final String SafeAccountLock = "SafeAccountLock";
    /** 帐号管理 */
    public static final String SafeAccountManagement = "SafeAccountManagement";
    /** 充值控制 */
    public static final String SafeRecharge = "SafeRecharge";
    /** 转帐控制 */
    public static final String SafeTransfer = "SafeTransfer";
    /** 消费保护 */
    public static final String SafeConsumeProtection = "SafeConsumeProtection";
    /** 登录日志 ***/
    public static final String SafeLoginLog = "SafeLoginLog";
    /** 设备保护 */
    public static final String SafeDeviceProctection = "SafeDeviceProctection";
    /** 游戏锁  */
    public static final String SafeGameLockProtection = "SafeGameLock";

    /** 二密界面 */
    public static final String SafeThirdPassword = "SafeThirdPassword";
    /** 交易记录明细界面 */
    public static final String SafeDealDetail = "SafeDealDetail";
    /** 帖子详情 */
    public static final String PostDetail = "PostDetail";
    /** 帖子详情回复 */
    public static final String PostDetailReply = "PostDetailReply";
    /** 播放视频 */
    public static final String PlayVideo = "PlayVideo";
    /** 拍摄视频 */
    public static final String ShootVideo = "ShootVideo";

    /** 发帖 */
    public static final String SubjectPost = "SubjectPost";
    /** 发帖-添加标签（标签搜索） */
    public static final String AddTag = "AddTag";

    /** 图片预览（删除图片） */
    public static final String ShowImage = "ShowImage";
    /** 图片多选-从本地相册多选照片  */
    public static final String MultiImageFromLocal = "MultiImageFromLocal";
    /** 图片多选-多选上限检查  */
    public static final String CheckSelectedImage = "CheckSelectedImage";
    /** 相机拍照 */
    public static final String TakePhoto = "TakePhoto";

    /** 设置-消息设置 */
    public static final String MessageSettings = "MessageSettings";
    /** 工具栏-编辑常用功能 */
    public static final String TreasureEditCommonFunc = "TreasureEditCommonFunc";
    /** 用户详情-关注(取消)用户 */
    public static final String UserHomeInfo = "UserHomeInfo";

    /** 我的-设置 */
    public static final String Settings = "Settings";
    /** 启动应用 */
    public static final String StartGameApp = "StartGameApp";
    /** 社区-个人 */
    public static final String CirclePerson = "CirclePerson";
    /** 发帖-关闭 */
    public static final String SubjectPostDismiss = "SubjectPostDismiss";
    /**
     * SubjectPostVideo and SubjectPostTopic extend the SubjectPost family above, and their values
     * repeat their names exactly.
     */
    public static final String SubjectPostVideo = "SubjectPostVideo";
    public static final String CircleSearch = "CircleSearch";
    public static final String SubjectPostTopic = "SubjectPostTopic";

    /** 切换帐号 */
    public static final String ChangeAccount = "ChangeAcount";
    // 取消切换帐号
    public static final String ChangeAcountCancle = "ChangeAcountCancle";

    /** 图片预览页 VIEW_IMAGES */
    public static final String ViewImages = "ViewImages";
    /** 播放视频 VIEW_VIDEO */
    public static final String ViewVedio = "ViewVedio";
    /**
     * These are three refresh identifiers for post detail. "PostDetailRefreshAll" is a prefix of
     * "PostDetailRefreshAllItem", so a prefix or startsWith test would match both; compare whole
     * values.
     */
    public static final String PostDetailRefreshAll = "PostDetailRefreshAll";
    public static final String PostDetailRefreshItem = "PostDetailRefreshItem";
    public static final String PostDetailRefreshAllItem = "PostDetailRefreshAllItem";

    /**
     * "PostDetailGoComment" is likewise a prefix of PostDetailGoComment2 further down, and the
     * trailing 2 makes a separate identifier, not an alias.
     */
    public static final String PostDetailGoComment = "PostDetailGoComment";

    /**条目删除通知*/
    public static final String ItemDeleteNotify = "ItemDeleteNotify";

    /**登陆*/
    public static final String Login = "Login";
    /**登陆选择游戏*/
    public static final String LoginSelectGame = "LoginSelectGame";
    /**
     * This is the third login-flow identifier after Login and LoginSelectGame, and its value
     * equals its name.
     */
    public static final String LoginAddUserInfo = "LoginAddUserInfo";

    /**
     * "SafeKefu" differs from AppConfig's "app_module_kefu" key, so the two strings cannot be
     * swapped for each other.
     */
    public static final String SafeKefu = "SafeKefu";

    // 帖子详情排序
    public static final String PostDetailSort = "CirclePostDetailSort";
    // 帖子加载完毕
    public static final String PostLoadFinished = "PostLoadFinished";
    /**
     * "ScrollToPosition" is a prefix of the other two scroll values, so these must be compared as
     * whole strings.
     */
    public static final String ScrollToPosition = "ScrollToPosition";
    public static final String ScrollToPositionForNew = "ScrollToPositionForNew";
    public static final String ScrollToPositionForSort = "ScrollToPositionForSort";
    // @用户
    public static final String AtUser = "AtUser";
    /** 页面返回 */
    public static final String PageBack = "PageBack";
    // 帖子
    public static final String PostUsers = "PostUsers";
    public static final String DataReloadAgain = "DataReloadAgain";
    //排行榜首页
    public static final String RankHome = "RankHome";
    //切换游戏
    public static final String RankSelectGame = "RankSelectGame";
    //排行榜规则说明
    public static final String RankExplain = "RankExplain";
    //去领奖
    public static final String RankGetGifts = "RankGetGifts";
    //分区列表的View栏目
    public static final String ColumnFragment = "ColumnFragment";
    //话题栏目
    public static final String TopicFragment = "TopicFragment";



    //二级页面 评论question
    public static final String AskDetailGoComment = "AskDetailGoComment";
    // 分区列表的搜索栏
    public static final String SearchTag = "SearchTag";
    //问答详情回复
    public static final String AskDetailReply = "AskDetailReply";
    //问答详情
    public static final String AskDetail = "AskDetail";
    //问答列表    问答类别
    public static final String AskCategory = "AskCategory";
    //提问
    public static final String AskPost = "AskPost";
    //帖子详情投票
    public static final String VoteDetail = "VoteDetail";
    //帖子详情投票--查看投票的人
    public static final String VoteDetailVoteUsers = "VoteDetailVoteUsers";
    //投票帖子回复
    public static final String VoteDetailReply = "VoteDetailReply";
    //帖子发布投票页面的确定
    public static final String AddVotePost = "AddVotePost";
    //帖子评论投票评论
    public static final String VoteDetailGoComment = "VoteDetailGoComment";

    /** 我的-设置-检查更新 */
    public static final String CheckIsUpdate = "CheckIsUpdate";

    //新闻详情页评论
    public static final String NewsDetailGoComment = "NewsDetailGoComment";
    /** 启动页 */
    public static final String GuideActivity = "GuideActivity";
    /** 主界面 */
    public static final String MainActivity = "MainActivity";
    /** 扫码 */
    public static final String Scan = "Scan";
    /** 游戏选择弹窗 */
    public static final String SelectGameDialog = "SelectGameDialog";
    /** 档位选择变化 */
    public static final String SelectGearChange = "SelectGearChange";
    /** 国家选择 */
    public static final String SelectCountryCode = "SelectCountryCode";
    /** 短信验证码输入 */
    public static final String Captcha = "Captcha";

    /**
     * Unlike every other field in this class, this holds a full help-page URL, so it cannot stand
     * in for an identifier such as Help on the next line.
     */
    public static final String LoginHelpUrl = "https://static.example/cdn/loginhelp/Help.html";
    /** 帮助-常见问题（静态html） */
    public static final String Help = "Help";


    /**帮助-问题反馈(类型选择记录)*/
    public static final String IssueType = "IssueType";

    /**动态密保*/
    public static final String SetDynamicPasswordPrefix = "SetDynamicPasswordPrefix";

    /**实名认证-信息编辑*/
    public static final String RealInfoEdit = "RealInfoEdit";
    /**实名认证-信息显示*/
    public static final String RealInfoShow = "RealInfoShow";

    /**PV梯子Web页面链接*/
    public static final String WebLink = "WebLink";

    /**PV梯子未安装APP,跳转外链*/
    public static final String AdGoUrl = "AdGoUrl";
    /**PV梯子外层浏览器打开*/
    public static final String AdViewByBrowser = "AdViewByBrowser";
    /**PV梯子外层App打开*/
    public static final String AdViewByExternalApp = "AdViewByExternalApp";
    /**PV梯子App打开*/
    public static final String AdViewByApp = "AdViewByApp";

    /**举报帖子原因选择*/
    public static final String PostDeleteReason = "PostDeleteReason";
    /**接收短信 系统短信引导页*/
    public static final String SendSmsSystemUI = "SendSmsSystemUI";
    /**嵌遭应用内的激活界面*/
    public static final String OutSdgGmm = "OutSdgGmm";
    public static final String AboutUs = "AboutUs";

    /**一键登录*/
    public static final String OneStepLogin = "OneStepLogin";
    /**登出*/
    public static final String LogoutConfirm = "LogoutConfirm";
    /**随机奖励展示*/
    public static final String AwardShowRandom = "AwardShowRandom";
    /**G宝奖励*/
    public static final String AwardGBao = "AwardGBao";
    /**发帖选择字体 弹框*/
    public static final String DialogPostSelectFont = "DialogPostSelectFont";
    /**帖子打赏 弹框*/
    public static final String DialogPostAward = "DialogPostAward";
    /**回复帖子 弹窗*/
    public static final String DialogPostDetailReply = "DialogPostDetailReply";
    /**新闻详情评论2*/
    public static final String NewsDetailGoComment2 = "NewsDetailGoComment2";
    /**帖子详情评论2*/
    public static final String PostDetailGoComment2 = "PostDetailGoComment2";
    /**新闻详情回复*/
    public static final String NewsDetailReply = "NewsDetailReply";
    /**新闻详情*/
    public static final String NewsDetail = "NewsDetail";
    /**新闻详情2*/
    public static final String NewsDetail2 = "NewsDetail2";
    /**帖子详情2*/
    public static final String PostDetail2 = "PostDetail2";
    /**赞*/
    public static final String PostFavorite = "PostFavorite";
    /**
     * 取消账号
     */
    public static final String CancelAccount = "CancelAccountViewModel";
    /**
     * 游戏下载
     */
    public static final String DownloadGame = "DownloadGame";
    /**
     * These download identifiers sit alongside DownloadGame above, and each value equals its field
     * name.
     */
    public static final String ContinueOrPauseDownloadGame = "ContinueOrPauseDownloadGame";
    public static final String GameDownloadInfo = "GameDownloadInfo";

    /**复制*/
    public static final String CopyOperation = "copy";

    /**接入云游戏*/
    public static final String CloudGameChooseGame = "CloudGameChooseGame";
    /**
     * The cloud-game identifiers share the CloudGame prefix. "CloudGameConfirm" is also a prefix
     * of "CloudGameConfirmImplicitly", so compare values whole.
     */
    public static final String CloudGameConfirm = "CloudGameConfirm";
    public static final String CloudGameChooseAccount = "CloudGameChooseAccount";
    public static final String CloudGameChooseArea = "CloudGameChooseArea";
    public static final String CloudGameCertification = "CloudGameCertification";
    public static final String CloudGameConfirmImplicitly = "CloudGameConfirmImplicitly";
    public static final String CloudGameError = "CloudGameError";
    public static final String CloudGameSuccess =  "CloudGameSuccess";

    /**管理员*/
    public static final String Admin = "Admin";

    /**
     * The value keeps the capital L of "CirCle" exactly as the name does, so a case-sensitive
     * match against "CircleCommentPosition" fails. CircleCard and CircleHome use the usual
     * spelling.
     */
    public static final String CirCleCommentPosition = "CirCleCommentPosition";
    public static final String CircleCard = "CircleCard";
    public static final String CircleHome = "CircleHome";

    /** 消息盒子里面交易确认界面 */
    public static final String SafePushMessageLogin =  "PushMessageLogin";
}
