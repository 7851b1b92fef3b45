package com.mirovik.sdaccountkey;

/**
 * Property and variable ids for Android Data Binding, one int per bindable name. They are dense,
 * starting at 0 for _all and running 1..649 with no gaps or repeats. The names are in ASCII order,
 * so capitals sort before lower case and '_' sorts between them. Each field is a compile-time
 * constant, so Java copies the value into every class that reads it. Changing a number without
 * recompiling those classes leaves them using the old id.
 */
public class BR {
  /**
   * Id 0 is reserved. Passing it to notifyPropertyChanged (or calling notifyChange) marks every
   * bound property of the observable as changed, not one named "_all". It must never be reused for
   * a real property.
   */
  public static final int _all = 0;

  /**
   * Real ids start at 1 so that none of them collides with _all.
   */
  public static final int accept = 1;

  public static final int acceptedCount = 2;

  public static final int acceptedVisible = 3;

  public static final int acceptions = 4;

  public static final int accountAlias = 5;

  public static final int accountDisplay = 6;

  public static final int adCover = 7;

  public static final int adCoverUrl = 8;

  public static final int adHasImage = 9;

  public static final int adHasVideo = 10;

  public static final int adImage = 11;

  public static final int adName = 12;

  public static final int adResponse = 13;

  public static final int adType = 14;

  public static final int adUrl = 15;

  public static final int adUrlOpenType = 16;

  public static final int adVedioUrl = 17;

  /**
   * ASCII order example: adVedioUrl (17) sorts before address (18) because 'V' (86) is less than
   * 'd' (100).
   */
  public static final int address = 18;

  public static final int adminList = 19;

  public static final int adminType = 20;

  public static final int adoptUserId = 21;

  public static final int adoptedCommentContentText = 22;

  public static final int adoptedCommentId = 23;

  public static final int adoptedCommentNickname = 24;

  public static final int adoptedCommentObject = 25;

  public static final int adoptedTime = 26;

  public static final int agreeProtocol = 27;

  public static final int akChildInfos = 28;

  public static final int all = 29;

  public static final int allLockValid = 30;

  public static final int allowEditTag = 31;

  public static final int amount = 32;

  public static final int amountStatus = 33;

  public static final int amountType = 34;

  public static final int androidImage = 35;

  public static final int androidMenu = 36;

  public static final int appName = 37;

  public static final int askAll = 38;

  public static final int askCommentAdoptedId = 39;

  public static final int askPage = 40;

  public static final int askTime = 41;

  public static final int askdetail = 42;

  public static final int atCount = 43;

  public static final int atDatas = 44;

  public static final int atVisible = 45;

  /**
   * auth_to_game_id (46) follows atVisible (45) because 'u' sorts after 't'. The underscore only
   * matters once the prefixes match.
   */
  public static final int auth_to_game_id = 46;

  public static final int authinfo = 47;

  public static final int awardStatus = 48;

  public static final int balance = 49;

  public static final int bannerCount = 50;

  public static final int bannerGames = 51;

  public static final int bannerList = 52;

  public static final int bannerPageAdapter = 53;

  public static final int blacklist = 54;

  public static final int boxValidation = 55;

  public static final int cacheSizeTips = 56;

  public static final int canSumitVote = 57;

  public static final int captchaCode = 58;

  public static final int captchaImageUrl = 59;

  public static final int captchaWebUrl = 60;

  public static final int certification = 61;

  /**
   * Names differing only by case or separator are separate ids. channelId (62) and channel_id (65)
   * do not refresh each other's bindings.
   */
  public static final int channelId = 62;

  public static final int channelList = 63;

  public static final int channelName = 64;

  /**
   * channel_id (65) comes after channelName (64) because '_' (95) sorts after 'N' (78).
   */
  public static final int channel_id = 65;

  public static final int checkBoxValue = 66;

  public static final int checked = 67;

  public static final int circleBeginTime = 68;

  public static final int circleId = 69;

  public static final int circleIds = 70;

  public static final int circleLogo = 71;

  public static final int circleMaster = 72;

  public static final int circleName = 73;

  public static final int circleNames = 74;

  public static final int circle_desc = 75;

  public static final int circle_fontcolor = 76;

  public static final int circle_imgback = 77;

  public static final int circle_logo = 78;

  public static final int circle_name = 79;

  public static final int code2xInfo = 80;

  public static final int collectNumb = 81;

  public static final int comment = 82;

  public static final int commentAdoptedId = 83;

  public static final int commentBinding = 84;

  public static final int commentHeadpic = 85;

  public static final int commentId = 86;

  public static final int commentItembinding = 87;

  public static final int commentItems = 88;

  public static final int commentItemsTop = 89;

  public static final int commentList = 90;

  public static final int commentRowIndex = 91;

  public static final int commentUserNickname = 92;

  public static final int commentUserid = 93;

  public static final int comment_id = 94;

  public static final int consumeProtectStatus = 95;

  public static final int content = 96;

  public static final int contentBinding = 97;

  public static final int contentBlank = 98;

  public static final int contentEmpty = 99;

  public static final int contentHtml = 100;

  public static final int contentList = 101;

  public static final int contentSpan = 102;

  public static final int contentSummary = 103;

  public static final int contentTextModel = 104;

  public static final int contentType = 105;

  public static final int content_display = 106;

  public static final int contentlImageUrl = 107;

  public static final int count = 108;

  public static final int countComment = 109;

  public static final int countCommentSee = 110;

  /**
   * countFans (111) and count_fans (127) are unrelated ids. Notifying one leaves expressions bound
   * to the other untouched.
   */
  public static final int countFans = 111;

  public static final int countFansSee = 112;

  public static final int countFollow = 113;

  public static final int countFollowSee = 114;

  public static final int countLike = 115;

  public static final int countLikeSee = 116;

  public static final int countPost = 117;

  public static final int countPostSee = 118;

  public static final int countRead = 119;

  public static final int countReadSee = 120;

  public static final int countReply = 121;

  public static final int countReplySee = 122;

  public static final int countResource = 123;

  public static final int countResourceSee = 124;

  public static final int countShare = 125;

  public static final int countShareSee = 126;

  /**
   * The count_* block starts after countShareSee (126) because '_' (95) sorts after 'S' (83).
   * countryCode (135) then follows it because 'r' (114) sorts after '_' (95).
   */
  public static final int count_fans = 127;

  public static final int count_fans_see = 128;

  public static final int count_follow = 129;

  public static final int count_follow_see = 130;

  public static final int count_like = 131;

  public static final int count_like_see = 132;

  public static final int count_post = 133;

  public static final int count_post_see = 134;

  public static final int countryCode = 135;

  public static final int countryName = 136;

  public static final int createTagVisible = 137;

  public static final int createTime = 138;

  public static final int createTimeSee = 139;

  public static final int curItem = 140;

  public static final int curProtectStatus = 141;

  public static final int currentGameName = 142;

  public static final int currentGear = 143;

  public static final int currentUser = 144;

  public static final int data = 145;

  public static final int dataEmpty = 146;

  public static final int dataLoaded = 147;

  public static final int desc = 148;

  public static final int discoverGameIndicator = 149;

  public static final int displayName = 150;

  public static final int dot1Visible = 151;

  public static final int dot2Visible = 152;

  public static final int downLoadUrl = 153;

  public static final int downloadText = 154;

  public static final int downloading = 155;

  public static final int dragEnable = 156;

  public static final int dynamicBGImage = 157;

  public static final int dynamicalPassword = 158;

  public static final int dynamicalPwdProgress = 159;

  public static final int edit = 160;

  public static final int editEnable = 161;

  public static final int editInfo = 162;

  public static final int editMode = 163;

  public static final int edtStr = 164;

  public static final int emptyBanner = 165;

  public static final int emptyGameCategory = 166;

  public static final int emptyList = 167;

  public static final int enable = 168;

  public static final int exitInfo = 169;

  public static final int experienceProgress = 170;

  public static final int extendReturn = 171;

  public static final int extend_return = 172;

  public static final int extraInfo = 173;

  public static final int fans = 174;

  public static final int fansCount = 175;

  public static final int fansList = 176;

  public static final int fansNum = 177;

  public static final int fansNumb = 178;

  public static final int fansfNumb = 179;

  public static final int favList = 180;

  public static final int fileType = 181;

  public static final int firstImage = 182;

  public static final int firstItem = 183;

  public static final int firstTwo = 184;

  public static final int firstUser = 185;

  public static final int fishPondIndicator = 186;

  public static final int floorName = 187;

  public static final int focus = 188;

  public static final int focusList = 189;

  public static final int focusNumb = 190;

  public static final int focusedCount = 191;

  public static final int follow = 192;

  public static final int followNum = 193;

  public static final int followText = 194;

  public static final int followed = 195;

  public static final int fontRate = 196;

  public static final int formatedPhone = 197;

  public static final int frescoUrl = 198;

  public static final int fromCircle = 199;

  public static final int gameDeveloper = 200;

  public static final int gameId = 201;

  public static final int gameImgInfos = 202;

  public static final int gameList = 203;

  public static final int gameListFragments = 204;

  public static final int gameLogo = 205;

  public static final int gameName = 206;

  public static final int gameNameList = 207;

  public static final int gameProgress = 208;

  public static final int gameSchema = 209;

  public static final int gameSelect = 210;

  public static final int gameSummary = 211;

  public static final int game_name_initial = 212;

  public static final int gifImageSrc = 213;

  public static final int god = 214;

  public static final int godCount = 215;

  public static final int godList = 216;

  public static final int hasAdopted = 217;

  public static final int hasDelete = 218;

  public static final int hasHistory = 219;

  public static final int hasImage = 220;

  public static final int hasKeyWord = 221;

  public static final int hasOneImage = 222;

  public static final int hasPic = 223;

  public static final int hasRankReward = 224;

  public static final int hasRead = 225;

  public static final int hasReply = 226;

  public static final int hasSelected = 227;

  public static final int hasVoted = 228;

  public static final int headBgImage = 229;

  public static final int headImg = 230;

  public static final int headList = 231;

  public static final int headPic = 232;

  /**
   * headImg, headimg, headPic and headpic are four distinct ids. A change must be notified under
   * the exact name the layout binds.
   */
  public static final int headUrl = 233;

  public static final int headimg = 234;

  public static final int headpic = 235;

  public static final int headpic_default = 236;

  public static final int headpic_status = 237;

  public static final int hint = 238;

  public static final int historyList = 239;

  public static final int holderImage = 240;

  public static final int homeBgUrl = 241;

  public static final int hotList = 242;

  public static final int hotTopicInfos = 243;

  public static final int iconBulgeImage = 244;

  public static final int iconName = 245;

  public static final int iconNormalImage = 246;

  public static final int iconUrl = 247;

  public static final int idNum = 248;

  public static final int imageCode = 249;

  public static final int imageCount = 250;

  public static final int imageSelected = 251;

  public static final int imageTotalCount = 252;

  public static final int imageType = 253;

  public static final int imageUrl = 254;

  public static final int imageVote = 255;

  public static final int imgList = 256;

  public static final int imgShowNULL = 257;

  public static final int imgType = 258;

  public static final int imgUrl = 259;

  public static final int inActive = 260;

  public static final int index = 261;

  public static final int info = 262;

  public static final int isAcceptMessageOn = 263;

  public static final int isAdmin = 264;

  public static final int isAdopted = 265;

  public static final int isAskPost = 266;

  public static final int isAtOn = 267;

  public static final int isBest = 268;

  public static final int isBlocked = 269;

  public static final int isCirclemaster = 270;

  public static final int isCommentAllowed = 271;

  public static final int isFollow = 272;

  public static final int isGod = 273;

  public static final int isLike = 274;

  public static final int isLoginMessageOn = 275;

  public static final int isMaster = 276;

  public static final int isOfficial = 277;

  public static final int isPostAdmin = 278;

  public static final int isPraiseMessageOn = 279;

  public static final int isPriMessageOn = 280;

  public static final int isReplyMessageOn = 281;

  public static final int isShakeOn = 282;

  public static final int isSignedDaily = 283;

  public static final int isSoundOn = 284;

  public static final int isStarter = 285;

  public static final int isSysMessageOn = 286;

  public static final int isVote = 287;

  /**
   * is_follow, isfollow and isFollow are three distinct ids.
   */
  public static final int is_follow = 288;

  public static final int isfollow = 289;

  public static final int issueSeleted = 290;

  public static final int issueType = 291;

  public static final int issueTypeDesc = 292;

  public static final int issueTypeItems = 293;

  public static final int it = 294;

  public static final int item = 295;

  public static final int itemBindClass = 296;

  public static final int itemBinding = 297;

  public static final int itemTag = 298;

  public static final int itemTypeDivider = 299;

  public static final int itemViewSelector = 300;

  public static final int itemVoteView = 301;

  public static final int items = 302;

  public static final int lagerImage = 303;

  public static final int largeImage = 304;

  public static final int largeImageUrls = 305;

  public static final int lastItem = 306;

  public static final int lastMessage = 307;

  public static final int lastUpdateTime = 308;

  public static final int latestUseVisible = 309;

  public static final int layout = 310;

  public static final int leftBtnTxt = 311;

  public static final int level = 312;

  public static final int likedUsers = 313;

  public static final int listImage = 314;

  public static final int listImageUrl = 315;

  public static final int loadComplete = 316;

  public static final int loadingLayoutVisible = 317;

  public static final int localMediaPath = 318;

  public static final int localTimeServer = 319;

  public static final int lockInfo = 320;

  public static final int lockTip = 321;

  public static final int main = 322;

  public static final int manager = 323;

  public static final int marginLeftHead = 324;

  public static final int mark = 325;

  public static final int masterCount = 326;

  public static final int masterList = 327;

  public static final int maxLength = 328;

  public static final int me = 329;

  public static final int mediaType = 330;

  public static final int menuId = 331;

  public static final int menuLogo = 332;

  public static final int menuName = 333;

  public static final int menuType = 334;

  public static final int menuUrlOpenType = 335;

  public static final int messageItems = 336;

  public static final int messageList = 337;

  public static final int messageType = 338;

  public static final int middleImage = 339;

  public static final int middleImageUrls = 340;

  public static final int modificationinfo = 341;

  public static final int myUser = 342;

  public static final int name = 343;

  public static final int nameSelection = 344;

  public static final int needCertificate = 345;

  public static final int needUpdate = 346;

  public static final int newsCount = 347;

  public static final int newsNumVisible = 348;

  public static final int newsType = 349;

  /**
   * nickName (350) and nickname (351) are adjacent but separate. 'N' (78) sorts before 'n' (110),
   * so the capitalised form comes first.
   */
  public static final int nickName = 350;

  public static final int nickname = 351;

  public static final int notLastItem = 352;

  public static final int official = 353;

  public static final int officialTopic = 354;

  public static final int oldType = 355;

  public static final int onItemBind = 356;

  public static final int onSearching = 357;

  public static final int oneBtn = 358;

  public static final int optionIndex = 359;

  public static final int original = 360;

  public static final int outUrl = 361;

  public static final int pageAdapter = 362;

  public static final int pageIsEnd = 363;

  public static final int pageManager = 364;

  public static final int parentContent = 365;

  public static final int parentContentText = 366;

  public static final int parentDisplayContent = 367;

  public static final int parentId = 368;

  public static final int parentTitleDis = 369;

  public static final int parentUserHeadpic = 370;

  public static final int parentUserId = 371;

  public static final int parentUserNickname = 372;

  public static final int parent_content = 373;

  public static final int personItems = 374;

  public static final int personinfo = 375;

  public static final int personpage = 376;

  public static final int phone = 377;

  public static final int picSelected = 378;

  public static final int picUrl = 379;

  public static final int post = 380;

  public static final int postHasCover = 381;

  public static final int postHasVoted = 382;

  public static final int postList = 383;

  public static final int postListComplete = 384;

  public static final int postTopCount = 385;

  public static final int postTopList = 386;

  public static final int postType = 387;

  public static final int postUserId = 388;

  public static final int postUserItems = 389;

  public static final int postdetail = 390;

  public static final int praiseCount = 391;

  public static final int praiseVisible = 392;

  public static final int praises = 393;

  public static final int prarentNickName = 394;

  public static final int privateCount = 395;

  public static final int privateVisible = 396;

  public static final int promoteImage = 397;

  public static final int promotionItemBinding = 398;

  public static final int promotionList = 399;

  public static final int promotion_desc = 400;

  public static final int promotion_image = 401;

  public static final int promotion_name = 402;

  public static final int promotion_url = 403;

  public static final int promotion_url_isticket = 404;

  public static final int promotion_url_open_type = 405;

  public static final int prompt_msg = 406;

  public static final int protectCityCount = 407;

  public static final int protectCount = 408;

  public static final int protectDays = 409;

  public static final int protectDeviceCount = 410;

  public static final int protectGameCount = 411;

  public static final int protectStatus = 412;

  public static final int publish = 413;

  public static final int publishTime = 414;

  public static final int publishTimeSee = 415;

  public static final int pulishNumb = 416;

  public static final int queryFlag = 417;

  public static final int rankItems = 418;

  public static final int rankTime = 419;

  public static final int readFlag = 420;

  public static final int realIdNum = 421;

  public static final int realInfoStatusText = 422;

  public static final int realName = 423;

  public static final int realinfo = 424;

  public static final int reasonSelected = 425;

  public static final int receiveMessageOnTag = 426;

  public static final int receiver = 427;

  public static final int receiverName = 428;

  public static final int recenlyGame = 429;

  public static final int recentCityName1 = 430;

  public static final int recentCityName2 = 431;

  public static final int recentCityName3 = 432;

  public static final int recentlyGameList = 433;

  public static final int recentlyGameShowList = 434;

  public static final int remainDaysText = 435;

  public static final int remainderInputCount = 436;

  public static final int replies = 437;

  public static final int reply = 438;

  public static final int replyCommentId = 439;

  public static final int replyCommentViewModel = 440;

  public static final int replyContent = 441;

  public static final int replyCount = 442;

  public static final int replyHasImage = 443;

  public static final int replyHint = 444;

  public static final int replySmallImagesViewModel = 445;

  public static final int replyVisible = 446;

  public static final int reportSingleOn = 447;

  public static final int resouceID = 448;

  public static final int resourceId = 449;

  public static final int resourceTitle = 450;

  public static final int resourceType = 451;

  public static final int resource_list = 452;

  public static final int resultBtnStr = 453;

  public static final int returnNumb = 454;

  public static final int rewardAmount = 455;

  public static final int rewardCount = 456;

  public static final int rewardCountSee = 457;

  public static final int rewardUsers = 458;

  public static final int rewardUsersCount = 459;

  public static final int rewardUsersList = 460;

  public static final int rightBtnText = 461;

  public static final int rightBtnTxt = 462;

  public static final int rightButtonText = 463;

  public static final int rightButtonTxt = 464;

  public static final int rightTopIconName = 465;

  public static final int scanFailedInfo = 466;

  public static final int scrollToPosition = 467;

  public static final int sdkErrorInfo = 468;

  public static final int searchKeyHitType = 469;

  public static final int searchKeyWord = 470;

  public static final int secondUser = 471;

  public static final int securityCount = 472;

  public static final int securityVisible = 473;

  public static final int seeAccount = 474;

  public static final int select1 = 475;

  public static final int select2 = 476;

  public static final int select3 = 477;

  public static final int selected = 478;

  public static final int selectedAccount = 479;

  public static final int selection = 480;

  public static final int senderName = 481;

  public static final int sex = 482;

  public static final int sexinfo = 483;

  public static final int shareUrl = 484;

  public static final int shortTips = 485;

  public static final int showAcceptIcon = 486;

  public static final int showAmount = 487;

  public static final int showAnimator = 488;

  public static final int showBackBtn = 489;

  public static final int showBulge = 490;

  public static final int showBulgeBackground = 491;

  public static final int showCancelAccount = 492;

  public static final int showCaptchaCode = 493;

  public static final int showCommentCount = 494;

  public static final int showContent = 495;

  public static final int showCountDown = 496;

  public static final int showDebugMode = 497;

  public static final int showDelete = 498;

  public static final int showFirstButton = 499;

  public static final int showImg = 500;

  public static final int showNoConcern = 501;

  public static final int showPage = 502;

  public static final int showProgress = 503;

  public static final int showRedPoint = 504;

  public static final int showSearchList = 505;

  public static final int showShortTips = 506;

  public static final int showStatus = 507;

  public static final int showTime = 508;

  public static final int showUnread = 509;

  /**
   * signatrue (510) and signature (512) are different ids. The spelling used here must match the
   * bindable name exactly.
   */
  public static final int signatrue = 510;

  public static final int signatrueText = 511;

  public static final int signature = 512;

  public static final int signed = 513;

  public static final int signedText = 514;

  public static final int small = 515;

  public static final int smallImage = 516;

  public static final int smallImageUrls = 517;

  public static final int smallImagesViewModel = 518;

  public static final int smsBtnEnable = 519;

  public static final int smsCode = 520;

  public static final int smsCodeCountdown = 521;

  public static final int sortName = 522;

  public static final int sortText = 523;

  public static final int sortType = 524;

  public static final int span = 525;

  public static final int spanTitle = 526;

  public static final int squareImageUrls = 527;

  public static final int src = 528;

  public static final int starter = 529;

  public static final int staticLock = 530;

  public static final int status = 531;

  public static final int step = 532;

  public static final int subject = 533;

  public static final int submitEnable = 534;

  public static final int subscribeItems = 535;

  public static final int subscriptionCount = 536;

  public static final int subscriptionVisible = 537;

  public static final int sysMessageCount = 538;

  public static final int sysMessageVisible = 539;

  public static final int tabName = 540;

  public static final int tabTitles = 541;

  public static final int tag = 542;

  public static final int tagCallBackModels = 543;

  public static final int tagList = 544;

  public static final int tagName = 545;

  public static final int text = 546;

  public static final int textLines = 547;

  public static final int thLarge = 548;

  public static final int thMiddle = 549;

  public static final int thSmall = 550;

  public static final int thirdAccountList = 551;

  public static final int thirdAccountViewSelector = 552;

  public static final int thirdChannelList = 553;

  public static final int thirdIconUrl = 554;

  public static final int thirdName = 555;

  public static final int threeImage = 556;

  public static final int threeUser = 557;

  public static final int timeRemind = 558;

  public static final int timestamp = 559;

  public static final int title = 560;

  public static final int titleBarTxt = 561;

  public static final int titleForAt = 562;

  public static final int titleSelection = 563;

  public static final int titleSpan = 564;

  public static final int titleText = 565;

  public static final int top1 = 566;

  public static final int top2 = 567;

  public static final int top3 = 568;

  public static final int topIconVisible = 569;

  public static final int topic = 570;

  public static final int topicBackground = 571;

  public static final int topicCountFollowSee = 572;

  public static final int topicDesc = 573;

  public static final int topicFollowed = 574;

  public static final int topicFontcolor = 575;

  public static final int topicId = 576;

  public static final int topicImgback = 577;

  public static final int topicImghead = 578;

  public static final int topicLogo = 579;

  public static final int topicName = 580;

  public static final int topicNameWell = 581;

  public static final int topicType = 582;

  public static final int topicUserName = 583;

  public static final int totalCommentCount = 584;

  public static final int tryOpenDebugX5 = 585;

  public static final int type = 586;

  public static final int typeInfo = 587;

  public static final int typeList = 588;

  /**
   * unReadCount (589) and unreadCount (590) are separate ids. Their order follows 'R' (82) before
   * 'r' (114).
   */
  public static final int unReadCount = 589;

  public static final int unreadCount = 590;

  public static final int unreadLogMessageCount = 591;

  public static final int urlOpen = 592;

  public static final int urlOpenType = 593;

  public static final int user = 594;

  public static final int userContentText = 595;

  public static final int userExperience = 596;

  public static final int userExperienceLevelName = 597;

  public static final int userExperienceLevelNumber = 598;

  public static final int userExperienceNextLevel = 599;

  public static final int userExperienceNextPrecent = 600;

  public static final int userId = 601;

  public static final int userList = 602;

  public static final int userName = 603;

  public static final int userNickname = 604;

  public static final int userPhoto = 605;

  public static final int userRealIdNum = 606;

  public static final int userRealName = 607;

  public static final int user_headpic = 608;

  public static final int user_id = 609;

  public static final int user_nickname = 610;

  public static final int val = 611;

  public static final int value = 612;

  public static final int verifyResultInfo = 613;

  public static final int version = 614;

  public static final int versionName = 615;

  public static final int videoBackground = 616;

  public static final int videoImg = 617;

  public static final int videoPlaying = 618;

  public static final int videoShowNULL = 619;

  public static final int videoSrc = 620;

  public static final int viewBigImage = 621;

  public static final int viewModel = 622;

  public static final int viewType = 623;

  public static final int viewUpLoadMore = 624;

  public static final int viewVisible = 625;

  public static final int vipLevel = 626;

  public static final int voiceBtnEnable = 627;

  public static final int voteCount = 628;

  public static final int voteCountTxt = 629;

  public static final int voteFinished = 630;

  public static final int voteFrequency = 631;

  public static final int voteImage = 632;

  public static final int voteItemCount = 633;

  public static final int voteJson = 634;

  public static final int voteList = 635;

  public static final int votePercent = 636;

  public static final int votePersonText = 637;

  public static final int votePersonTime = 638;

  public static final int votePost = 639;

  public static final int voteProgress = 640;

  public static final int voteStatus = 641;

  public static final int voteTotal = 642;

  public static final int voteType = 643;

  public static final int voteValidity = 644;

  public static final int votedetail = 645;

  public static final int voteoptions = 646;

  public static final int walletCount = 647;

  public static final int webviewDebugOn = 648;

  /**
   * Highest id. With _all included there are 650 ids, 0 through 649.
   */
  public static final int wifiEvi = 649;
}
