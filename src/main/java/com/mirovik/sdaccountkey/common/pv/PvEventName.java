/*
 * Defines string constants that name user-interface and lifecycle events, grouped into blocks by
 * screen or feature: login, circle, details, posting, question, topic, personal page, game
 * management, game switching, plugins, logout, scan, kick, search and vote posting. Most values
 * follow a Prefix_action pattern whose prefix matches the block, while the logout and plugin
 * values repeat their field names. The class holds no state and no methods, so callers only read
 * the constants. Field names and values do not always match word for word, so a search for a
 * logged event must use the string value, not the field name.
 */
package com.mirovik.sdaccountkey.common.pv;

/**
 * Every member is a public static final String set from a literal, so each one is a compile-time
 * constant that can serve as a switch case label. String equality between these values and strings
 * built at runtime still needs equals, not ==.
 */
public class PvEventName {

	/** 登录页 **/
	public static final String LoginHomePage = "Login_homepage";
	/**
	 * Each Login value begins with "Login_". After that prefix most values are lowercase words
	 * joined by underscores, with some camel-case pieces kept as written (sendSMS, getcodeFail,
	 * WOA).
	 */
	public static final String LoginHomePageNext = "Login_homepage_next";
	public static final String LoginVerifyCodePage = "Login_verifycodepage";
	public static final String LoginVerifyCodePageConfirm = "Login_verifycodepage_confirm";
	public static final String LoginVerifyCodePageGetcode = "Login_verifycodepage_getcode";
	public static final String LoginVerifyCodePageGetcodeAgain = "Login_verifycodepage_getcode_again";
	/**
	 * Unlike most failure values in this class, this one ends in camel case ("getcodeFail") rather
	 * than "_fail". A search for the "_fail" suffix therefore misses it.
	 */
	public static final String LoginVerifyCodePageGetcodeFail = "Login_verifycodepage_getcodeFail"; //验证页2次获取验证码失败
	public static final String LoginSetinfoNext = "Login_setinfo_next";
	public static final String LoginHelp = "Login_help";
	public static final String LoginConsume = "Login_consume";
	public static final String LoginSwitch = "Login_switch";
	public static final String LoginCancel = "Login_cancel";
	public static final String LoginSelectgameComplete = "Login_selectgame_complete";
	public static final String LoginSetinfoAvatar = "Login_setinfo_avatar";
	public static final String LoginMore = "Login_more";
	/**
	 * This differs from LoginVerifyCodePageGetcode because it has no "verifycodepage" segment. The
	 * two strings are not equal, so they are recorded as separate events.
	 */
	public static final String LoginGetCode = "Login_getcode";
	public static final String LoginGetCodeAgain = "Login_getcode_again";
	/**
	 * The voice-code pair mirrors the text-code pair above it; only the "voicecode" segment
	 * differs.
	 */
	public static final String LoginGetVoiceCode = "Login_getvoicecode";
	public static final String LoginGetVoiceCodeAgain = "Login_getvoicecode_again";
	public static final String LoginSendSMS = "Login_sendSMS";
	public static final String LoginSendSMSConfirm = "Login_sendSMS_confirm";
	/**
	 * This holds exactly the same string as LoginSendSMSConfirm, so anything that compares event
	 * names treats the two constants as one event.
	 */
	public static final String LoginSendSmsConfirm = "Login_sendSMS_confirm";
	public static final String LoginResetSMS = "Login_resetSMS";
	/**
	 * The two WOA values keep the upper-case segment as written. String.equals is case-sensitive,
	 * so a lowercase spelling would not match.
	 */
	public static final String LoginWOASendSMSConsume = "Login_WOA_sendSMS_consume";
	public static final String LoginWOAVerifySMSConsume = "Login_WOA_verifySMS_consume";

	/** 圈子页 **/
	public static final String CircleHot = "Circle_hot";
	/**
	 * Each value in the circle block starts with "Circle_", so a prefix match on that string
	 * selects the whole block.
	 */
	public static final String CircleEssence = "Circle_essence";
	public static final String CircleAll = "Circle_all";
	public static final String CircleQa = "Circle_qa";
	/**
	 * "Circle_qa" is a prefix of "Circle_qa_all" and "Circle_qa_uanswer". A startsWith test on the
	 * shorter value also matches the two longer ones.
	 */
	public static final String CircleQaAll = "Circle_qa_all";
	public static final String CircleQaUanswer = "Circle_qa_uanswer";
	public static final String CircleUserphoto = "Circle_userphoto";
	public static final String CircleUsername = "Circle_username";
	public static final String CircleRankClick = "Circle_rank_click";
	public static final String CirclePostTime = "Circle_post_time";
	public static final String CircleButton = "Circle_button";
	public static final String CircleCard = "Circle_card";
	public static final String CircleRecoveryTime = "Circle_recovery_time";
	public static final String CircleSort = "Circle_sort";
	public static final String CircleSign = "Circle_sign";

	/** 详情页 **/
	public static final String DetailsPositiveSequence = "Details_positive_sequence"; //正序倒序切换
	/**
	 * The field is named DetailsLike, but its value ends in "_card". The value is the string that
	 * gets recorded.
	 */
	public static final String DetailsLike = "Details_like_card"; //精品攻略
	public static final String DetailsReplyLandlord = "Details_reply_landlord"; //回复楼主
	public static final String DetailsAdopt = "Details_adopt"; //采纳
	/**
	 * The word order in the value ("like_comment") is the reverse of the field name (CommentLike).
	 */
	public static final String DetailsCommentLike = "Details_like_comment"; //点赞评论
	public static final String DetailsReport = "Details_report"; //举报
	/**
	 * This uses the same "_determine" suffix as the camera, label and question album values
	 * elsewhere in this class. It pairs with DetailsReport by sharing the "Details_report" prefix.
	 */
	public static final String DetailsReportDetermine = "Details_report_determine";
	/**
	 * The four share values begin with "Details_share", and the cancel, error and success values
	 * add one more segment. A prefix match on DetailsShare therefore catches all four.
	 */
	public static final String DetailsShare ="Details_share"; //详情页分享
	public static final String DetailsShareCancel ="Details_share_cancel"; //详情页分享取消
	public static final String DetailsShareError ="Details_share_error"; //详情页分享失败
	public static final String DetailsShareSuccess ="Details_share_success"; //详情页分享成功
	public static final String DetailsUserphoto = "Details_userphoto"; //用户头像
	public static final String DetailsUsername = "Details_username"; //用户名
	public static final String DetailsReplyUser = "Details_reply_user"; //回复评论的用户

	/** 发帖页 **/
	public static final String TalkHomePagePost = "Talk_homepage_Post";
	/**
	 * The Talk block repeats the add-picture, add-video and add-expression actions of the Topic
	 * block under a different prefix. The same action on the two screens produces different event
	 * strings.
	 */
	public static final String TalkAddPicAlbum = "Talk_add_pic_album";
	public static final String TalkAddPicCamera = "Talk_add_pic_camera";
	public static final String TalkAddExpression = "Talk_add_expression";
	public static final String TalkAddVideo = "Talk_add_video";
	/**
	 * The field ends in "Shoot" but the value ends in "shot". TopicAddVideoShoot follows the same
	 * pattern.
	 */
	public static final String TalkAddVideoShoot = "Talk_add_video_shot";
	/**
	 * Talk and Topic finish album selection with "_album_complete", whereas the Question block
	 * uses "_album_determine" for its album step.
	 */
	public static final String TalkAlbumComplete = "Talk_album_complete";
	public static final String TalkCameraDetermine = "Talk_camera_determine";
	public static final String TalkPost = "Talk_post";
	public static final String TalkConsume = "Talk_consume";
	/**
	 * Success and failure times come as a pair of values that differ only in "successtime" versus
	 * "failtime". The Question and Topic blocks repeat this pair.
	 */
	public static final String TalkPostSuccessTime = "Talk_post_successtime";
	public static final String TalkPostFailTime = "Talk_post_failtime";

	/** 求助发帖页 **/
	public static final String QuestionConsume = "Question_consume";
	public static final String QuestionAddPicCamera = "Question_add_pic_camera";
	public static final String QuestionCameraDetermine = "Question_camera_determine";
	public static final String QuestionAddPicAlbum = "Question_add_pic_album";
	/**
	 * Unlike the Talk and Topic blocks, the question album step ends in "_determine" rather than
	 * "_complete".
	 */
	public static final String QuestionAlbumDetermine = "Question_album_determine";
	public static final String QuestionPost = "Question_post";
	public static final String QuestionPostSuccessTime = "Question_post_successtime";
	public static final String QuestionPostFailTime = "Question_post_failtime";
	public static final String QuestionButton = "Question_button";
	/**
	 * "Question_add_pic" is a prefix of both "Question_add_pic_camera" and
	 * "Question_add_pic_album". A startsWith match on this value therefore also selects those two
	 * events.
	 */
	public static final String QuestionAddPic = "Question_add_pic";

	/** 话题发帖页 **/
	public static final String TopicConsume = "Topic_consume";
	public static final String TopicAddPicCamera = "Topic_add_pic_camera";
	public static final String TopicCameraDetermine = "Topic_camera_determine";
	public static final String TopicAddPicAlbum = "Topic_add_pic_album";
	public static final String TopicAlbumComplete = "Topic_album_complete";
	public static final String TopicPost = "Topic_post";
	public static final String TopicPostSuccessTime = "Topic_post_successtime";
	public static final String TopicPostFailTime = "Topic_post_failtime";
	public static final String TopicButton = "Topic_button";
	public static final String TopicAddVideo = "Topic_add_video";
	public static final String TopicAddVideoShoot = "Topic_add_video_shot";
	public static final String TopicAddExpression = "Topic_add_expression";
	public static final String TopicAddLabel = "Topic_add_label";
	/**
	 * The four "Topic_label_" values (addlabel, search, establish, determine) form their own
	 * prefix group. That group is separate from "Topic_add_label" on the line above.
	 */
	public static final String TopicLabelAddlabel = "Topic_label_addlabel";
	public static final String TopicLabelSearch = "Topic_label_search";
	public static final String TopicLabelEstablish = "Topic_label_establish";
	public static final String TopicLabelDetermine = "Topic_label_determine";

	/** 个人主页 **/
	public static final String PersonalFollow = "Personal_follow";
	/**
	 * "Personal_follow" is a prefix of this value, so prefix matching on the shorter name also
	 * catches follow-other events.
	 */
	public static final String PersonalFollowOther = "Personal_follow_other";
	public static final String PersonalPage = "Personal_page";

	/** 游戏管理页 **/
	public static final String ManagementGame = "Management_game";
	/**
	 * The value extends ManagementGame's string with "_complete".
	 */
	public static final String ManagementGameComplete = "Management_game_complete";

	/** 切换游戏页 **/
	public static final String ClickGame = "Click_game";
	/**
	 * The "Click_" prefix names an action rather than a screen, unlike the block prefixes above.
	 */
	public static final String ClickBlank = "Click_blank";

	/** 话题大页 **/
	public static final String Share_topic = "Share_topic";


	/** 改造重新定义的事件**/

	/**
	 * 当点击切换游戏时，说明加载数据的来源
	 */
	public static final String SwitchedGameLoadData = "SwitchedGame_loadData";

	/**
	 * 切换游戏时，当加载游戏列表时加载数据服务器返回失败，根据不同的错误进行浮层提示
	 */
	public static final String SwitchedGameLoadDataCallbackfail = "SwitchedGameLoadData_callback_fail";

	/**
	 * 切换游戏时，当加载游戏列表时,加载数据成功则去调用界面的切换方法
	 */
	public static final String SwitchedGameLoadDataCallbackSuccess = "SwitchedGameLoadData_callback_success";

	/**
	 * 全局事件：各手势事件
	 */
	public static final String TouchEvent = "TouchEvent";


	/**
	 *
	 *初始化插件失败
	 */
	public static final String RePlugin_onInstallPluginFailed = "RePlugin_onInstallPluginFailed";
	/**
	 *
	 *初始化插件成功
	 */
	public static final String RePlugin_onInstallPluginSucceed = "RePlugin_onInstallPluginSucceed";
	/**
	 *
	 *启动插件成功
	 */
	public static final String RePlugin_onStartActivitySucceed = "RePlugin_onStartActivitySucceed";
	/**
	 *
	 *启动插件失败
	 */
	public static final String RePlugin_onStartActivityFailed = "RePlugin_onStartActivityFailed";
	/**
	 *
	 *开启游戏管家
	 */
	public static final String RePlugin_startGguanjiaService = "RePlugin_startGguanjiaService";



	/**
	 * 页面事件
	 */
	public static final String PageEvent = "PageEvent";

	/**
	 * 帖子卡片点击,参数(详情页进入-点击,分享详情页进入－点击,列表页进入－点击)
	 */
	public static final String PostCard = "Post_card";

	/**
	 * 游戏快捷方式添加
	 */
	public static final String UserWidget = "User_widget";

	/**
	 *任务item进入
	 */
	public static final String TaskItem = "Task_item";

	/**
	 * 资讯页进入游戏列表
	 */
	public static final String News = "News";

	/**
	 *绑帐号btn
	 */
	public static final String Accoutlist_page = "Accoutlist_page";

	/**
	 *绑帐号确定btn
	 */
	public static final String Accoutlist_page_confirm = "Accoutlist_page_confirm";

	/**
	 *登出事件(登出日誌)
	 */
	public static final String LogoutLoginClearStatus = "LogoutLoginClearStatus";
	/**
	 *退出聊天服务
	 */
	public static final String LogoutUserLogout = "LogoutUserLogout";
	/**
	 * Like every Logout value, this is a single camel-case word with no underscore, and the string
	 * matches the field name exactly.
	 */
	public static final String LogoutToForground = "LogoutToForground";
	/**
	 *
	 *gGuanjia服务加密异常掉线
	 */
	public static final String LogoutGGuanjiaDecodeError = "LogoutGGuanjiaDecodeError";
	/**
	 *
	 *气获取票据失败，票据失效
	 */
	public static final String LogoutDaoyuTicketInvalid = "LogoutDaoyuTicketInvalid";
	/**
	 * The value repeats the field name, following the convention of the other Logout constants.
	 */
	public static final String LogoutReceiver = "LogoutReceiver";

	/**
	 *扫描一扫
	 */
	public static final String Scan_button = "Scan_button";

	/**
	 *扫描页面
	 */
	public static final String Scan_page = "Scan_page";

	/**
	 *返回
	 */
	public static final String Scan_page_return = "Scan_page_return";

	/**
	 *扫描页面－取消按钮
	 */
	public static final String Scan_page_cancel = "Scan_page_cancel";

	/**
	 *首页帖子卡片弹窗确定按钮
	 */
	public static final String Confirm_button = "Confirm_button";

	/**
	 *踢人按钮
	 */
	public static final String Kick_button_push = "Kick_button_push";

	/*
     * 踢人页-踢人成功返回
     */
	public static final String Kick_success = "Kick_success";

	/*
     * 踢人页-踢人失败返回
     */
	public static final String Kick_Fail = "Kick_Fail";

	/*
     * 踢人页-踢人失败-确定
     */
	public static final String Kick_fail_confirm = "Kick_fail_confirm";

	/*
     * 踢人页-踢人失败-重试
     */
	public static final String Kick_fail_retry = "Kick_fail_retry";

	/*
	 * 手势事件 click
	 */
	public static final String GestureClick = "click";

	/*
	 * 手势事件 longClick
	 */
	public static final String GestureLongClick = "longClick";

    /*
     *找到搜索输入框
     */
	public static final String Search_input_onfocus = "Search_input_onfocus";
	/*
	 *点击搜索
	 */
	public static final String Search_button_in_search_click = "Search_button_in_search_click";
	/*
	 *热门搜索文字点击
	 */
	public static final String Search_button_search_click = "Search_button_search_click";

	/*
	 *话题tab点击
	 */
	public static final String Search_button_topic_click = "Search_button_topic_click";

	/*
	 *用户tab点击
	 */
	public static final String Search_button_user_click = "Search_button_user_click";

	/*
	 *帖子tab点击
	 */
	public static final String Search_button_post_click = "Search_button_post_click";

	/*
	 *投票类型选择单选2次
	 */
	public static final String Post_vote_select_type_radio_click = "Post_vote_select_type_radio_click";

	/*
	 *投票类型选多选2次
	 */
	public static final String Post_vote_select_type_checkbox_click = "Post_vote_select_type_checkbox_click";
	/*
	 *投票类型日期选择点击
	 */
	public static final String Post_vote_button_time_click = "Post_vote_button_time_click";
	/*
	 *投票类型类型选择点击
	 */
	public static final String Post_vote_button_type_click = "Post_vote_button_type_click";
	/*
	 *投票类型限制选择点击
	 */
	public static final String Post_vote_button_limit_click = "Post_vote_button_limit_click";
	/*
	 *投票标题获得焦点点击
	 */
	public static final String Post_vote_title_input_onfocus = "Post_vote_title_input_onfocus";
	/*
	 *投票内容框获得焦点点击
	 */
	public static final String Post_vote_content_input_onfocus = "Post_vote_content_input_onfocus";
	/*
	 *投票图片区域添加按钮
	 */
	public static final String Post_vote_button_add_image_click = "Post_vote_button_add_image_click";
	/*
	 *图片弹窗选择图片
	 */
	public static final String Post_vote_add_picture_click = "Post_vote_add_picture_click";
	/*
	 *投票结束日期选择周
	 */
	public static final String Post_vote_select_time_week_click = "Post_vote_select_time_week_click";
	/*
	 *投票结束日期选择月
	 */
	public static final String Post_vote_select_time_month_click = "Post_vote_select_time_month_click";
	/*
	 *投票结束日期选择天
	 */
	public static final String Post_vote_select_time_day_click = "Post_vote_select_time_day_click";
	/*
	 *投票结束日期选择自定义
	 */
	public static final String Post_vote_select_time_custom_click = "Post_vote_select_time_custom_click";
	/*
	 *投票次数限制选择每人一次
	 */
	public static final String Post_vote_select_limit_once_click = "Post_vote_select_limit_once_click";
	/*
	 *投票次数限制选择每人一天一次
	 */
	public static final String Post_vote_select_limit_everyday_click = "Post_vote_select_limit_everyday_click";
	/*
	 *投票发送按钮
	 */
	public static final String Post_vote_button_add_post = "Post_vote_button_add_post";
	/*
	 *选择话题点击话题操作
	 */
	public static final String Post_add_topic_click = "Post_add_topic_click";
	/*
	 *选择图片，未上传情况下点击图片列表
	 */
	public static final String Post_add_textimage_click = "Post_add_textimage_click";
	/*
	 *选择视频，未上传情况下点击视频按钮
	 */
	public static final String Post_add_vedio_click = "Post_add_vedio_click";
}
