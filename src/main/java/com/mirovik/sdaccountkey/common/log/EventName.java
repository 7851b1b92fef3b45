/*
 * Collects the event ID strings used for analytics reporting, grouped by feature: login, logout,
 * scanning, kicking sessions, posting questions, topics and talks, voting, search, circles, post
 * details, web view loading and plugin loading. Most values follow their constant names, but
 * several differ in case or spelling, so search the logs by the string value. Four of these IDs
 * (LoginHomePage, QuestionButton, TopicButton and TalkHomePagePost) make PvLog.onFlowEvent start a
 * new flow. PvLog.onTripartiteResult sends all of its results under Load_Tripartite_Api.
 */
package com.mirovik.sdaccountkey.common.log;

/**
 * Every field is a static final String set from a literal, so Java inlines the value into the
 * calling classes at compile time; after changing a value, recompile every class that uses it.
 */
public class EventName {
    /**
     * The face verification IDs use their constant names as values, mixed case included.
     */
    public final static String Refresh_Dynamical_Password = "Refresh_Dynamical_Password";
    public final static String Open_Face_Verify_SDK = "Open_Face_Verify_SDK";
    public final static String Face_Verify_Flow = "Face_Verify_Flow";

    /**
     * The value keeps the Accoutlist spelling of the constant name, and the confirm ID below adds
     * a _confirm suffix; the logged ID is exactly this string.
     */
    public final static String Accoutlist_page = "Accoutlist_page";
    public final static String Accoutlist_page_confirm = "Accoutlist_page_confirm";

    /**
     * The scan page, its scan button, and its return and cancel exits each log under a separate
     * value.
     */
    public final static String Scan_page = "Scan_page";
    public final static String Scan_button = "Scan_button";
    public final static String Scan_page_return = "Scan_page_return";
    public final static String Scan_page_cancel = "Scan_page_cancel";

    public final static String Confirm_button = "Confirm_button";

    /**
     * The value of Kick_Fail has a capital F, while the other kick IDs are lower case after Kick_.
     * String.equals, as used in PvLog.onFlowEvent, is case sensitive, so keep the exact casing.
     */
    public final static String Kick_success = "Kick_success";
    public final static String Kick_Fail = "Kick_Fail";
    public final static String Kick_button_push = "Kick_button_push";
    public final static String Kick_fail_confirm = "Kick_fail_confirm";
    public final static String Kick_fail_retry = "Kick_fail_retry";

    public final static String PageEvent = "PageEvent";
    /**
     * Passing this ID to PvLog.onFlowEvent replaces the shared flowId with a new UUID before the
     * event is sent. Its value writes homepage in lower case, unlike the constant name.
     */
    public final static String LoginHomePage = "Login_homepage";
    public final static String LoginHomePageNext = "Login_homepage_next";
    /**
     * Text-code and voice-code requests each have a first variant and an again variant, four IDs
     * in all.
     */
    public final static String LoginGetCode = "Login_getcode";
    public final static String LoginGetCodeAgain = "Login_getcode_again";
    public final static String LoginGetVoiceCode = "Login_getvoicecode";
    public final static String LoginGetVoiceCodeAgain = "Login_getvoicecode_again";
    /**
     * The verify code page IDs share the Login_verifycodepage prefix; the fail variant ends in
     * getcodeFail, with a capital F.
     */
    public final static String LoginVerifyCodePage = "Login_verifycodepage";
    public final static String LoginVerifyCodePageConfirm = "Login_verifycodepage_confirm";
    public final static String LoginVerifyCodePageGetcode = "Login_verifycodepage_getcode";
    public final static String LoginVerifyCodePageGetcodeAgain = "Login_verifycodepage_getcode_again";
    public final static String LoginVerifyCodePageGetcodeFail = "Login_verifycodepage_getcodeFail";
    public final static String LoginCancel = "Login_cancel";
    public final static String LoginConsume = "Login_consume";
    public final static String LoginWOAVerifySMSConsume = "Login_WOA_verifySMS_consume";
    public final static String LoginWOASendSMSConsume = "Login_WOA_sendSMS_consume";

    /**
     * The profile setup and game selection IDs still sit under the Login_ prefix.
     */
    public final static String LoginSetinfoAvatar = "Login_setinfo_avatar";
    public final static String LoginSetinfoNext = "Login_setinfo_next";
    public final static String LoginSelectgameComplete = "Login_selectgame_complete";

    /**
     * These two values have no screen prefix and start with a lower-case letter, unlike the other
     * IDs in this class.
     */
    public final static String GestureClick = "click";
    public final static String GestureLongClick = "longClick";

    public final static String ClickGame = "Click_game";

    public final static String ClickBlank = "Click_blank";


    public final static String ManagementGame = "Management_game";
    public final static String ManagementGameComplete = "Management_game_complete";

    /**
     * Holds the same string as LoginSendSMSConfirm below. Both names compile to one event ID, so
     * reports sent through either look the same.
     */
    public final static String LoginSendSmsConfirm = "Login_sendSMS_confirm";
    public final static String LoginHelp = "Login_help";
    public final static String LoginMore = "Login_more";
    public final static String LoginSwitch = "Login_switch";

    public static final String LoginSendSMS = "Login_sendSMS";
    /**
     * Differs from LoginSendSmsConfirm only in the case of SMS. Java treats that as a separate
     * name, holding an identical value.
     */
    public static final String LoginSendSMSConfirm = "Login_sendSMS_confirm";
    public static final String LoginResetSMS = "Login_resetSMS";


    //退出登录
    public final static String LogoutDaoyuTicketInvalid = "LogoutDaoyuTicketInvalid";
    /**
     * The logout IDs have no underscores, and their values repeat the constant names exactly,
     * including the spelling of LogoutToForground.
     */
    public final static String LogoutGGuanjiaDecodeError = "LogoutGGuanjiaDecodeError";
    public final static String LogoutToForground = "LogoutToForground";
    public final static String LogoutReceiver = "LogoutReceiver";
    public final static String LogoutLoginClearStatus = "LogoutLoginClearStatus";
    public final static String LogoutUserLogout = "LogoutUserLogout";


    public final static String PersonalPage = "Personal_page";
    public final static String PersonalFollow = "Personal_follow";
    public final static String PersonalFollowOther = "Personal_follow_other";

    public final static String PostCard = "Post_card";
    public final static String SwitchGame = "Switch_game";

    /**
     * The start ID puts its underscore after SwitchedGame, while both callback IDs put it after
     * LoadData and end in _success or _fail; match each value exactly.
     */
    public final static String SwitchedGameLoadData = "SwitchedGame_loadData";
    public final static String SwitchedGameLoadDataCallbackSuccess = "SwitchedGameLoadData_callback_success";
    public final static String SwitchedGameLoadDataCallbackfail = "SwitchedGameLoadData_callback_fail";


    public final static String PrivateLetter = "Private_letter";
    public final static String Share_topic = "Share_topic";

    public final static String News = "News";
    /**
     * PvLog.onTripartiteResult sends every third-party result under this single ID. It tells them
     * apart only by the method_name, biz_type and api_return fields of its map.
     */
    public final static String Load_Tripartite_Api = "Load_Tripartite_Api";

    /**
     * Web view loading is logged as three IDs: start, finish and error.
     */
    public final static String Load_Webview_Start = "Load_Webview_Start";
    public final static String Load_Webview_Finish = "Load_Webview_Finish";
    public final static String Load_Webview_Error = "Load_Webview_Error";


    /**
     * QuestionButton is one of the four IDs that make PvLog.onFlowEvent create a new flowId.
     * Question events sent later through onFlowEvent carry that same id until the next reset.
     */
    public final static String QuestionButton = "Question_button";
    public final static String QuestionConsume = "Question_consume";
    public final static String QuestionAddPic = "Question_add_pic";
    public final static String QuestionAddPicCamera = "Question_add_pic_camera";
    public final static String QuestionCameraDetermine = "Question_camera_determine";
    public final static String QuestionAddPicAlbum = "Question_add_pic_album";
    public final static String QuestionAlbumDetermine = "Question_album_determine";
    public final static String QuestionPost = "Question_post";
    /**
     * The post result IDs end in successtime and failtime, each written as one word.
     */
    public final static String QuestionPostSuccessTime = "Question_post_successtime";
    public final static String QuestionPostFailTime = "Question_post_failtime";


    /**
     * Like QuestionButton, TopicButton starts a new flow in PvLog.onFlowEvent.
     */
    public final static String TopicButton = "Topic_button";
    public final static String TopicConsume = "Topic_consume";

    public final static String TopicAddPicCamera = "Topic_add_pic_camera";
    public final static String TopicCameraDetermine = "Topic_camera_determine";
    public final static String TopicAddExpression = "Topic_add_expression";
    public final static String TopicAddLabel = "Topic_add_label";
    public final static String TopicAddPicAlbum = "Topic_add_pic_album";
    public final static String TopicAlbumComplete = "Topic_album_complete";
    /**
     * The logged value ends in video_shot, not in the Shoot of the constant name;
     * TalkAddVideoShoot below follows the same pattern.
     */
    public final static String TopicAddVideoShoot = "Topic_add_video_shot";
    public final static String TopicAddVideo = "Topic_add_video";

    public final static String TopicPostSuccessTime = "Topic_post_successtime";
    public final static String TopicLabelSearch = "Topic_label_search";
    public final static String TopicLabelDetermine = "Topic_label_determine";
    public final static String TopicLabelAddlabel = "Topic_label_addlabel";

    public final static String TopicLabelEstablish = "Topic_label_establish";
    public final static String TopicPostFailTime = "Topic_post_failtime";
    public final static String TopicPost = "Topic_post";


    /**
     * Starts a new flow in PvLog.onFlowEvent. Note the capital P in the value's Post, unlike the
     * lower-case post in TalkPost.
     */
    public final static String TalkHomePagePost = "Talk_homepage_Post";
    public final static String TalkConsume = "Talk_consume";
    public final static String TalkAddPicCamera = "Talk_add_pic_camera";
    public final static String TalkCameraDetermine = "Talk_camera_determine";
    public final static String TalkAddExpression = "Talk_add_expression";
    public final static String TalkAddPicAlbum = "Talk_add_pic_album";
    public final static String TalkAlbumComplete = "Talk_album_complete";
    public final static String TalkAddVideoShoot = "Talk_add_video_shot";
    public final static String TalkAddVideo = "Talk_add_video";
    public final static String TalkPost = "Talk_post";
    public final static String TalkPostSuccessTime = "Talk_post_successtime";
    public final static String TalkPostFailTime = "Talk_post_failtime";


    public final static String TaskItem = "Task_item";
    public final static String UserWidget = "User_widget";
    /**
     * The search IDs end in _onfocus or _click.
     */
    public final static String Search_input_onfocus = "Search_input_onfocus";
    public final static String Search_button_search_click = "Search_button_search_click";
    public final static String Search_button_in_search_click = "Search_button_in_search_click";
    public final static String Search_button_topic_click = "Search_button_topic_click";
    public final static String Search_button_user_click = "Search_button_user_click";
    public static final String Search_button_post_click = "Search_button_post_click";

    /**
     * The post and vote IDs. The video value keeps the vedio spelling, and all vote IDs share the
     * Post_vote_ prefix.
     */
    public final static String Post_add_topic_click = "Post_add_topic_click";
    public final static String Post_add_textimage_click = "Post_add_textimage_click";
    public final static String Post_add_vedio_click = "Post_add_vedio_click";
    public final static String Post_vote_button_add_post = "Post_vote_button_add_post";
    public final static String Post_vote_title_input_onfocus = "Post_vote_title_input_onfocus";
    public final static String Post_vote_content_input_onfocus = "Post_vote_content_input_onfocus";
    public final static String Post_vote_button_type_click = "Post_vote_button_type_click";
    public final static String Post_vote_button_add_image_click = "Post_vote_button_add_image_click";
    public final static String Post_vote_button_time_click = "Post_vote_button_time_click";
    public final static String Post_vote_button_limit_click = "Post_vote_button_limit_click";
    public final static String Post_vote_select_type_checkbox_click = "Post_vote_select_type_checkbox_click";
    public final static String Post_vote_select_type_radio_click = "Post_vote_select_type_radio_click";
    public final static String Post_vote_add_picture_click = "Post_vote_add_picture_click";
    /**
     * Each duration choice (day, week, month, custom) and each limit choice (once, everyday) has
     * its own ID rather than a parameter.
     */
    public final static String Post_vote_select_time_day_click = "Post_vote_select_time_day_click";
    public final static String Post_vote_select_time_week_click = "Post_vote_select_time_week_click";
    public final static String Post_vote_select_time_month_click = "Post_vote_select_time_month_click";
    public final static String Post_vote_select_time_custom_click = "Post_vote_select_time_custom_click";
    public final static String Post_vote_select_limit_once_click = "Post_vote_select_limit_once_click";
    public final static String Post_vote_select_limit_everyday_click = "Post_vote_select_limit_everyday_click";


    /**
     * All circle IDs share the Circle_ prefix.
     */
    public final static String CircleSign = "Circle_sign";
    public final static String CirclePostTime = "Circle_post_time";
    public final static String CircleRecoveryTime = "Circle_recovery_time";
    public final static String CircleUserphoto = "Circle_userphoto";
    public final static String CircleUsername = "Circle_username";
    public final static String CircleSort = "Circle_sort";
    public final static String CircleAll = "Circle_all";
    public final static String CircleEssence = "Circle_essence";
    public final static String CircleHot = "Circle_hot";
    public final static String CircleQaAll = "Circle_qa_all";
    public final static String CircleQaUanswer = "Circle_qa_uanswer";
    public final static String CircleQa = "Circle_qa";
    public final static String CircleCard = "Circle_card";
    public final static String CircleButton = "Circle_button";
    public final static String CircleRankClick = "Circle_rank_click";


    public final static String CallCMCCLogin = "call_cmcc_login";    //调用CMCC登录SDK
    public final static String CallCMCCLoginResult = "call_cmcc_login_result";    //调用CMCC登录SDK返回码
    /**
     * A camel-case value with no underscore, unlike the snake-case CMCC IDs above it.
     */
    public final static String CallCloudGame = "callCloudGame";   //调用云游戏

    //添加/删除黑名单统计
    public final static String AddBlacklist = "add_blacklist";
    /**
     * Both blacklist IDs are lower case snake-case, unlike most IDs in this class.
     */
    public final static String RemoveBlacklist = "remove_blacklist";

    /**
     * The value repeats the constant name, with each word capitalised.
     */
    public final static String Cancel_Account_Flow = "Cancel_Account_Flow";

    /**
     * 帖子详情
     */
    public static final String DetailsLike = "Details_like_card";               //卡片点赞
    /**
     * Comment likes log as Details_like_comment, while card likes log as Details_like_card under
     * the shorter constant name DetailsLike.
     */
    public static final String DetailsCommentLike = "Details_like_comment";     //评论点赞
    public static final String DetailsReportDetermine = "Details_report_determine";
    public static final String DetailsReport = "Details_report";
    public static final String DetailsUserphoto = "Details_userphoto";
    public static final String DetailsUsername = "Details_username";
    public static final String DetailsReplyUser = "Details_reply_user";         //回复用户
    public static final String DetailsReplyLandlord = "Details_reply_landlord"; //回复楼主
    public static final String DetailsAdopt = "Details_adopt";                  //采纳
    public static final String DetailsPositiveSequence = "Details_positive_sequence";   //正序
    /**
     * Sharing has one ID for opening, plus three for its cancel, success and error outcomes.
     */
    public static final String DetailsShare = "Details_share";
    public static final String DetailsShareCancel = "Details_share_cancel";
    public static final String DetailsShareSuccess = "Details_share_success";
    public static final String DetailsShareError = "Details_share_error";

    // 插件化
    public static final String RePlugin_startGguanjiaService = "RePlugin_startGguanjiaService"; // 启动gguanjia服务
    /**
     * The plugin IDs keep the RePlugin_ prefix and camel-case callback names in their values,
     * matching the constant names exactly.
     */
    public static final String RePlugin_onInstallPluginSucceed = "RePlugin_onInstallPluginSucceed"; // gguanjia安装成功
    public static final String RePlugin_onInstallPluginFailed = "RePlugin_onInstallPluginFailed"; // gguanjia安装失败
    public static final String RePlugin_onStartActivitySucceed = "RePlugin_onStartActivitySucceed"; // gguanjia启动Activity成功
    public static final String RePlugin_onStartActivityFailed = "RePlugin_onStartActivityFailed"; // gguanjia启动Activity失败

    /**
     * A generic touch ID with no screen prefix, like GestureClick and GestureLongClick.
     */
    public static final String TouchEvent = "TouchEvent";

}
