/*
 * Declares one table of named integer ids in package com.tellanix and nothing else: there are no
 * methods, no mutable state and no logic. Each of the 650 public static final int fields holds a
 * distinct value, starting at 0 for _all and rising by one per field down to 0x0289 (649) for
 * wifiEvi. Other code can only read these values, compare them by equality or use them as switch
 * case labels. The numbers mean nothing beyond telling names apart. Because every field is a
 * compile-time constant, Java copies its value into each class that reads it, so an edit here
 * reaches a caller only after that caller is recompiled.
 */
package com.tellanix;

/**
 * No constructor is declared, so Java supplies a public no-argument one. An instance would add
 * nothing, because every member is static and is read through the class name. The fields are laid
 * out by name in character-code order: uppercase letters (65 to 90) come before underscore (95),
 * which comes before lowercase letters (97 to 122). That order is what sets each value.
 */
public class  BR{
    /**
     * _all is the only field set to zero, and every other field is 1 or more. Underscore sorts
     * before any lowercase letter by character code, which is why this field heads the list. A
     * test against 0 therefore separates this id from every other id in the table.
     */
    public static final  int  _all = 0;
    /**
     * From here each value is the field's position after _all. The first field after it holds 1,
     * the tenth holds 0x000a (10) and the sixteenth holds 0x0010 (16). A value can therefore be
     * checked by counting fields, and any gap or repeat would break the one-to-one match between
     * names and numbers.
     */
    public static final int accept = 0x0001;
    public static final int acceptedCount = 0x0002;
    public static final int acceptedVisible = 0x0003;
    public static final int acceptions = 0x0004;
    public static final int accountAlias = 0x0005;
    public static final int accountDisplay = 0x0006;
    public static final int adCover = 0x0007;
    public static final int adCoverUrl = 0x0008;
    public static final int adHasImage = 0x0009;
    public static final int adHasVideo = 0x000a;
    public static final int adImage = 0x000b;
    public static final int adName = 0x000c;
    public static final int adResponse = 0x000d;
    public static final int adType = 0x000e;
    public static final int adUrl = 0x000f;
    public static final int adUrlOpenType = 0x0010;
    public static final int adVedioUrl = 0x0011;
    public static final int address = 0x0012;
    public static final int adminList = 0x0013;
    public static final int adminType = 0x0014;
    public static final int adoptUserId = 0x0015;
    public static final int adoptedCommentContentText = 0x0016;
    public static final int adoptedCommentId = 0x0017;
    public static final int adoptedCommentNickname = 0x0018;
    public static final int adoptedCommentObject = 0x0019;
    public static final int adoptedTime = 0x001a;
    public static final int agreeProtocol = 0x001b;
    public static final int akChildInfos = 0x001c;
    /**
     * all is 0x001d (29) and _all is 0. They are separate ids, so a comparison against one never
     * matches the other, even though the names differ only by the leading underscore.
     */
    public static final int all = 0x001d;
    public static final int allLockValid = 0x001e;
    public static final int allowEditTag = 0x001f;
    public static final int amount = 0x0020;
    public static final int amountStatus = 0x0021;
    public static final int amountType = 0x0022;
    public static final int androidImage = 0x0023;
    public static final int androidMenu = 0x0024;
    public static final int appName = 0x0025;
    public static final int askAll = 0x0026;
    public static final int askCommentAdoptedId = 0x0027;
    public static final int askPage = 0x0028;
    public static final int askTime = 0x0029;
    public static final int askdetail = 0x002a;
    public static final int atCount = 0x002b;
    public static final int atDatas = 0x002c;
    public static final int atVisible = 0x002d;
    /**
     * auth_to_game_id (0x002e, 46) sorts ahead of authinfo (0x002f, 47). The names first differ at
     * their fifth character, and '_' is 95 while 'i' is 105.
     */
    public static final int auth_to_game_id = 0x002e;
    public static final int authinfo = 0x002f;
    public static final int awardStatus = 0x0030;
    public static final int balance = 0x0031;
    public static final int bannerCount = 0x0032;
    public static final int bannerGames = 0x0033;
    public static final int bannerList = 0x0034;
    public static final int bannerPageAdapter = 0x0035;
    public static final int blacklist = 0x0036;
    public static final int boxValidation = 0x0037;
    public static final int cacheSizeTips = 0x0038;
    public static final int canSumitVote = 0x0039;
    public static final int captchaCode = 0x003a;
    public static final int captchaImageUrl = 0x003b;
    public static final int captchaWebUrl = 0x003c;
    /**
     * channelId (0x003e, 62) and channel_id (0x0041, 65) are distinct ids three apart. Code that
     * tests for channelId never matches a value of channel_id, so each name has to be used
     * consistently wherever it is compared.
     */
    public static final int certification = 0x003d;
    public static final int channelId = 0x003e;
    public static final int channelList = 0x003f;
    public static final int channelName = 0x0040;
    public static final int channel_id = 0x0041;
    public static final int checkBoxValue = 0x0042;
    public static final int checked = 0x0043;
    public static final int circleBeginTime = 0x0044;
    public static final int circleId = 0x0045;
    public static final int circleIds = 0x0046;
    public static final int circleLogo = 0x0047;
    public static final int circleMaster = 0x0048;
    public static final int circleName = 0x0049;
    public static final int circleNames = 0x004a;
    /**
     * circle_desc (0x004b) follows circleNames (0x004a) because at the seventh character 'N' (78)
     * sorts before '_' (95). The underscore names of this group therefore come after all the
     * camel-case circle names.
     */
    public static final int circle_desc = 0x004b;
    public static final int circle_fontcolor = 0x004c;
    public static final int circle_imgback = 0x004d;
    public static final int circle_logo = 0x004e;
    public static final int circle_name = 0x004f;
    public static final int code2xInfo = 0x0050;
    public static final int collectNumb = 0x0051;
    public static final int comment = 0x0052;
    public static final int commentAdoptedId = 0x0053;
    public static final int commentBinding = 0x0054;
    public static final int commentHeadpic = 0x0055;
    public static final int commentId = 0x0056;
    public static final int commentItembinding = 0x0057;
    public static final int commentItems = 0x0058;
    public static final int commentItemsTop = 0x0059;
    public static final int commentList = 0x005a;
    public static final int commentRowIndex = 0x005b;
    public static final int commentUserNickname = 0x005c;
    public static final int commentUserid = 0x005d;
    public static final int comment_id = 0x005e;
    public static final int consumeProtectStatus = 0x005f;
    public static final int content = 0x0060;
    public static final int contentBinding = 0x0061;
    public static final int contentBlank = 0x0062;
    public static final int contentEmpty = 0x0063;
    public static final int contentHtml = 0x0064;
    public static final int contentList = 0x0065;
    public static final int contentSpan = 0x0066;
    public static final int contentSummary = 0x0067;
    public static final int contentTextModel = 0x0068;
    public static final int contentType = 0x0069;
    public static final int content_display = 0x006a;
    public static final int contentlImageUrl = 0x006b;
    public static final int count = 0x006c;
    public static final int countComment = 0x006d;
    public static final int countCommentSee = 0x006e;
    public static final int countFans = 0x006f;
    public static final int countFansSee = 0x0070;
    public static final int countFollow = 0x0071;
    public static final int countFollowSee = 0x0072;
    public static final int countLike = 0x0073;
    public static final int countLikeSee = 0x0074;
    public static final int countPost = 0x0075;
    public static final int countPostSee = 0x0076;
    public static final int countRead = 0x0077;
    public static final int countReadSee = 0x0078;
    public static final int countReply = 0x0079;
    public static final int countReplySee = 0x007a;
    public static final int countResource = 0x007b;
    public static final int countResourceSee = 0x007c;
    public static final int countShare = 0x007d;
    public static final int countShareSee = 0x007e;
    /**
     * count_fans is 0x007f (127), sixteen above countFans at 0x006f (111), so the two spellings
     * are separate ids. 127 is also the largest value a signed Java byte holds. From the next
     * field on, a cast to byte wraps: 0x0080 (128) becomes -128.
     */
    public static final int count_fans = 0x007f;
    public static final int count_fans_see = 0x0080;
    public static final int count_follow = 0x0081;
    public static final int count_follow_see = 0x0082;
    public static final int count_like = 0x0083;
    public static final int count_like_see = 0x0084;
    public static final int count_post = 0x0085;
    public static final int count_post_see = 0x0086;
    /**
     * countryCode (0x0087) lands after count_post_see (0x0086) because, after the shared prefix
     * "count", '_' (95) sorts before 'r' (114).
     */
    public static final int countryCode = 0x0087;
    public static final int countryName = 0x0088;
    public static final int createTagVisible = 0x0089;
    public static final int createTime = 0x008a;
    public static final int createTimeSee = 0x008b;
    public static final int curItem = 0x008c;
    public static final int curProtectStatus = 0x008d;
    public static final int currentGameName = 0x008e;
    public static final int currentGear = 0x008f;
    public static final int currentUser = 0x0090;
    public static final int data = 0x0091;
    public static final int dataEmpty = 0x0092;
    public static final int dataLoaded = 0x0093;
    public static final int desc = 0x0094;
    public static final int discoverGameIndicator = 0x0095;
    public static final int displayName = 0x0096;
    public static final int dot1Visible = 0x0097;
    public static final int dot2Visible = 0x0098;
    public static final int downLoadUrl = 0x0099;
    public static final int downloadText = 0x009a;
    public static final int downloading = 0x009b;
    public static final int dragEnable = 0x009c;
    public static final int dynamicBGImage = 0x009d;
    public static final int dynamicalPassword = 0x009e;
    public static final int dynamicalPwdProgress = 0x009f;
    public static final int edit = 0x00a0;
    public static final int editEnable = 0x00a1;
    public static final int editInfo = 0x00a2;
    public static final int editMode = 0x00a3;
    public static final int edtStr = 0x00a4;
    public static final int emptyBanner = 0x00a5;
    public static final int emptyGameCategory = 0x00a6;
    public static final int emptyList = 0x00a7;
    public static final int enable = 0x00a8;
    public static final int exitInfo = 0x00a9;
    public static final int experienceProgress = 0x00aa;
    /**
     * extendReturn (0x00ab, 171) and extend_return (0x00ac, 172) sit next to each other but are
     * different ids. Adjacency comes only from sort order and implies no link between them.
     */
    public static final int extendReturn = 0x00ab;
    public static final int extend_return = 0x00ac;
    public static final int extraInfo = 0x00ad;
    public static final int fans = 0x00ae;
    public static final int fansCount = 0x00af;
    public static final int fansList = 0x00b0;
    /**
     * fansNum (0x00b1, 177), fansNumb (0x00b2, 178) and fansfNumb (0x00b3, 179) are three separate
     * ids. A lookup must use the exact name, because no name here resolves to another's value.
     */
    public static final int fansNum = 0x00b1;
    public static final int fansNumb = 0x00b2;
    public static final int fansfNumb = 0x00b3;
    public static final int favList = 0x00b4;
    public static final int fileType = 0x00b5;
    public static final int firstImage = 0x00b6;
    public static final int firstItem = 0x00b7;
    public static final int firstTwo = 0x00b8;
    public static final int firstUser = 0x00b9;
    public static final int fishPondIndicator = 0x00ba;
    public static final int floorName = 0x00bb;
    public static final int focus = 0x00bc;
    public static final int focusList = 0x00bd;
    public static final int focusNumb = 0x00be;
    public static final int focusedCount = 0x00bf;
    /**
     * follow is 0x00c0 (192) and followed is 0x00c3 (195). The isFollow, is_follow and isfollow
     * fields further down hold their own values, so none of these five names share an id.
     */
    public static final int follow = 0x00c0;
    public static final int followNum = 0x00c1;
    public static final int followText = 0x00c2;
    public static final int followed = 0x00c3;
    public static final int fontRate = 0x00c4;
    public static final int formatedPhone = 0x00c5;
    public static final int frescoUrl = 0x00c6;
    public static final int fromCircle = 0x00c7;
    public static final int gameDeveloper = 0x00c8;
    public static final int gameId = 0x00c9;
    public static final int gameImgInfos = 0x00ca;
    public static final int gameList = 0x00cb;
    public static final int gameListFragments = 0x00cc;
    public static final int gameLogo = 0x00cd;
    public static final int gameName = 0x00ce;
    public static final int gameNameList = 0x00cf;
    public static final int gameProgress = 0x00d0;
    public static final int gameSchema = 0x00d1;
    public static final int gameSelect = 0x00d2;
    public static final int gameSummary = 0x00d3;
    public static final int game_name_initial = 0x00d4;
    public static final int gifImageSrc = 0x00d5;
    public static final int god = 0x00d6;
    public static final int godCount = 0x00d7;
    public static final int godList = 0x00d8;
    public static final int hasAdopted = 0x00d9;
    public static final int hasDelete = 0x00da;
    public static final int hasHistory = 0x00db;
    public static final int hasImage = 0x00dc;
    public static final int hasKeyWord = 0x00dd;
    public static final int hasOneImage = 0x00de;
    public static final int hasPic = 0x00df;
    public static final int hasRankReward = 0x00e0;
    public static final int hasRead = 0x00e1;
    public static final int hasReply = 0x00e2;
    public static final int hasSelected = 0x00e3;
    public static final int hasVoted = 0x00e4;
    /**
     * headImg (0x00e6, 230), headPic (0x00e8, 232), headimg (0x00ea, 234) and headpic (0x00eb,
     * 235) are four distinct ids. The capitalised ones come first because 'I' (73) and 'P' (80)
     * sort before 'i' (105) and 'p' (112).
     */
    public static final int headBgImage = 0x00e5;
    public static final int headImg = 0x00e6;
    public static final int headList = 0x00e7;
    public static final int headPic = 0x00e8;
    public static final int headUrl = 0x00e9;
    public static final int headimg = 0x00ea;
    public static final int headpic = 0x00eb;
    public static final int headpic_default = 0x00ec;
    public static final int headpic_status = 0x00ed;
    public static final int hint = 0x00ee;
    public static final int historyList = 0x00ef;
    public static final int holderImage = 0x00f0;
    public static final int homeBgUrl = 0x00f1;
    public static final int hotList = 0x00f2;
    public static final int hotTopicInfos = 0x00f3;
    public static final int iconBulgeImage = 0x00f4;
    public static final int iconName = 0x00f5;
    public static final int iconNormalImage = 0x00f6;
    public static final int iconUrl = 0x00f7;
    public static final int idNum = 0x00f8;
    public static final int imageCode = 0x00f9;
    public static final int imageCount = 0x00fa;
    public static final int imageSelected = 0x00fb;
    public static final int imageTotalCount = 0x00fc;
    public static final int imageType = 0x00fd;
    public static final int imageUrl = 0x00fe;
    /**
     * imageVote is 0x00ff (255), the largest value one unsigned byte holds. The next field,
     * imgList, is 0x0100 (256), so the full range of ids needs at least two bytes. The top value,
     * 649, still fits well inside a Java short, whose maximum is 32767.
     */
    public static final int imageVote = 0x00ff;
    public static final int imgList = 0x0100;
    public static final int imgShowNULL = 0x0101;
    public static final int imgType = 0x0102;
    public static final int imgUrl = 0x0103;
    public static final int inActive = 0x0104;
    public static final int index = 0x0105;
    public static final int info = 0x0106;
    public static final int isAcceptMessageOn = 0x0107;
    public static final int isAdmin = 0x0108;
    public static final int isAdopted = 0x0109;
    public static final int isAskPost = 0x010a;
    public static final int isAtOn = 0x010b;
    public static final int isBest = 0x010c;
    public static final int isBlocked = 0x010d;
    public static final int isCirclemaster = 0x010e;
    public static final int isCommentAllowed = 0x010f;
    public static final int isFollow = 0x0110;
    public static final int isGod = 0x0111;
    public static final int isLike = 0x0112;
    public static final int isLoginMessageOn = 0x0113;
    public static final int isMaster = 0x0114;
    public static final int isOfficial = 0x0115;
    public static final int isPostAdmin = 0x0116;
    public static final int isPraiseMessageOn = 0x0117;
    public static final int isPriMessageOn = 0x0118;
    public static final int isReplyMessageOn = 0x0119;
    public static final int isShakeOn = 0x011a;
    public static final int isSignedDaily = 0x011b;
    public static final int isSoundOn = 0x011c;
    public static final int isStarter = 0x011d;
    public static final int isSysMessageOn = 0x011e;
    /**
     * isVote (0x011f, 287), is_follow (0x0120, 288) and isfollow (0x0121, 289) follow one another
     * in that order because 'V' (86) < '_' (95) < 'f' (102). isFollow, higher up at 0x0110 (272),
     * is yet another id.
     */
    public static final int isVote = 0x011f;
    public static final int is_follow = 0x0120;
    public static final int isfollow = 0x0121;
    public static final int issueSeleted = 0x0122;
    public static final int issueType = 0x0123;
    public static final int issueTypeDesc = 0x0124;
    public static final int issueTypeItems = 0x0125;
    public static final int it = 0x0126;
    public static final int item = 0x0127;
    public static final int itemBindClass = 0x0128;
    public static final int itemBinding = 0x0129;
    public static final int itemTag = 0x012a;
    public static final int itemTypeDivider = 0x012b;
    public static final int itemViewSelector = 0x012c;
    public static final int itemVoteView = 0x012d;
    public static final int items = 0x012e;
    /**
     * lagerImage (0x012f, 303) and largeImage (0x0130, 304) are consecutive, distinct ids. They
     * sort this way because 'g' (103) comes before 'r' (114) at the third character.
     */
    public static final int lagerImage = 0x012f;
    public static final int largeImage = 0x0130;
    public static final int largeImageUrls = 0x0131;
    public static final int lastItem = 0x0132;
    public static final int lastMessage = 0x0133;
    public static final int lastUpdateTime = 0x0134;
    public static final int latestUseVisible = 0x0135;
    public static final int layout = 0x0136;
    public static final int leftBtnTxt = 0x0137;
    public static final int level = 0x0138;
    public static final int likedUsers = 0x0139;
    public static final int listImage = 0x013a;
    public static final int listImageUrl = 0x013b;
    public static final int loadComplete = 0x013c;
    public static final int loadingLayoutVisible = 0x013d;
    public static final int localMediaPath = 0x013e;
    public static final int localTimeServer = 0x013f;
    public static final int lockInfo = 0x0140;
    public static final int lockTip = 0x0141;
    public static final int main = 0x0142;
    public static final int manager = 0x0143;
    public static final int marginLeftHead = 0x0144;
    public static final int mark = 0x0145;
    public static final int masterCount = 0x0146;
    public static final int masterList = 0x0147;
    public static final int maxLength = 0x0148;
    public static final int me = 0x0149;
    public static final int mediaType = 0x014a;
    public static final int menuId = 0x014b;
    public static final int menuLogo = 0x014c;
    public static final int menuName = 0x014d;
    public static final int menuType = 0x014e;
    public static final int menuUrlOpenType = 0x014f;
    public static final int messageItems = 0x0150;
    public static final int messageList = 0x0151;
    public static final int messageType = 0x0152;
    public static final int middleImage = 0x0153;
    public static final int middleImageUrls = 0x0154;
    public static final int modificationinfo = 0x0155;
    public static final int myUser = 0x0156;
    public static final int name = 0x0157;
    public static final int nameSelection = 0x0158;
    public static final int needCertificate = 0x0159;
    public static final int needUpdate = 0x015a;
    public static final int newsCount = 0x015b;
    public static final int newsNumVisible = 0x015c;
    public static final int newsType = 0x015d;
    /**
     * nickName (0x015e, 350) and nickname (0x015f, 351) differ only in the case of one letter.
     * They are still separate ids, and uppercase 'N' sorts first.
     */
    public static final int nickName = 0x015e;
    public static final int nickname = 0x015f;
    public static final int notLastItem = 0x0160;
    public static final int official = 0x0161;
    public static final int officialTopic = 0x0162;
    public static final int oldType = 0x0163;
    public static final int onItemBind = 0x0164;
    public static final int onSearching = 0x0165;
    public static final int oneBtn = 0x0166;
    public static final int optionIndex = 0x0167;
    public static final int original = 0x0168;
    public static final int outUrl = 0x0169;
    public static final int pageAdapter = 0x016a;
    public static final int pageIsEnd = 0x016b;
    public static final int pageManager = 0x016c;
    public static final int parentContent = 0x016d;
    public static final int parentContentText = 0x016e;
    public static final int parentDisplayContent = 0x016f;
    public static final int parentId = 0x0170;
    public static final int parentTitleDis = 0x0171;
    public static final int parentUserHeadpic = 0x0172;
    public static final int parentUserId = 0x0173;
    public static final int parentUserNickname = 0x0174;
    public static final int parent_content = 0x0175;
    public static final int personItems = 0x0176;
    public static final int personinfo = 0x0177;
    public static final int personpage = 0x0178;
    public static final int phone = 0x0179;
    public static final int picSelected = 0x017a;
    public static final int picUrl = 0x017b;
    public static final int post = 0x017c;
    public static final int postHasCover = 0x017d;
    public static final int postHasVoted = 0x017e;
    public static final int postList = 0x017f;
    public static final int postListComplete = 0x0180;
    public static final int postTopCount = 0x0181;
    public static final int postTopList = 0x0182;
    public static final int postType = 0x0183;
    public static final int postUserId = 0x0184;
    public static final int postUserItems = 0x0185;
    public static final int postdetail = 0x0186;
    public static final int praiseCount = 0x0187;
    public static final int praiseVisible = 0x0188;
    public static final int praises = 0x0189;
    public static final int prarentNickName = 0x018a;
    public static final int privateCount = 0x018b;
    public static final int privateVisible = 0x018c;
    public static final int promoteImage = 0x018d;
    public static final int promotionItemBinding = 0x018e;
    public static final int promotionList = 0x018f;
    public static final int promotion_desc = 0x0190;
    public static final int promotion_image = 0x0191;
    public static final int promotion_name = 0x0192;
    public static final int promotion_url = 0x0193;
    public static final int promotion_url_isticket = 0x0194;
    public static final int promotion_url_open_type = 0x0195;
    public static final int prompt_msg = 0x0196;
    public static final int protectCityCount = 0x0197;
    public static final int protectCount = 0x0198;
    public static final int protectDays = 0x0199;
    public static final int protectDeviceCount = 0x019a;
    public static final int protectGameCount = 0x019b;
    public static final int protectStatus = 0x019c;
    public static final int publish = 0x019d;
    public static final int publishTime = 0x019e;
    public static final int publishTimeSee = 0x019f;
    public static final int pulishNumb = 0x01a0;
    public static final int queryFlag = 0x01a1;
    public static final int rankItems = 0x01a2;
    public static final int rankTime = 0x01a3;
    public static final int readFlag = 0x01a4;
    public static final int realIdNum = 0x01a5;
    public static final int realInfoStatusText = 0x01a6;
    public static final int realName = 0x01a7;
    public static final int realinfo = 0x01a8;
    public static final int reasonSelected = 0x01a9;
    public static final int receiveMessageOnTag = 0x01aa;
    public static final int receiver = 0x01ab;
    public static final int receiverName = 0x01ac;
    public static final int recenlyGame = 0x01ad;
    public static final int recentCityName1 = 0x01ae;
    public static final int recentCityName2 = 0x01af;
    public static final int recentCityName3 = 0x01b0;
    public static final int recentlyGameList = 0x01b1;
    public static final int recentlyGameShowList = 0x01b2;
    public static final int remainDaysText = 0x01b3;
    public static final int remainderInputCount = 0x01b4;
    public static final int replies = 0x01b5;
    public static final int reply = 0x01b6;
    public static final int replyCommentId = 0x01b7;
    public static final int replyCommentViewModel = 0x01b8;
    public static final int replyContent = 0x01b9;
    public static final int replyCount = 0x01ba;
    public static final int replyHasImage = 0x01bb;
    public static final int replyHint = 0x01bc;
    public static final int replySmallImagesViewModel = 0x01bd;
    public static final int replyVisible = 0x01be;
    public static final int reportSingleOn = 0x01bf;
    /**
     * resouceID (0x01c0, 448) comes before resourceId (0x01c1, 449). After the shared prefix
     * "resou", 'c' (99) sorts before 'r' (114), so the order follows the characters and not the
     * meaning of the names.
     */
    public static final int resouceID = 0x01c0;
    public static final int resourceId = 0x01c1;
    public static final int resourceTitle = 0x01c2;
    public static final int resourceType = 0x01c3;
    public static final int resource_list = 0x01c4;
    public static final int resultBtnStr = 0x01c5;
    public static final int returnNumb = 0x01c6;
    public static final int rewardAmount = 0x01c7;
    public static final int rewardCount = 0x01c8;
    public static final int rewardCountSee = 0x01c9;
    public static final int rewardUsers = 0x01ca;
    public static final int rewardUsersCount = 0x01cb;
    public static final int rewardUsersList = 0x01cc;
    /**
     * rightBtnText, rightBtnTxt, rightButtonText and rightButtonTxt hold 0x01cd to 0x01d0 (461 to
     * 464). They are four separate ids, and each must be matched by its exact name.
     */
    public static final int rightBtnText = 0x01cd;
    public static final int rightBtnTxt = 0x01ce;
    public static final int rightButtonText = 0x01cf;
    public static final int rightButtonTxt = 0x01d0;
    public static final int rightTopIconName = 0x01d1;
    public static final int scanFailedInfo = 0x01d2;
    public static final int scrollToPosition = 0x01d3;
    public static final int sdkErrorInfo = 0x01d4;
    public static final int searchKeyHitType = 0x01d5;
    public static final int searchKeyWord = 0x01d6;
    public static final int secondUser = 0x01d7;
    public static final int securityCount = 0x01d8;
    public static final int securityVisible = 0x01d9;
    public static final int seeAccount = 0x01da;
    /**
     * select1, select2 and select3 are 0x01db to 0x01dd (475 to 477). The trailing digit only
     * drives sort order, so the difference of one between neighbours is positional and is not an
     * index that can be computed from the digit.
     */
    public static final int select1 = 0x01db;
    public static final int select2 = 0x01dc;
    public static final int select3 = 0x01dd;
    public static final int selected = 0x01de;
    public static final int selectedAccount = 0x01df;
    public static final int selection = 0x01e0;
    public static final int senderName = 0x01e1;
    public static final int sex = 0x01e2;
    public static final int sexinfo = 0x01e3;
    public static final int shareUrl = 0x01e4;
    public static final int shortTips = 0x01e5;
    public static final int showAcceptIcon = 0x01e6;
    public static final int showAmount = 0x01e7;
    public static final int showAnimator = 0x01e8;
    public static final int showBackBtn = 0x01e9;
    public static final int showBulge = 0x01ea;
    public static final int showBulgeBackground = 0x01eb;
    public static final int showCancelAccount = 0x01ec;
    public static final int showCaptchaCode = 0x01ed;
    public static final int showCommentCount = 0x01ee;
    public static final int showContent = 0x01ef;
    public static final int showCountDown = 0x01f0;
    public static final int showDebugMode = 0x01f1;
    public static final int showDelete = 0x01f2;
    public static final int showFirstButton = 0x01f3;
    public static final int showImg = 0x01f4;
    public static final int showNoConcern = 0x01f5;
    public static final int showPage = 0x01f6;
    public static final int showProgress = 0x01f7;
    public static final int showRedPoint = 0x01f8;
    public static final int showSearchList = 0x01f9;
    public static final int showShortTips = 0x01fa;
    public static final int showStatus = 0x01fb;
    public static final int showTime = 0x01fc;
    public static final int showUnread = 0x01fd;
    /**
     * signatrue (0x01fe, 510), signatrueText (0x01ff, 511) and signature (0x0200, 512) are three
     * distinct ids. signature crosses into the 0x0200 range only because of where it sorts.
     */
    public static final int signatrue = 0x01fe;
    public static final int signatrueText = 0x01ff;
    public static final int signature = 0x0200;
    public static final int signed = 0x0201;
    public static final int signedText = 0x0202;
    public static final int small = 0x0203;
    public static final int smallImage = 0x0204;
    public static final int smallImageUrls = 0x0205;
    public static final int smallImagesViewModel = 0x0206;
    public static final int smsBtnEnable = 0x0207;
    public static final int smsCode = 0x0208;
    public static final int smsCodeCountdown = 0x0209;
    public static final int sortName = 0x020a;
    public static final int sortText = 0x020b;
    public static final int sortType = 0x020c;
    public static final int span = 0x020d;
    public static final int spanTitle = 0x020e;
    public static final int squareImageUrls = 0x020f;
    public static final int src = 0x0210;
    public static final int starter = 0x0211;
    public static final int staticLock = 0x0212;
    public static final int status = 0x0213;
    public static final int step = 0x0214;
    public static final int subject = 0x0215;
    public static final int submitEnable = 0x0216;
    public static final int subscribeItems = 0x0217;
    public static final int subscriptionCount = 0x0218;
    public static final int subscriptionVisible = 0x0219;
    public static final int sysMessageCount = 0x021a;
    public static final int sysMessageVisible = 0x021b;
    public static final int tabName = 0x021c;
    public static final int tabTitles = 0x021d;
    public static final int tag = 0x021e;
    public static final int tagCallBackModels = 0x021f;
    public static final int tagList = 0x0220;
    public static final int tagName = 0x0221;
    public static final int text = 0x0222;
    public static final int textLines = 0x0223;
    /**
     * thLarge, thMiddle and thSmall are 0x0224, 0x0225 and 0x0226 (548, 549, 550). That order
     * comes from 'L' < 'M' < 'S' alone, so comparing these values says nothing about size.
     */
    public static final int thLarge = 0x0224;
    public static final int thMiddle = 0x0225;
    public static final int thSmall = 0x0226;
    public static final int thirdAccountList = 0x0227;
    public static final int thirdAccountViewSelector = 0x0228;
    public static final int thirdChannelList = 0x0229;
    public static final int thirdIconUrl = 0x022a;
    public static final int thirdName = 0x022b;
    public static final int threeImage = 0x022c;
    public static final int threeUser = 0x022d;
    public static final int timeRemind = 0x022e;
    public static final int timestamp = 0x022f;
    public static final int title = 0x0230;
    public static final int titleBarTxt = 0x0231;
    public static final int titleForAt = 0x0232;
    public static final int titleSelection = 0x0233;
    public static final int titleSpan = 0x0234;
    public static final int titleText = 0x0235;
    /**
     * top1 to top3 (0x0236 to 0x0238, 566 to 568) follow the same rule as select1 to select3. The
     * digit sets position, and the values are not meant for arithmetic.
     */
    public static final int top1 = 0x0236;
    public static final int top2 = 0x0237;
    public static final int top3 = 0x0238;
    public static final int topIconVisible = 0x0239;
    public static final int topic = 0x023a;
    public static final int topicBackground = 0x023b;
    public static final int topicCountFollowSee = 0x023c;
    public static final int topicDesc = 0x023d;
    public static final int topicFollowed = 0x023e;
    public static final int topicFontcolor = 0x023f;
    public static final int topicId = 0x0240;
    public static final int topicImgback = 0x0241;
    public static final int topicImghead = 0x0242;
    public static final int topicLogo = 0x0243;
    public static final int topicName = 0x0244;
    public static final int topicNameWell = 0x0245;
    public static final int topicType = 0x0246;
    public static final int topicUserName = 0x0247;
    public static final int totalCommentCount = 0x0248;
    public static final int tryOpenDebugX5 = 0x0249;
    public static final int type = 0x024a;
    public static final int typeInfo = 0x024b;
    public static final int typeList = 0x024c;
    /**
     * unReadCount (0x024d, 589) and unreadCount (0x024e, 590) differ only in the case of one
     * letter and are separate ids. unreadLogMessageCount follows at 591.
     */
    public static final int unReadCount = 0x024d;
    public static final int unreadCount = 0x024e;
    public static final int unreadLogMessageCount = 0x024f;
    public static final int urlOpen = 0x0250;
    public static final int urlOpenType = 0x0251;
    public static final int user = 0x0252;
    public static final int userContentText = 0x0253;
    public static final int userExperience = 0x0254;
    public static final int userExperienceLevelName = 0x0255;
    public static final int userExperienceLevelNumber = 0x0256;
    public static final int userExperienceNextLevel = 0x0257;
    public static final int userExperienceNextPrecent = 0x0258;
    public static final int userId = 0x0259;
    public static final int userList = 0x025a;
    public static final int userName = 0x025b;
    public static final int userNickname = 0x025c;
    public static final int userPhoto = 0x025d;
    public static final int userRealIdNum = 0x025e;
    public static final int userRealName = 0x025f;
    /**
     * user_headpic (0x0260, 608) comes after userRealName (0x025f) because, after "user", 'R' (82)
     * sorts before '_' (95). The snake-case user fields therefore trail all the camel-case ones.
     */
    public static final int user_headpic = 0x0260;
    public static final int user_id = 0x0261;
    public static final int user_nickname = 0x0262;
    public static final int val = 0x0263;
    public static final int value = 0x0264;
    public static final int verifyResultInfo = 0x0265;
    public static final int version = 0x0266;
    public static final int versionName = 0x0267;
    public static final int videoBackground = 0x0268;
    public static final int videoImg = 0x0269;
    public static final int videoPlaying = 0x026a;
    public static final int videoShowNULL = 0x026b;
    public static final int videoSrc = 0x026c;
    public static final int viewBigImage = 0x026d;
    public static final int viewModel = 0x026e;
    public static final int viewType = 0x026f;
    public static final int viewUpLoadMore = 0x0270;
    public static final int viewVisible = 0x0271;
    public static final int vipLevel = 0x0272;
    public static final int voiceBtnEnable = 0x0273;
    public static final int voteCount = 0x0274;
    public static final int voteCountTxt = 0x0275;
    public static final int voteFinished = 0x0276;
    public static final int voteFrequency = 0x0277;
    public static final int voteImage = 0x0278;
    public static final int voteItemCount = 0x0279;
    public static final int voteJson = 0x027a;
    public static final int voteList = 0x027b;
    public static final int votePercent = 0x027c;
    public static final int votePersonText = 0x027d;
    public static final int votePersonTime = 0x027e;
    public static final int votePost = 0x027f;
    public static final int voteProgress = 0x0280;
    public static final int voteStatus = 0x0281;
    public static final int voteTotal = 0x0282;
    public static final int voteType = 0x0283;
    public static final int voteValidity = 0x0284;
    public static final int votedetail = 0x0285;
    public static final int voteoptions = 0x0286;
    public static final int walletCount = 0x0287;
    public static final int webviewDebugOn = 0x0288;
    /**
     * wifiEvi holds the highest value, 0x0289 (649), and is last in sort order. A new field that
     * sorts after it would take 0x028a (650) and leave the others unchanged. Inserting one earlier
     * while keeping both the order and the step of one would push every later field up by one.
     * wifiEvi would then become 0x028a, and classes compiled before the change would keep the old,
     * now mismatched numbers until recompiled.
     */
    public static final int wifiEvi = 0x0289;
}
