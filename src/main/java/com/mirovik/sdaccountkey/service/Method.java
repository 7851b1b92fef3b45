/*
 * Holds string identifiers for server operations as public static final String constants, ordered
 * roughly by feature: login and SMS verification, then posts, comments, votes, topics, circles,
 * games, accounts and admin moderation. It has no state and no methods, so callers read the values
 * directly. Each is a compile-time constant, so javac copies the literal into every class that
 * uses it, and a changed value only reaches callers that are recompiled. Values are case-sensitive
 * and several names share one value, so copy a value exactly rather than deriving it from the
 * field name.
 */
package com.mirovik.sdaccountkey.service;

/**
 * Contains only constants, so an instance carries no data; the modifier order varies between
 * public static final and public final static, which mean the same. Five values appear under more
 * than one name: queryAccountList three times, and querygamelist, queryAdList, queryGameList and
 * queryGameAreaList twice each. querygamelist and queryGameList differ only in letter case, so
 * String.equals treats them as different values, while equal values cannot both label a case in
 * one switch on strings.
 */
public class Method {
    /**
     * Each value in this block is a bare operation name with no host, slash or query;
     * GetTCGServiceSession further down is the one value written as a path starting with a slash,
     * and QuerySndaPrivisStatus the one value starting with a capital letter.
     */
    public final static String GetGuid = "getGuid";
    /**
     * Starts a trio with the two ValidateSmsCode constants below; their values share the
     * validateSmsCode stem and differ only in the Only or Login suffix, so mixing them up still
     * compiles and yields a valid-looking string.
     */
    public final static String SendSmsCode = "sendSmsCode";
    public final static String ValidateSmsCodeOnly = "validateSmsCodeOnly";
    /**
     * Login-suffixed partner of ValidateSmsCodeOnly; the two must stay distinct strings, since any
     * code telling them apart by value would otherwise see a single operation.
     */
    public final static String ValidateSmsCodeLogin = "validateSmsCodeLogin";
    /**
     * Opens a second trio, with ValidateReceivedSmsNumberOnly and ValidateReceivedSmsNumberLogin,
     * that repeats the same Only and Login suffix split as the SendSmsCode group above.
     */
    public final static String GetReceivedSmsNumber = "getReceivedSmsNumber";
    public final static String ValidateReceivedSmsNumberOnly = "validateReceivedSmsNumberOnly";
    public final static String ValidateReceivedSmsNumberLogin = "validateReceivedSmsNumberLogin";
    /**
     * The field name mentions CMCC while the value is validateLocalPhoneLogin; code that compares
     * or logs the value never shows the word in the name, so search by the value when following
     * this operation.
     */
    public final static String ValidateCMCCPhoneLogin = "validateLocalPhoneLogin";
    /**
     * The value keeps the field name's spelling, Woa included, apart from the lower-case first
     * letter.
     */
    public final static String ValidateTicketWoa = "validateTicketWoa";
    /**
     * login and toLogin, held by this constant and the next, differ by more than case, so the two
     * are separate identifiers and not aliases of one another.
     */
    public final static String Login = "login";
    public final static String ToLogin = "toLogin";
    /**
     * The value is blockUser, and Remove4Blacklist below holds unblockUser; the field names use
     * digits and the word Blacklist, whereas QueryUserBlacklist further down keeps the block
     * wording in its value, queryUserBlockList.
     */
    public final static String Add2Blacklist = "blockUser";
    public final static String Remove4Blacklist = "unblockUser";
    public final static String CheckCaptcha = "checkCaptcha";
    /**
     * The value, scannedQrCode, shares no word with the field name, so look this operation up by
     * its value.
     */
    public final static String ScanLogin = "scannedQrCode";
    /**
     * Ticket values appear in three places: validateTicketWoa above, this one, and getGameTicket,
     * which sits under the field name QueryCloudGameToken near the end of the class.
     */
    public final static String GetDaoyuTicket = "getDaoyuTicket";
    /**
     * Value matches the field name except for the lower-case first letter, the pattern most
     * constants here follow; exceptions such as the all-lower-case querycirclefirstmenu keep their
     * own casing and must be copied as written.
     */
    public final static String GetCodeInfoByCodeKey = "getCodeInfoByCodeKey";
    /**
     * queryAccountList is also held by AuthQueryAccountList and QueryAuthAccountList further down;
     * all three are the same string, so they are interchangeable in equals checks and only one of
     * them can label a case in a single switch on strings.
     */
    public final static String QueryAccountList = "queryAccountList";


    //获取所有的当前问答的问题类型
    public final static String GetIssueType = "queryIssueType";
    //加V认证
    public final static String AddRealName = "addRealName";
    //获取上传图片Token
    public final static String GetUploadImgToken = "getUplodImgToken";
    //添加标签
    public final static String AddTag = "addTag";

    //加载首页菜单
    public final static String QueryCircleFirstMenu = "querycirclefirstmenu";
    //查询发帖板块文件
    public final static String QueryPostFile = "querypostfile";
    //论坛首页的文章列表
    public final static String GetPostMixHot = "querypostmixhot";
    //帖子标签排行列表
    public final static String QueryTopicNameListByHot = "queryTopicNameListByHot";
    // 发布问答
    public final static String AddAskPost = "addAsk";
    // 问答详情页
    public final static String GetAskDetail = "getAskDetail";
    // 采纳回答
    public final static String AcceptAsk = "acceptAsk";
    //检搜标签
    public final static String SearchTagList = "searchTopicNameList";
    //查询删除类型
    public final static String QueryDeleteType = "queryDeleteType";
    // 获取用户回复列表
    public final static String GetCommentList = "queryCommentList";
    // 获取用户楼主主贴列表
    public final static String GetCommentListOnlyMaster = "queryCommentListOnlyMaster";
    // 获取精选回复列表
    public final static String GetCommentListOnlyBest = "queryCommentListOnlyBest";
    // 创建论坛的主题（帖子类型）的接口
    public final static String AddSubjectPost = "addPost";
    // 论坛首页的搜索接口
    public final static String searchPost = "searchPost";
    // 搜索话题
    public final static String searchTopic = "searchTopic";
    // 搜索用户
    public final static String searchUser = "searchUser";
    // 帖子详情页
    public final static String GetPostDetail = "getPostDetail";
    // 搜索@人员列表
    public final static String SearchAtUser = "searchAtUser";
    //回帖
    public final static String ReplyResource = "replyResource";
    //查询首页推荐的标签分页列表
    public final static String GetRecommendedTagList = "queryTopicNameListTop";
    //搜索推荐的标签列表
    public final static String searchRecommendedTagList = "searchRecommendedTagList";
    //话题详情给页面
    public final static String GetTopicInfo = "gettopicinfo";
    //话题详情分页接口
    public final static String GetTopicMixHot = "querytopicmixhot";
    //转发话题回调方法
    public final static String ShareTopicCallback = "shareTopicCallback";
    //转发回调方法
    public final static String ShareCallback = "shareCallback";
    //新闻的热门列表
    public final static String GetNewsMixHot = "queryNewsMixHot";
    //新闻的详情页面
    public final static String GetNewsDetail = "getNewsDetail";
    //登记签到
    public final static String SignDailyCircle = "signdailycircle";
    // 用户参与投票
    public final static String DoVote = "doVote";
    // 查询单人投票
    public final static String GetVoteDetail = "getVoteDetail";
    //获取服务器Session，用于TCG服务API的调用
    public final static String GetTCGServiceSession = "/cloudapi/get_signature";
    //主版块跳转页
    public final static String QueryCircleFirstMenuNoCircle = "queryCircleFirstMenuNoCircle";
    // 添加投票选项
    public final static String AddVote = "addVote";
    // 添加投票前校验
    public final static String AddVoteCheck = "addVoteCheck";
    // 举报评论
    public final static String ReportIssueComment = "reportIssueComment";
    // 举报主贴
    public final static String ReportIssuePost = "reportIssuePost";
    // 获取轮播图广告
    public final static String QueryCircleFirstAd = "querycirclefirstad";
    //二版轮播图广告信息
    public final static String QueryCircleFirstAd2 = "querycirclefirstad2";
    // 自媒体用户
    public final static String GetWeMediaUser = "querywemediauser";
    // 置顶帖子列表
    public final static String GetPostTopicList = "queryposttoplist";
    // 设置置顶评论
    public final static String SetBestComment = "adminSetBestComment";
    // 取消置顶评论
    public final static String UnSetBestComment = "adminUnSetBestComment";
    //取消收藏
    public final static String UncollectResource = "uncollectResource";
    //收藏
    public final static String CollectResource = "collectResource";
    // 根据话题ID查询话题详情
    public final static String GetShortUrlTopic = "getShortUrlTopic";
    // 根据资源ID查询资源，支持查询详情、问答、动态资源
    public final static String getShortUrlResource = "getShortUrlResource";
    //查询一级分栏下说有的话题标签
    public final static String QueryFirstMix = "queryfirstmix";
    //一版的分栏
    public final static String QueryFirstMix2 = "queryFirstMix2";
    //分栏最下面的精彩板块
    public final static String QuerySubColumnMix = "querySubColumnMix";

    //评论置顶通知
    public final static String SetIsBestNotice = "setIsBestNotice";

    //获取支付随机数
    public final static String GetPayRandom = "getPayRandom";

    //支付获取订单号
    public final static String PayGetOrder = "payGetOrder";

    //获取游戏列表
    public final static String GetGameList = "querygamelist";

    //查询用户发帖列表
    public final static String QueryMyList = "queryMyList";

    //查询用户资源列表
    public final static String GetUserResourceList = "queryUserResourcelist";

    //查询用户收到的采纳列表
    public final static String QueryReceiveAdoptedList = "queryReceiveAdopted";

    //点赞帖子
    public final static String LikeResource = "likeResource";

    //取消点赞帖子
    public final static String UnlikeResource = "unlikeResource";

    //打赏帖子
    public final static String RewardPost = "rewardPost";

    //阅读帖子
    public final static String ReadResource = "readResource";

    //查询用户点赞列表
    public final static String QueryReceiveLikeList = "queryReceiveLike";

    //查询用户评论列表
    public final static String QueryReceiveCommentList = "queryReceiveComment";

    //查询楼层情况
    public final static String getCommentStatus = "getCommentStatus";

    //给帖子评论设置置顶或置底
    public final static String AdminSetBest = "adminSetBest";

    //设置资源隐藏
    public final static String AdminResourceHide = "adminSetResourceHidden";

    //取消资源隐藏
    public final static String AdminResourceShow = "adminUnSetResourceHidden";

    //获取后台config请求
    public final static String queryAppConfigByKey = "queryAppConfigByKey";

    //根据配置类型查询配置
    public final static String queryAppConfigByType = "queryAppConfigByType";

    //查询应用版本
    public final static String appVersion = "appVersion";

    //点赞评论请求
    public final static String LikeComment = "likeComment";

    //取消点赞评论请求
    public final static String UnlikeComment = "unlikeComment";

    //获取开屏广告
    public final static String getAppStartAd = "getAppStartAd";

    //浏览资源上报
    public final static String viewResource = "viewResource";

    //获取可配的默认圈子
    public static final String GetDefaultCircle = "getDefaultCircle";

    //切换默认圈子
    public final static String SetDefaultCircle = "setDefaultCircle";

    //获取游戏列表和游戏标签
    public final static String QueryGameListAndCirleInfo = "queryGameListAndCirleInfo";

    //封禁用户
    public final static String AdminCloseUser = "adminCloseUser";

    //设置屏蔽评论
    public final static String AdminDisableComment = "adminSetResourceNoComment";

    //取消屏蔽评论
    public final static String AdminAllowComment = "adminUnSetResourceNoComment";

    //查询黑名单列表
    public final static String QueryUserBlacklist = "queryUserBlockList";

    //查询广告列表
    public final static String QueryAdList = "queryAdList";

    //关闭帖子
    public final static String AdminCloseResource = "adminCloseResource";

    //屏蔽评论
    public final static String AdminCloseComment = "adminCloseComment";

    //获取通知列表
    public final static String getNoticeByCircleId = "getNoticeByCircleId";

    //发现获取游戏列表
    public final static String QueryDiscoveryGameList = "queryContentList";

    //发现获取游戏分类
    public final static String QueryGameCategory = "queryContentCategory";

    //获取游戏详情
    public final static String getGameDetail = "getGameDetail4Web";

    //发现页获取广告
    public final static String QueryDiscoverAdList = "queryAdList";

    //查询游戏列表
    public final static String QueryGameList = "querygamelist";

    //查询游戏关注的版区
    public final static String QueryChannelList = "querychannellist";

    // 圈子详情页
    public final static String GetCircleInfo = "getcircleinfo";

    // 查询圈子版主列表
    public final static String GetCircleMasterList = "querycirclemasterlist";

    //根据gameId查询来获取圈子信息
    public static final String GetCircleInfoByGameId = "getCircleInfoByGameId";

    //ServerProcessSms
    public final static String ServerProcessSms = "serverProcessSms";

    //查询个人信息
    public final static String GetInfo = "getinfo";

    //关注用户
    public final static String FollowUser = "followuser";

    //取消关注用户
    public final static String UnFollowUser = "unfollowuser";

    //查询用户所有评论
    public final static String QueryUserCommentList = "queryusercommentlist";

    //关注话题
    public final static String FollowTopic = "followtopic";

    //取消关注话题
    public final static String UnFollowTopic = "unfollowtopic";

    //查询用户粉丝列表
    public final static String QueryUserFansList = "queryuserfanslist";

    //查询用户关注列表
    public final static String QueryUserFollowList = "queryuserfollowlist";

    //获取默认头像列表
    public final static String GetDefaultHeadImgList = "getHeadPicList";

    //修改个人资料
    public final static String ModifyInfo = "modifyinfo";

    //提交审核认证信息
    public final static String AuthCertification = "setRealName";

    //查询认证信息
    public final static String GetRealName = "getRealName";

    //查询论坛签到信息
    public static final String AuthQuerySummary = "querySummary";

    //论坛校验Session登录情况
    public static final String CheckSessionLogin = "checkSessionLogin";

    //论坛签到初始化
    public static final String AuthInit = "initialize";

    //论坛签到查询游戏列表
    public static final String AuthQueryGameList = "queryGameList";

    //论坛签到查询游戏区服列表
    public static final String AuthQueryAreaList = "queryGameAreaList";

    //论坛签到查询账号列表
    public static final String AuthQueryAccountList = "queryAccountList";

    //论坛选择游戏
    public static final String AuthChooseGame = "chooseGame";

    //论坛选择分区
    public static final String AuthChooseArea = "chooseArea";

    //获取账号
    public static final String GetAccount = "getAccount";

    //论坛选择账号
    public static final String AuthChooseAccount = "chooseAccount";

    //论坛确认签到
    public static final String AuthConfirm = "confirm";

    //获取大V帖子列表
    public final static String GetGodList = "querygodlist";

    //获取论坛签到更多游戏的游戏列表
    public final static String QueryAuthGameList = "queryGameList";

    //获取论坛签到更多游戏的区服列表
    public final static String QueryAuthGameAreaList = "queryGameAreaList";

    //获取论坛签到更多游戏的账号列表
    public final static String QueryAuthAccountList = "queryAccountList";

    //根据资源ID查询投票的人员列表
    public final static String QueryVoteUserByResourceId = "queryVoteUserByResourceId";

    //踢出游戏
    public final static String KickoffGame = "kickoffGame";

    // 查询帖子打赏列表
    public final static String GetResourceRewardUserList = "queryResourceRewardUserList";

    // 查询帖子点赞人列表
    public final static String GetResourceLikeUserList = "queryResourceLikeUserList";

    // 查询百宝箱菜单
    public final static String QueryBaibaoxiangMenu = "queryBaibaoxiangMenu";

    // 设置用户百宝箱菜单
    public final static String SetBaiBaoXiangMenu = "setUserBaibaoxiangMenu";

    //查询推广金币
    public final static String QueryPromotionGold = "queryPromotionGold";

    //查询可登录的被授权账号列表
    public final static String QueryBeList4Login = "queryBeList4Login";

    //查询授权给账号的好友的账号列表
    public final static String QueryBeAuthAccountList = "queryBeList";

    //设置登录账号
    public final static String SetBeLogin = "setBeLogin";

    //解除登录关系
    public final static String TerminateAuth = "serverUnBeLogin";

    //获取用户级别
    public final static String QueryUserRank = "queryUserRank";

    //根据手机号查询个人资料
    public final static String GetInfoByPhone = "getInfoByPhone";

    //个人界面查询用户收藏列表
    public final static String QueryCollectResource = "queryCollectResource";

    //个人界面查询用户的通知列表
    public final static String QueryUserNotifiedResourceList = "queryUserNotifiedResourceList";

    //个人界面查询用户的评论列表
    public final static String QueryUserNotifiedCommentList = "queryUserNotifiedCommentList";

    //查询用户权限状态
    public final static String QuerySndaPrivisStatus = "QuerySndaPrivisStatus";

    //查询白名单
    public final static String QueryUrlWhite = "queryUrlWhite";
    //设置资源禁用
    public final static String AdminSetResourceDisabled = "adminSetResourceDisabled";
    //取消资源禁用
    public final static String AdminUnSetResourceDisabled = "adminUnSetResourceDisabled";
    //设置sndaid密码
    public final static String ChangeSndaidPwd = "changeSndaidPwd";
    //获取云游戏游戏Token
    public static final String QueryCloudGameToken = "getGameTicket";
    //大游信息流
    public static final String QueryNewsList = "querynewslist";
    //大游体系查询直播列表
    public static final String GetLiveShowList = "querylist";
    //关注某个圈子
    public static final String FollowCircleByGameId = "followcirclebygameId";
}
