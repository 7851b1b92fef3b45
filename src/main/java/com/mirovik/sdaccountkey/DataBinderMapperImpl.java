package com.mirovik.sdaccountkey;

import androidx.databinding.DataBinderMapper;

/**
 * Binding mapper under the androidx data binding DataBinderMapper contract, which resolves a
 * layout to its generated binding class. Each layout that takes part gets its own private int
 * code, declared below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The codes are literal ordinals, not references to R.layout, so they never equal a resource id
   * and must not be compared with one. They run from 1 to 268 with no gaps and no repeats, and
   * none is 0. A new layout should take the next free number, 269, so that no existing code
   * changes.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTBINDNAME = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTCHANGEBIND = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTCHANGEBINDSUCCESS = 3;

  private static final int LAYOUT_ACTIVITYACCOUNTCHANGEBINDVERIFY = 4;

  private static final int LAYOUT_ACTIVITYACCOUNTCONSUMEPROTECT = 5;

  private static final int LAYOUT_ACTIVITYACCOUNTCONSUMEPROTECTGAME = 6;

  private static final int LAYOUT_ACTIVITYACCOUNTDETAIL = 7;

  private static final int LAYOUT_ACTIVITYACCOUNTGAMELOCK = 8;

  private static final int LAYOUT_ACTIVITYACCOUNTINSPECT = 9;

  private static final int LAYOUT_ACTIVITYACCOUNTLOCK = 10;

  private static final int LAYOUT_ACTIVITYACCOUNTLOCKGAMES = 11;

  private static final int LAYOUT_ACTIVITYACCOUNTLOCKEDGAMESWITCH = 12;

  private static final int LAYOUT_ACTIVITYACCOUNTLOGINDEVICEPROTECT = 13;

  private static final int LAYOUT_ACTIVITYACCOUNTLOGINPLACEPROTECT = 14;

  private static final int LAYOUT_ACTIVITYACCOUNTLOGINPROTECTCITY = 15;

  private static final int LAYOUT_ACTIVITYACCOUNTMANAGESELECTGAME = 16;

  private static final int LAYOUT_ACTIVITYACCOUNTOPERATE = 17;

  private static final int LAYOUT_ACTIVITYACCOUNTPROTECTGAMESSETTING = 18;

  /**
   * The activity block keeps counting past the account screens without a break. Moving or
   * renumbering an entry here would shift its code away from whatever else in this class holds
   * that same number.
   */
  private static final int LAYOUT_ACTIVITYADVIEW = 19;

  private static final int LAYOUT_ACTIVITYAUTHLOGIN = 20;

  private static final int LAYOUT_ACTIVITYBINDTHIRDACCOUNT = 21;

  private static final int LAYOUT_ACTIVITYCHANGEPWD = 22;

  private static final int LAYOUT_ACTIVITYCLOUDGAME = 23;

  private static final int LAYOUT_ACTIVITYDAOYUTICKET = 24;

  private static final int LAYOUT_ACTIVITYEDITDEVICENAME = 25;

  private static final int LAYOUT_ACTIVITYKICKOFFGAME = 26;

  private static final int LAYOUT_ACTIVITYLOGINCITYCOUNTRYLIST = 27;

  private static final int LAYOUT_ACTIVITYLOGININPUTPHONE = 28;

  private static final int LAYOUT_ACTIVITYMAIN = 29;

  private static final int LAYOUT_ACTIVITYSCAN = 30;

  private static final int LAYOUT_ACTIVITYTRANSFER = 31;

  private static final int LAYOUT_ACTIVITYUNBINDACCOUNTVERIFY = 32;

  private static final int LAYOUT_ACTIVITYUPSMS = 33;

  /**
   * This entry has no activity, dialog or fragment prefix, yet it still takes the next number, 34,
   * in one shared sequence. Codes are assigned in the order listed, not by kind.
   */
  private static final int LAYOUT_BANNERIMAGEPAGE = 34;

  /**
   * Dialog layouts take 35 through 51. Inserting one here instead of appending it at the end would
   * push every later code up by one, for example fragment 55 to 56.
   */
  private static final int LAYOUT_DIALOGAUTHCHECKCONFIRM = 35;

  private static final int LAYOUT_DIALOGCAPTCHA = 36;

  private static final int LAYOUT_DIALOGDELETEREASON = 37;

  private static final int LAYOUT_DIALOGFULLERROR = 38;

  private static final int LAYOUT_DIALOGPOSTDETAILREPLY = 39;

  private static final int LAYOUT_DIALOGPOSTREWARD = 40;

  private static final int LAYOUT_DIALOGPRIVACYPROTOCOL = 41;

  private static final int LAYOUT_DIALOGSEARCHFOCUSEDUSER = 42;

  private static final int LAYOUT_DIALOGSELECTFONT = 43;

  private static final int LAYOUT_DIALOGSELECTGAMEHOME = 44;

  private static final int LAYOUT_DIALOGSELECTHEADIMG = 45;

  private static final int LAYOUT_DIALOGSELECTHEADIMGENSURE = 46;

  private static final int LAYOUT_DIALOGSELECTPOST = 47;

  private static final int LAYOUT_DIALOGSETNICKNAME = 48;

  private static final int LAYOUT_DIALOGSMSCODEINPUT = 49;

  private static final int LAYOUT_DIALOGTRANSFER = 50;

  private static final int LAYOUT_DIALOGTRANSFERRESULT = 51;

  /**
   * This and the two item views after it sit between the dialog and fragment blocks as 52 to 54.
   * Fragment codes start at 55.
   */
  private static final int LAYOUT_EDITPERSONDATA = 52;

  private static final int LAYOUT_FANSITEMVIEW = 53;

  private static final int LAYOUT_FOLLOWITEMVIEW = 54;

  /**
   * Fragment layouts take the widest range, 55 through 165, which is 111 codes.
   */
  private static final int LAYOUT_FRAGMENTABOUTUS = 55;

  private static final int LAYOUT_FRAGMENTADDAUTH = 56;

  private static final int LAYOUT_FRAGMENTADDTAG = 57;

  private static final int LAYOUT_FRAGMENTADMIN = 58;

  private static final int LAYOUT_FRAGMENTASKDETAIL = 59;

  private static final int LAYOUT_FRAGMENTASKPOST = 60;

  private static final int LAYOUT_FRAGMENTAUTHACCOUNTMANAGEMENT = 61;

  private static final int LAYOUT_FRAGMENTAUTHACCOUNTRECORD = 62;

  private static final int LAYOUT_FRAGMENTAUTHACCOUNTRECORDACCOUNT = 63;

  private static final int LAYOUT_FRAGMENTAUTHDETAIL = 64;

  private static final int LAYOUT_FRAGMENTAUTHINDEX = 65;

  private static final int LAYOUT_FRAGMENTAUTHSELECTAREA = 66;

  private static final int LAYOUT_FRAGMENTAUTHSELECTGAME = 67;

  private static final int LAYOUT_FRAGMENTBANNER = 68;

  private static final int LAYOUT_FRAGMENTBLACKLIST = 69;

  private static final int LAYOUT_FRAGMENTCANCELACCOUNT = 70;

  private static final int LAYOUT_FRAGMENTCANCELACCOUNTEND = 71;

  private static final int LAYOUT_FRAGMENTCIRCLEASK = 72;

  private static final int LAYOUT_FRAGMENTCIRCLEASKPOST = 73;

  private static final int LAYOUT_FRAGMENTCIRCLEPOSTSEARCH = 74;

  private static final int LAYOUT_FRAGMENTCIRCLETOPICSEARCH = 75;

  private static final int LAYOUT_FRAGMENTCIRCLEUSERSEARCH = 76;

  /**
   * This code follows the search entries above it rather than sitting next to the other circle
   * screens. The value, 77, matters and the position in the list does not, so reordering lines for
   * neatness is harmless only if every number moves with its own constant.
   */
  private static final int LAYOUT_FRAGMENTCIRCLECARD = 77;

  private static final int LAYOUT_FRAGMENTCIRCLEHOMEPAGE = 78;

  private static final int LAYOUT_FRAGMENTCIRCLEPOST = 79;

  private static final int LAYOUT_FRAGMENTCIRCLESEARCH = 80;

  private static final int LAYOUT_FRAGMENTCLOUDGAME = 81;

  private static final int LAYOUT_FRAGMENTCLOUDGAMECERTFICATION = 82;

  private static final int LAYOUT_FRAGMENTCLOUDGAMECHOOSEACCOUNT = 83;

  private static final int LAYOUT_FRAGMENTCLOUDGAMECHOOSEAREA = 84;

  private static final int LAYOUT_FRAGMENTCLOUDGAMECHOOSEGAME = 85;

  private static final int LAYOUT_FRAGMENTCLOUDGAMECONFIRM = 86;

  private static final int LAYOUT_FRAGMENTCOLUMN = 87;

  private static final int LAYOUT_FRAGMENTCOUNTRYLIST = 88;

  private static final int LAYOUT_FRAGMENTDATABANK = 89;

  private static final int LAYOUT_FRAGMENTDISCOVER = 90;

  private static final int LAYOUT_FRAGMENTDISCOVERGAMELIST = 91;

  private static final int LAYOUT_FRAGMENTDISCOVERTEST = 92;

  private static final int LAYOUT_FRAGMENTFACEVERIFY = 93;

  private static final int LAYOUT_FRAGMENTFANS = 94;

  private static final int LAYOUT_FRAGMENTFAVORITE = 95;

  private static final int LAYOUT_FRAGMENTFISHPOND = 96;

  private static final int LAYOUT_FRAGMENTFOCUS = 97;

  private static final int LAYOUT_FRAGMENTFOCUSITEM = 98;

  private static final int LAYOUT_FRAGMENTGAMEDOWNLOAD = 99;

  private static final int LAYOUT_FRAGMENTGAMENEWS = 100;

  private static final int LAYOUT_FRAGMENTHOMELEFTITEM = 101;

  private static final int LAYOUT_FRAGMENTHOTHOME = 102;

  private static final int LAYOUT_FRAGMENTHOTTOPIC = 103;

  private static final int LAYOUT_FRAGMENTHOTNEWSCHANNELS = 104;

  private static final int LAYOUT_FRAGMENTHOTNEWSLIST = 105;

  private static final int LAYOUT_FRAGMENTISSUETYPE = 106;

  private static final int LAYOUT_FRAGMENTJIJIEHAOHOMEPAGE = 107;

  private static final int LAYOUT_FRAGMENTLOGINADDUSERINFO = 108;

  private static final int LAYOUT_FRAGMENTLOGININPUTSMSCODE = 109;

  private static final int LAYOUT_FRAGMENTLOGINSELECTGAME = 110;

  private static final int LAYOUT_FRAGMENTME = 111;

  private static final int LAYOUT_FRAGMENTMESSAGEACCEPTED = 112;

  private static final int LAYOUT_FRAGMENTMESSAGEAT = 113;

  private static final int LAYOUT_FRAGMENTMESSAGEATPOST = 114;

  private static final int LAYOUT_FRAGMENTMESSAGEDETAIL = 115;

  private static final int LAYOUT_FRAGMENTMESSAGEPRAISE = 116;

  private static final int LAYOUT_FRAGMENTMESSAGEPRIVATE = 117;

  private static final int LAYOUT_FRAGMENTMESSAGEREMINDSETTING = 118;

  private static final int LAYOUT_FRAGMENTMESSAGEREPLY = 119;

  private static final int LAYOUT_FRAGMENTMESSAGESUBSCRIBE = 120;

  private static final int LAYOUT_FRAGMENTMESSAGESYSMESSAGE = 121;

  private static final int LAYOUT_FRAGMENTMODIFICATIONPERSONINFO = 122;

  private static final int LAYOUT_FRAGMENTMYMESSAGES = 123;

  private static final int LAYOUT_FRAGMENTPERSONINFO = 124;

  private static final int LAYOUT_FRAGMENTPERSONPAGE = 125;

  private static final int LAYOUT_FRAGMENTPERSONPAGECOMMENT = 126;

  private static final int LAYOUT_FRAGMENTPERSONPAGEFANS = 127;

  private static final int LAYOUT_FRAGMENTPERSONPAGERECYCLEVIEW = 128;

  private static final int LAYOUT_FRAGMENTPOSTDETAIL = 129;

  private static final int LAYOUT_FRAGMENTPOSTUSERS = 130;

  private static final int LAYOUT_FRAGMENTPUBLISH = 131;

  private static final int LAYOUT_FRAGMENTRANKEXPLAIN = 132;

  private static final int LAYOUT_FRAGMENTRANKEXPLAINDETAIL = 133;

  private static final int LAYOUT_FRAGMENTRANKGAME = 134;

  private static final int LAYOUT_FRAGMENTRANKHOME = 135;

  private static final int LAYOUT_FRAGMENTREALNAMEVERIFY = 136;

  private static final int LAYOUT_FRAGMENTREALNAMEVERIFYRESULT = 137;

  private static final int LAYOUT_FRAGMENTREALINFO = 138;

  private static final int LAYOUT_FRAGMENTREALINFOSHOW = 139;

  private static final int LAYOUT_FRAGMENTREPLYATME = 140;

  private static final int LAYOUT_FRAGMENTREPLYINFO = 141;

  private static final int LAYOUT_FRAGMENTREPLYME = 142;

  private static final int LAYOUT_FRAGMENTSCANLOGINCONFIRM = 143;

  private static final int LAYOUT_FRAGMENTSCANRESULT = 144;

  private static final int LAYOUT_FRAGMENTSEARCHFOCUSEDUSER = 145;

  private static final int LAYOUT_FRAGMENTSEARCHTAG = 146;

  private static final int LAYOUT_FRAGMENTSELECTACCOUNT = 147;

  private static final int LAYOUT_FRAGMENTSELECTCOUNTRYCODE = 148;

  private static final int LAYOUT_FRAGMENTSELECTGAME = 149;

  private static final int LAYOUT_FRAGMENTSELECTRANKGAME = 150;

  private static final int LAYOUT_FRAGMENTSETTINGS = 151;

  private static final int LAYOUT_FRAGMENTSEXEDIT = 152;

  private static final int LAYOUT_FRAGMENTSUBCHANNELNEWS = 153;

  private static final int LAYOUT_FRAGMENTSUBJECTPOST = 154;

  private static final int LAYOUT_FRAGMENTSUBSCRIBEDETAIL = 155;

  private static final int LAYOUT_FRAGMENTSYSTEMPERMISSIONS = 156;

  private static final int LAYOUT_FRAGMENTTABWEBVIEW = 157;

  private static final int LAYOUT_FRAGMENTTHIRDPASSWORD = 158;

  private static final int LAYOUT_FRAGMENTTOPICOFFICIAL = 159;

  private static final int LAYOUT_FRAGMENTTREASURE = 160;

  private static final int LAYOUT_FRAGMENTTREASUREEDITCOMMONFUNC = 161;

  private static final int LAYOUT_FRAGMENTUSERCENTER = 162;

  private static final int LAYOUT_FRAGMENTUSERHOMEINFO = 163;

  private static final int LAYOUT_FRAGMENTVOTE = 164;

  private static final int LAYOUT_FRAGMENTVOTEDETAIL = 165;

  /**
   * Item layouts take 166 through 210, which is 45 codes.
   */
  private static final int LAYOUT_ITEMACCOUNTCONSUMEPROTECT = 166;

  private static final int LAYOUT_ITEMACCOUNTCONSUMEPROTECTGAME = 167;

  private static final int LAYOUT_ITEMACCOUNTGAMELOCK = 168;

  private static final int LAYOUT_ITEMACCOUNTINSPECT = 169;

  private static final int LAYOUT_ITEMACCOUNTLOCK = 170;

  private static final int LAYOUT_ITEMACCOUNTLOCKGAMEINFO = 171;

  private static final int LAYOUT_ITEMACCOUNTLOCKGAMESWITCH = 172;

  private static final int LAYOUT_ITEMACCOUNTLOGINCITYPROTECT = 173;

  private static final int LAYOUT_ITEMACCOUNTLOGINDEVICEPROTECT = 174;

  private static final int LAYOUT_ITEMACCOUNTLOGINPROTECTCITY = 175;

  private static final int LAYOUT_ITEMAUTHAUTHLIST = 176;

  private static final int LAYOUT_ITEMAUTHBEAUTHLIST = 177;

  private static final int LAYOUT_ITEMAUTHLOGIN = 178;

  private static final int LAYOUT_ITEMAUTHRECORDACCOUNTLIST = 179;

  private static final int LAYOUT_ITEMAUTHRECORDACCOUNTRECORDLIST = 180;

  private static final int LAYOUT_ITEMAUTHRECORDTIMELIST = 181;

  private static final int LAYOUT_ITEMBIGIMAGE = 182;

  private static final int LAYOUT_ITEMBLACKLIST = 183;

  private static final int LAYOUT_ITEMCITYLOGINPROTECTSETTING = 184;

  private static final int LAYOUT_ITEMCLOUDGAMEACCOUNT = 185;

  private static final int LAYOUT_ITEMCOMMENT = 186;

  private static final int LAYOUT_ITEMCOMMENTTOP = 187;

  private static final int LAYOUT_ITEMCONSUMEGAMEPROTECTSTATUS = 188;

  private static final int LAYOUT_ITEMCONTENT = 189;

  private static final int LAYOUT_ITEMDISCOVERGAMELIST = 190;

  private static final int LAYOUT_ITEMISSUETYPE = 191;

  private static final int LAYOUT_ITEMMESSAGEPERSON = 192;

  private static final int LAYOUT_ITEMMESSAGEVIEWBIGPIC = 193;

  private static final int LAYOUT_ITEMMESSAGEVIEWONEPIC = 194;

  private static final int LAYOUT_ITEMMESSAGEVIEWTHREEPIC = 195;

  private static final int LAYOUT_ITEMMESSAGEVIEWVEDIO = 196;

  private static final int LAYOUT_ITEMMESSAGEVIEWVOTE = 197;

  private static final int LAYOUT_ITEMPOSTUSER = 198;

  private static final int LAYOUT_ITEMRECHARGESELECTSNDAACCOUNT = 199;

  private static final int LAYOUT_ITEMSEARCHFOCUSEDUSERVIEW = 200;

  private static final int LAYOUT_ITEMSELECTGAME = 201;

  private static final int LAYOUT_ITEMSELECTHEADIMGLIST = 202;

  private static final int LAYOUT_ITEMSELECTSNDAACCOUNT = 203;

  private static final int LAYOUT_ITEMTHIRDACCOUNTCHANNEL = 204;

  private static final int LAYOUT_ITEMTHIRDACCOUNTS = 205;

  private static final int LAYOUT_ITEMTYPEVIEW = 206;

  private static final int LAYOUT_ITEMVIEWASK = 207;

  private static final int LAYOUT_ITEMVIEWRECENTGAMES = 208;

  private static final int LAYOUT_ITEMVOTEOPTION = 209;

  private static final int LAYOUT_ITEMVOTEOPTIONIMAGE = 210;

  /**
   * The two popup layouts are 211 and 212, between the item block and the view block.
   */
  private static final int LAYOUT_POPUPVOTETIPS = 211;

  private static final int LAYOUT_POPUPWINDOWSELECTSNDAACCOUNT = 212;

  /**
   * This name has no prefix, yet it takes 213 in sequence before the view layouts begin at 214.
   */
  private static final int LAYOUT_THIRDACCOUNTITEM = 213;

  /**
   * View item layouts take 214 through 268, which is 55 codes. Spellings in these names are used
   * as they stand, so they must match the layout names exactly.
   */
  private static final int LAYOUT_VIEWAUTHITEMSELECTAREA = 214;

  private static final int LAYOUT_VIEWAUTHITEMSELECTGAME = 215;

  private static final int LAYOUT_VIEWITEMACCEPTED = 216;

  private static final int LAYOUT_VIEWITEMADHOTINFO = 217;

  private static final int LAYOUT_VIEWITEMADMIN = 218;

  private static final int LAYOUT_VIEWITEMADMINAVATAR = 219;

  private static final int LAYOUT_VIEWITEMBOTTOM = 220;

  private static final int LAYOUT_VIEWITEMCHANNEL = 221;

  private static final int LAYOUT_VIEWITEMDAOYUACCOUNT = 222;

  private static final int LAYOUT_VIEWITEMDIVIDER = 223;

  private static final int LAYOUT_VIEWITEMEDITFUNC = 224;

  private static final int LAYOUT_VIEWITEMEDITTEXT = 225;

  private static final int LAYOUT_VIEWITEMFUNC = 226;

  private static final int LAYOUT_VIEWITEMGAMEDOWNLOADIMG = 227;

  private static final int LAYOUT_VIEWITEMGIF = 228;

  private static final int LAYOUT_VIEWITEMHOTTOPIC = 229;

  private static final int LAYOUT_VIEWITEMHOTTOPICHOME = 230;

  private static final int LAYOUT_VIEWITEMIMAGE = 231;

  private static final int LAYOUT_VIEWITEMJIJIEHAO = 232;

  private static final int LAYOUT_VIEWITEMLIVESTREAMING = 233;

  private static final int LAYOUT_VIEWITEMLOGINSELECTGAME = 234;

  private static final int LAYOUT_VIEWITEMMESSAGESUBSCRIBE = 235;

  private static final int LAYOUT_VIEWITEMMESSAGESYS = 236;

  private static final int LAYOUT_VIEWITEMNEWSLIST = 237;

  private static final int LAYOUT_VIEWITEMPOST = 238;

  private static final int LAYOUT_VIEWITEMPOSTASK = 239;

  private static final int LAYOUT_VIEWITEMPOSTASKHOTINFO = 240;

  private static final int LAYOUT_VIEWITEMPOSTASKPERSON = 241;

  private static final int LAYOUT_VIEWITEMPOSTATME = 242;

  private static final int LAYOUT_VIEWITEMPOSTHOTINFO = 243;

  private static final int LAYOUT_VIEWITEMPOSTPERSON = 244;

  private static final int LAYOUT_VIEWITEMPOSTVOTE = 245;

  private static final int LAYOUT_VIEWITEMPOSTVOTEHOTINFO = 246;

  private static final int LAYOUT_VIEWITEMPOSTVOTEPERSON = 247;

  private static final int LAYOUT_VIEWITEMPOSTWORD = 248;

  private static final int LAYOUT_VIEWITEMPOSTWORDHOTINFO = 249;

  private static final int LAYOUT_VIEWITEMPOSTWORDPERSON = 250;

  private static final int LAYOUT_VIEWITEMPOSTAQ = 251;

  private static final int LAYOUT_VIEWITEMPOSTAQHOTINFO = 252;

  private static final int LAYOUT_VIEWITEMPOSTAQPERSON = 253;

  private static final int LAYOUT_VIEWITEMPRAISE = 254;

  private static final int LAYOUT_VIEWITEMRANK = 255;

  private static final int LAYOUT_VIEWITEMRANKSELECTGAME = 256;

  private static final int LAYOUT_VIEWITEMREASONDELETE = 257;

  private static final int LAYOUT_VIEWITEMREPLY2 = 258;

  private static final int LAYOUT_VIEWITEMREPLYATME = 259;

  private static final int LAYOUT_VIEWITEMREPLYCOMMENT = 260;

  private static final int LAYOUT_VIEWITEMREPLYME = 261;

  private static final int LAYOUT_VIEWITEMSEARCHPOST = 262;

  private static final int LAYOUT_VIEWITEMSEARCHPOSTREPLY = 263;

  private static final int LAYOUT_VIEWITEMSEARCHTOPIC = 264;

  private static final int LAYOUT_VIEWITEMSEARCHUSER = 265;

  private static final int LAYOUT_VIEWITEMSELECTGAME = 266;

  private static final int LAYOUT_VIEWITEMSREARCHHISTORY = 267;

  /**
   * Last and highest code. The full set is 1 to 268, so any bound or table sized from these codes
   * must cover 268 entries.
   */
  private static final int LAYOUT_VIEWITEMSUBJECTPOSTTAG = 268;
}
