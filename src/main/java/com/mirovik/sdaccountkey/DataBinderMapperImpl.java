/*
 * Resolves data binding classes for layouts. getDataBinder turns an R.layout id into an internal
 * index through INTERNAL_LAYOUT_ID_LOOKUP, requires the root view to carry a tag, and hands the
 * index to one of six helpers chosen by blocks of fifty. In each helper the tag must equal
 * "layout/<name>_0" before that layout's binding is constructed. getLayoutId runs the reverse
 * path, from tag string to R.layout id, and convertBrIdToString maps a numeric BR id to its
 * property name. All three tables are static, filled at class initialization and only read
 * afterwards, so adding a layout means updating the id lookup, a helper case and the tag map
 * together.
 */
package com.mirovik.sdaccountkey;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.databinding.ActivityAccountBindNameBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityAccountChangeBindBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityAccountChangeBindSuccessBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityAccountChangeBindVerifyBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityAccountConsumeProtectBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityAccountConsumeProtectGameBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityAccountDetailBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityAccountGameLockBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityAccountInspectBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityAccountLockBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityAccountLockGamesBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityAccountLockedgameSwitchBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityAccountLoginDeviceProtectBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityAccountLoginPlaceProtectBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityAccountLoginProtectCityBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityAccountManageSelectGameBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityAccountOperateBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityAccountProtectGamesSettingBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityAdViewBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityAuthLoginBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityBindThirdAccountBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityChangePwdBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityCloudGameBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityDaoyuTicketBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityEditDeviceNameBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityKickoffGameBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityLoginCityCountryListBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityLoginInputPhoneBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityMainBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityScanBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityTransferBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityUnbindAccountVerifyBindingImpl;
import com.mirovik.sdaccountkey.databinding.ActivityUpSmsBindingImpl;
import com.mirovik.sdaccountkey.databinding.BannerImagePageBindingImpl;
import com.mirovik.sdaccountkey.databinding.DialogAuthCheckConfirmBindingImpl;
import com.mirovik.sdaccountkey.databinding.DialogCaptchaBindingImpl;
import com.mirovik.sdaccountkey.databinding.DialogDeleteReasonBindingImpl;
import com.mirovik.sdaccountkey.databinding.DialogFullErrorBindingImpl;
import com.mirovik.sdaccountkey.databinding.DialogPostDetailReplyBindingImpl;
import com.mirovik.sdaccountkey.databinding.DialogPostRewardBindingImpl;
import com.mirovik.sdaccountkey.databinding.DialogPrivacyProtocolBindingImpl;
import com.mirovik.sdaccountkey.databinding.DialogSearchFocusedUserBindingImpl;
import com.mirovik.sdaccountkey.databinding.DialogSelectFontBindingImpl;
import com.mirovik.sdaccountkey.databinding.DialogSelectGameHomeBindingImpl;
import com.mirovik.sdaccountkey.databinding.DialogSelectHeadImgBindingImpl;
import com.mirovik.sdaccountkey.databinding.DialogSelectHeadImgEnsureBindingImpl;
import com.mirovik.sdaccountkey.databinding.DialogSelectPostBindingImpl;
import com.mirovik.sdaccountkey.databinding.DialogSetNicknameBindingImpl;
import com.mirovik.sdaccountkey.databinding.DialogSmscodeInputBindingImpl;
import com.mirovik.sdaccountkey.databinding.DialogTransferBindingImpl;
import com.mirovik.sdaccountkey.databinding.DialogTransferResultBindingImpl;
import com.mirovik.sdaccountkey.databinding.EditPersonDataBindingImpl;
import com.mirovik.sdaccountkey.databinding.FansItemViewBindingImpl;
import com.mirovik.sdaccountkey.databinding.FollowItemViewBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentAboutUsBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentAddAuthBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentAddTagBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentAdminBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentAskDetailBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentAskPostBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentAuthAccountManagementBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentAuthAccountRecordAccountBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentAuthAccountRecordBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentAuthDetailBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentAuthIndexBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentAuthSelectAreaBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentAuthSelectGameBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentBannerBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentBlacklistBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentCancelAccountBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentCancelAccountEndBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentCircleAskBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentCircleAskPostBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentCirclePostSearchBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentCircleTopicSearchBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentCircleUserSearchBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentCirclecardBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentCirclehomepageBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentCirclepostBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentCirclesearchBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentCloudGameBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentCloudGameCertficationBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentCloudGameChooseAccountBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentCloudGameChooseAreaBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentCloudGameChooseGameBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentCloudGameConfirmBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentColumnBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentCountryListBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentDatabankBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentDiscoverBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentDiscoverGameListBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentDiscoverTestBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentFaceVerifyBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentFansBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentFavoriteBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentFishPondBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentFocusBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentFocusItemBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentGameDownloadBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentGamenewsBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentHomeLeftItemBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentHotHomeBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentHotTopicBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentHotnewsChannelsBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentHotnewsListBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentIssueTypeBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentJijiehaohomepageBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentLoginAddUserInfoBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentLoginInputSmsCodeBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentLoginSelectGameBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentMeBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentMessageAcceptedBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentMessageAtBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentMessageAtPostBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentMessageDetailBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentMessagePraiseBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentMessagePrivateBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentMessageRemindSettingBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentMessageReplyBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentMessageSubscribeBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentMessageSysmessageBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentModificationPersoninfoBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentMyMessagesBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentPersonInfoBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentPersonpageBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentPersonpageCommentBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentPersonpageFansBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentPersonpageRecycleviewBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentPostDetailBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentPostUsersBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentPublishBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentRankExplainBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentRankExplainDetailBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentRankGameBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentRankHomeBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentRealNameVerifyBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentRealNameVerifyResultBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentRealinfoBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentRealinfoShowBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentReplyAtMeBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentReplyInfoBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentReplyMeBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentScanLoginConfirmBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentScanResultBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentSearchFocusedUserBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentSearchTagBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentSelectAccountBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentSelectCountryCodeBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentSelectGameBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentSelectRankGameBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentSettingsBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentSexEditBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentSubchannelNewsBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentSubjectPostBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentSubscribeDetailBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentSystemPermissionsBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentTabWebviewBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentThirdPasswordBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentTopicOfficialBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentTreasureBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentTreasureEditCommonFuncBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentUserCenterBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentUserHomeInfoBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentVoteBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentVoteDetailBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemAccountConsumeProtectBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemAccountConsumeProtectGameBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemAccountGameLockBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemAccountInspectBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemAccountLockBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemAccountLockGameInfoBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemAccountLockGameSwitchBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemAccountLoginCityProtectBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemAccountLoginDeviceProtectBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemAccountLoginProtectCityBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemAuthAuthlistBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemAuthBeauthlistBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemAuthLoginBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemAuthrecordAccountlistBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemAuthrecordAccountrecordlistBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemAuthrecordTimelistBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemBigImageBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemBlacklistBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemCityLoginProtectSettingBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemCloudGameAccountBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemCommentBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemCommentTopBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemConsumeGameProtectStatusBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemContentBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemDiscoverGameListBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemIssuetypeBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemMessagePersonBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemMessageViewBigPicBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemMessageViewOnepicBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemMessageViewThreePicBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemMessageViewVedioBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemMessageViewVoteBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemPostUserBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemRechargeSelectSndaAccountBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemSearchFocusedUserViewBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemSelectGameBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemSelectHeadImgListBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemSelectSndaAccountBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemThirdAccountChannelBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemThirdAccountsBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemTypeViewBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemViewAskBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemViewRecentGamesBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemVoteOptionBindingImpl;
import com.mirovik.sdaccountkey.databinding.ItemVoteOptionImageBindingImpl;
import com.mirovik.sdaccountkey.databinding.PopupVoteTipsBindingImpl;
import com.mirovik.sdaccountkey.databinding.PopupWindowSelectSndaAccountBindingImpl;
import com.mirovik.sdaccountkey.databinding.ThirdAccountItemBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewAuthItemSelectAreaBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewAuthItemSelectgameBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemAcceptedBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemAdHotinfoBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemAdminBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemAdminavatarBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemBottomBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemChannelBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemDaoyuAccountBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemDividerBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemEditFuncBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemEdittextBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemFuncBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemGameDownloadImgBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemGifBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemHottopicBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemHottopicHomeBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemImageBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemJijiehaoBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemLivestreamingBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemLoginSelectGameBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemMessageSubscribeBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemMessagesysBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemNewslistBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemPostAskBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemPostAskHotinfoBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemPostAskPersonBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemPostAtMeBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemPostBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemPostHotinfoBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemPostPersonBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemPostVoteBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemPostVoteHotinfoBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemPostVotePersonBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemPostWordBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemPostWordHotinfoBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemPostWordPersonBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemPostaqBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemPostaqHotinfoBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemPostaqPersonBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemPraiseBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemRankBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemRankSelectGameBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemReasondeleteBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemReply2BindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemReplyAtMeBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemReplyCommentBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemReplyMeBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemSearchPostBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemSearchPostreplyBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemSearchTopicBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemSearchUserBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemSelectgameBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemSrearchhistoryBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemSubjectPostTagBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemSubscribeDetailBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemTextBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemVideoBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemVideoadHotinfoBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemVideopostBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemVideopostHotinfoBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemVideopostPersonBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemVoteOptionBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewItemWemediauserBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewMainTabBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewSearchTitleBarBindingImpl;
import com.mirovik.sdaccountkey.databinding.ViewTreasurePromotiongoldBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Declares no instance fields: every table is static, so each instance reads the same shared
 * lookups and keeps nothing of its own between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices 1 to 280 are contiguous. Index v is served by helper (v - 1) / 50, so 1 gives 0 / 50 =
   * 0 and goes to internalGetViewDataBinding0. The static block writes literal numbers for indices
   * 1 to 268 and uses these names only from 269 on, and every case label is a literal. Changing
   * one of these constants alone therefore changes neither the lookup nor the switch for the lower
   * indices.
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

  private static final int LAYOUT_BANNERIMAGEPAGE = 34;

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

  /**
   * 50 is the last index of the first block: (50 - 1) / 50 = 49 / 50 = 0 in integer division, so
   * dialog_transfer stays with internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGTRANSFER = 50;

  /**
   * 51 starts the second block: (51 - 1) / 50 = 1, so this index is handled by
   * internalGetViewDataBinding1 even though it sits next to 50.
   */
  private static final int LAYOUT_DIALOGTRANSFERRESULT = 51;

  private static final int LAYOUT_EDITPERSONDATA = 52;

  private static final int LAYOUT_FANSITEMVIEW = 53;

  private static final int LAYOUT_FOLLOWITEMVIEW = 54;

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

  /**
   * 100 closes block 1, because 99 / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTGAMENEWS = 100;

  /**
   * 101 opens block 2, because 100 / 50 = 2, so it is routed to internalGetViewDataBinding2.
   */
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

  /**
   * 150 is the last index of block 2, because 149 / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTSELECTRANKGAME = 150;

  /**
   * 151 is the first index for internalGetViewDataBinding3, because 150 / 50 = 3.
   */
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

  /**
   * 200 is the last index of block 3, because 199 / 50 = 3.
   */
  private static final int LAYOUT_ITEMSEARCHFOCUSEDUSERVIEW = 200;

  /**
   * 201 is the first index of block 4, because 200 / 50 = 4.
   */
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

  private static final int LAYOUT_POPUPVOTETIPS = 211;

  private static final int LAYOUT_POPUPWINDOWSELECTSNDAACCOUNT = 212;

  private static final int LAYOUT_THIRDACCOUNTITEM = 213;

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

  /**
   * 250 is the last index of block 4, because 249 / 50 = 4.
   */
  private static final int LAYOUT_VIEWITEMPOSTWORDPERSON = 250;

  /**
   * 251 is the first index routed to internalGetViewDataBinding5, because 250 / 50 = 5.
   */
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

  private static final int LAYOUT_VIEWITEMSUBJECTPOSTTAG = 268;

  private static final int LAYOUT_VIEWITEMSUBSCRIBEDETAIL = 269;

  private static final int LAYOUT_VIEWITEMTEXT = 270;

  private static final int LAYOUT_VIEWITEMVIDEO = 271;

  private static final int LAYOUT_VIEWITEMVIDEOADHOTINFO = 272;

  private static final int LAYOUT_VIEWITEMVIDEOPOST = 273;

  private static final int LAYOUT_VIEWITEMVIDEOPOSTHOTINFO = 274;

  private static final int LAYOUT_VIEWITEMVIDEOPOSTPERSON = 275;

  private static final int LAYOUT_VIEWITEMVOTEOPTION = 276;

  private static final int LAYOUT_VIEWITEMWEMEDIAUSER = 277;

  private static final int LAYOUT_VIEWMAINTAB = 278;

  private static final int LAYOUT_VIEWSEARCHTITLEBAR = 279;

  /**
   * 280 is the highest named index. The lookup also uses 281 to 287 without constants, and since
   * (287 - 1) / 50 = 5 those extra indices still fall into internalGetViewDataBinding5, whose
   * block could hold indices up to 300.
   */
  private static final int LAYOUT_VIEWTREASUREPROMOTIONGOLD = 280;

  /**
   * Keys are R.layout resource ids and values are the internal indices above. SparseIntArray.get
   * returns 0 for a missing key, which is why no index is 0 and getDataBinder tests for a value
   * above 0. The 280 is only an initial capacity: the static block puts 287 entries and the array
   * grows to fit. The field is declared before the static block, so it already holds the array
   * when the puts run; below the block it would still be null there.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(280);

  // Maps each layout resource id to its internal binding index.
  static {
    // Trace: R.layout.activity_account_bind_name maps to 1. getDataBinder computes (1 - 1) / 50 =
    // 0 and calls internalGetViewDataBinding0, whose case 1 builds
    // ActivityAccountBindNameBindingImpl once the tag equals
    // "layout/activity_account_bind_name_0". Putting the same resource id twice would keep only
    // the later index, because put overwrites.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_bind_name, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_change_bind, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_change_bind_success, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_change_bind_verify, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_consume_protect, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_consume_protect_game, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_detail, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_game_lock, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_inspect, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_lock, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_lock_games, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_lockedgame_switch, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_login_device_protect, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_login_place_protect, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_login_protect_city, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_manage_select_game, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_operate, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_protect_games_setting, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ad_view, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_login, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_third_account, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pwd, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_game, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daoyu_ticket, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_device_name, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kickoff_game, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_city_country_list, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_input_phone, 28);
    // activity_main maps to 29; 28 / 50 = 0, so its binding comes from case 29 of
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unbind_account_verify, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_sms, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_image_page, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auth_check_confirm, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_captcha, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_reason, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_full_error, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_post_detail_reply, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_post_reward, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_protocol, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search_focused_user, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_font, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_game_home, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_head_img, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_head_img_ensure, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_post, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_nickname, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_smscode_input, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_transfer, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_transfer_result, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_person_data, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fans_item_view, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_item_view, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_auth, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_tag, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admin, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ask_detail, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ask_post, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_account_management, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_account_record, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_account_record_account, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_detail, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_index, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_select_area, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_select_game, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_banner, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blacklist, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_account, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_account_end, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_ask, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_ask_post, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_post_search, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_topic_search, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_user_search, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circlecard, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circlehomepage, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circlepost, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circlesearch, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cloud_game, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cloud_game_certfication, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cloud_game_choose_account, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cloud_game_choose_area, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cloud_game_choose_game, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cloud_game_confirm, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_column, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_country_list, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_databank, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover_game_list, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover_test, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_face_verify, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fans, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fish_pond, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_focus, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_focus_item, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_download, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gamenews, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_left_item, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_home, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_topic, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotnews_channels, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotnews_list, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_issue_type, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jijiehaohomepage, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_add_user_info, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_input_sms_code, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_select_game, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_accepted, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_at, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_at_post, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_detail, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_praise, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_private, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_remind_setting, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_reply, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_subscribe, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_sysmessage, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modification_personinfo, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_messages, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_info, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personpage, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personpage_comment, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personpage_fans, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personpage_recycleview, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_detail, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_users, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publish, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_explain, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_explain_detail, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_game, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_home, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_name_verify, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_name_verify_result, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_realinfo, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_realinfo_show, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reply_at_me, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reply_info, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reply_me, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_login_confirm, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_result, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_focused_user, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_tag, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_account, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_country_code, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_game, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_rank_game, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sex_edit, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subchannel_news, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subject_post, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscribe_detail, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_permissions, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_webview, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_third_password, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_official, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_treasure, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_treasure_edit_common_func, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_center, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_home_info, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vote, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vote_detail, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_consume_protect, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_consume_protect_game, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_game_lock, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_inspect, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_lock, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_lock_game_info, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_lock_game_switch, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_login_city_protect, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_login_device_protect, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_login_protect_city, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auth_authlist, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auth_beauthlist, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auth_login, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_authrecord_accountlist, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_authrecord_accountrecordlist, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_authrecord_timelist, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_big_image, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blacklist, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_login_protect_setting, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_game_account, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_top, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consume_game_protect_status, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_game_list, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_issuetype, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_person, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_view_big_pic, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_view_onepic, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_view_three_pic, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_view_vedio, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_view_vote, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_user, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_select_snda_account, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_focused_user_view, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_game, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_head_img_list, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_snda_account, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_third_account_channel, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_third_accounts, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_view, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_ask, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_recent_games, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vote_option, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vote_option_image, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_vote_tips, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_select_snda_account, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.third_account_item, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_auth_item_select_area, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_auth_item_selectgame, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_accepted, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_ad_hotinfo, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_admin, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_adminavatar, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_bottom, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_channel, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_daoyu_account, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_divider, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_edit_func, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_edittext, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_func, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_game_download_img, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_gif, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_hottopic, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_hottopic_home, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_image, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_jijiehao, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_livestreaming, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_login_select_game, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_message_subscribe, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_messagesys, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_newslist, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_post, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_post_ask, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_post_ask_hotinfo, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_post_ask_person, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_post_at_me, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_post_hotinfo, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_post_person, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_post_vote, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_post_vote_hotinfo, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_post_vote_person, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_post_word, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_post_word_hotinfo, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_post_word_person, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_postaq, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_postaq_hotinfo, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_postaq_person, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_praise, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_rank, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_rank_select_game, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_reasondelete, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_reply2, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_reply_at_me, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_reply_comment, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_reply_me, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_search_post, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_search_postreply, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_search_topic, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_search_user, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_selectgame, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_srearchhistory, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_subject_post_tag, 268);
    // From index 269 on, the value is written with its LAYOUT_ constant instead of a literal. The
    // numbers are the same, 269 to 280, so routing is unchanged: 269 gives 268 / 50 = 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_subscribe_detail, LAYOUT_VIEWITEMSUBSCRIBEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_text, LAYOUT_VIEWITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_video, LAYOUT_VIEWITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_videoad_hotinfo, LAYOUT_VIEWITEMVIDEOADHOTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_videopost, LAYOUT_VIEWITEMVIDEOPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_videopost_hotinfo, LAYOUT_VIEWITEMVIDEOPOSTHOTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_videopost_person, LAYOUT_VIEWITEMVIDEOPOSTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_vote_option, LAYOUT_VIEWITEMVOTEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_wemediauser, LAYOUT_VIEWITEMWEMEDIAUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_tab, LAYOUT_VIEWMAINTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_title_bar, LAYOUT_VIEWSEARCHTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_treasure_promotiongold, LAYOUT_VIEWTREASUREPROMOTIONGOLD);
    // the old generation's bindings
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hotnews_channels, 281);
    // Indices 281 to 287 continue past the last named constant. These resource ids reach the same
    // helper as 251 to 280, because 280 / 50 through 286 / 50 all equal 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_livestreaming, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_jijiehao, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wemediauser, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.left_menu_dialog, 286);
    // 287 is the highest index in the table and the largest case label in any helper. An index of
    // 301 or above would produce block 6, and getDataBinder has no case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_code2x_scan, 287);
  }

  // Maps an internal layout id to its generated binding, after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId arrives already translated by INTERNAL_LAYOUT_ID_LOOKUP and already known to lie
    // in 1 to 50, because getDataBinder calls this helper only when (internalId - 1) / 50 is 0.
    switch(internalId) {
      case  1: {
        // equals is called on the literal, so a non-String tag, or a String naming another layout,
        // simply compares false and falls to the throw. A null tag never gets here because
        // getDataBinder rejects it first.
        if ("layout/activity_account_bind_name_0".equals(tag)) {
          // The binding is constructed around the view that was passed in; this helper inflates
          // nothing and keeps no reference to the result.
          return new ActivityAccountBindNameBindingImpl(component, view);
        }
        // Reaching this throw means the resource id was registered but the view's tag names
        // something else, for example a view inflated from a different layout; the message echoes
        // the received tag to show which. The exception is unchecked and nothing here catches it,
        // so it propagates to whoever asked for the binding.
        throw new IllegalArgumentException("The tag for activity_account_bind_name is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_account_change_bind_0".equals(tag)) {
          return new ActivityAccountChangeBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_change_bind is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_account_change_bind_success_0".equals(tag)) {
          return new ActivityAccountChangeBindSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_change_bind_success is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_account_change_bind_verify_0".equals(tag)) {
          return new ActivityAccountChangeBindVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_change_bind_verify is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_account_consume_protect_0".equals(tag)) {
          return new ActivityAccountConsumeProtectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_consume_protect is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_account_consume_protect_game_0".equals(tag)) {
          return new ActivityAccountConsumeProtectGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_consume_protect_game is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_account_detail_0".equals(tag)) {
          return new ActivityAccountDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_detail is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_account_game_lock_0".equals(tag)) {
          return new ActivityAccountGameLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_game_lock is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_account_inspect_0".equals(tag)) {
          return new ActivityAccountInspectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_inspect is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_account_lock_0".equals(tag)) {
          return new ActivityAccountLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_lock is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_account_lock_games_0".equals(tag)) {
          return new ActivityAccountLockGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_lock_games is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_account_lockedgame_switch_0".equals(tag)) {
          return new ActivityAccountLockedgameSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_lockedgame_switch is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_account_login_device_protect_0".equals(tag)) {
          return new ActivityAccountLoginDeviceProtectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_login_device_protect is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_account_login_place_protect_0".equals(tag)) {
          return new ActivityAccountLoginPlaceProtectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_login_place_protect is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_account_login_protect_city_0".equals(tag)) {
          return new ActivityAccountLoginProtectCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_login_protect_city is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_account_manage_select_game_0".equals(tag)) {
          return new ActivityAccountManageSelectGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_manage_select_game is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_account_operate_0".equals(tag)) {
          return new ActivityAccountOperateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_operate is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_account_protect_games_setting_0".equals(tag)) {
          return new ActivityAccountProtectGamesSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_protect_games_setting is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_ad_view_0".equals(tag)) {
          return new ActivityAdViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ad_view is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_auth_login_0".equals(tag)) {
          return new ActivityAuthLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_login is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_bind_third_account_0".equals(tag)) {
          return new ActivityBindThirdAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_third_account is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_change_pwd_0".equals(tag)) {
          return new ActivityChangePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_cloud_game_0".equals(tag)) {
          return new ActivityCloudGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cloud_game is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_daoyu_ticket_0".equals(tag)) {
          return new ActivityDaoyuTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daoyu_ticket is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_edit_device_name_0".equals(tag)) {
          return new ActivityEditDeviceNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_device_name is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_kickoff_game_0".equals(tag)) {
          return new ActivityKickoffGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kickoff_game is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_login_city_country_list_0".equals(tag)) {
          return new ActivityLoginCityCountryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_city_country_list is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_login_input_phone_0".equals(tag)) {
          return new ActivityLoginInputPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_input_phone is invalid. Received: " + tag);
      }
      // Index 29 comes from R.layout.activity_main. Its tag must be exactly
      // "layout/activity_main_0", so a view whose tag was replaced after inflation fails this
      // comparison and throws.
      case  29: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_scan_0".equals(tag)) {
          return new ActivityScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_transfer_0".equals(tag)) {
          return new ActivityTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_unbind_account_verify_0".equals(tag)) {
          return new ActivityUnbindAccountVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unbind_account_verify is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_up_sms_0".equals(tag)) {
          return new ActivityUpSmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_sms is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/banner_image_page_0".equals(tag)) {
          return new BannerImagePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_image_page is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/dialog_auth_check_confirm_0".equals(tag)) {
          return new DialogAuthCheckConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auth_check_confirm is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/dialog_captcha_0".equals(tag)) {
          return new DialogCaptchaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_captcha is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/dialog_delete_reason_0".equals(tag)) {
          return new DialogDeleteReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_reason is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/dialog_full_error_0".equals(tag)) {
          return new DialogFullErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_full_error is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/dialog_post_detail_reply_0".equals(tag)) {
          return new DialogPostDetailReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_post_detail_reply is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/dialog_post_reward_0".equals(tag)) {
          return new DialogPostRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_post_reward is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/dialog_privacy_protocol_0".equals(tag)) {
          return new DialogPrivacyProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_protocol is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/dialog_search_focused_user_0".equals(tag)) {
          return new DialogSearchFocusedUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_search_focused_user is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/dialog_select_font_0".equals(tag)) {
          return new DialogSelectFontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_font is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/dialog_select_game_home_0".equals(tag)) {
          return new DialogSelectGameHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_game_home is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/dialog_select_head_img_0".equals(tag)) {
          return new DialogSelectHeadImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_head_img is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/dialog_select_head_img_ensure_0".equals(tag)) {
          return new DialogSelectHeadImgEnsureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_head_img_ensure is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/dialog_select_post_0".equals(tag)) {
          return new DialogSelectPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_post is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/dialog_set_nickname_0".equals(tag)) {
          return new DialogSetNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_nickname is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/dialog_smscode_input_0".equals(tag)) {
          return new DialogSmscodeInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_smscode_input is invalid. Received: " + tag);
      }
      // 50 is the final case of this helper. The next index, 51, is routed to
      // internalGetViewDataBinding1, so a case for 51 placed here would never be reached.
      case  50: {
        if ("layout/dialog_transfer_0".equals(tag)) {
          return new DialogTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_transfer is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case in 1 to 50. Every index the current lookup
    // routes here has a case, so a null return would mean a lookup entry was added without a
    // matching case.
    return null;
  }

  /**
   * Maps layout ids in the range 51 to 100 to their generated binding implementations,
   * checking the layout tag of each and returning null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case has the same two outcomes as in internalGetViewDataBinding0: a matching tag
    // constructs the binding and any other tag throws IllegalArgumentException. Every case body
    // ends in return or throw, so control never falls through to the next label.
    switch(internalId) {
      // 51, dialog_transfer_result, is the first index of this block, because 50 / 50 = 1.
      case  51: {
        if ("layout/dialog_transfer_result_0".equals(tag)) {
          return new DialogTransferResultBindingImpl(component, view);
        }
        // The message names the layout by its resource name without the "layout/" prefix or the
        // "_0" suffix, while the received tag is printed in full, so the two can be compared by
        // eye.
        throw new IllegalArgumentException("The tag for dialog_transfer_result is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/edit_person_data_0".equals(tag)) {
          return new EditPersonDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_person_data is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/fans_item_view_0".equals(tag)) {
          return new FansItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fans_item_view is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/follow_item_view_0".equals(tag)) {
          return new FollowItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_item_view is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/fragment_about_us_0".equals(tag)) {
          return new FragmentAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/fragment_add_auth_0".equals(tag)) {
          return new FragmentAddAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_auth is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/fragment_add_tag_0".equals(tag)) {
          return new FragmentAddTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_tag is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/fragment_admin_0".equals(tag)) {
          return new FragmentAdminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_admin is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/fragment_ask_detail_0".equals(tag)) {
          return new FragmentAskDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ask_detail is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/fragment_ask_post_0".equals(tag)) {
          return new FragmentAskPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ask_post is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/fragment_auth_account_management_0".equals(tag)) {
          return new FragmentAuthAccountManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_account_management is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/fragment_auth_account_record_0".equals(tag)) {
          return new FragmentAuthAccountRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_account_record is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/fragment_auth_account_record_account_0".equals(tag)) {
          return new FragmentAuthAccountRecordAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_account_record_account is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/fragment_auth_detail_0".equals(tag)) {
          return new FragmentAuthDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_detail is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/fragment_auth_index_0".equals(tag)) {
          return new FragmentAuthIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_index is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/fragment_auth_select_area_0".equals(tag)) {
          return new FragmentAuthSelectAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_select_area is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/fragment_auth_select_game_0".equals(tag)) {
          return new FragmentAuthSelectGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_select_game is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/fragment_banner_0".equals(tag)) {
          return new FragmentBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_banner is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/fragment_blacklist_0".equals(tag)) {
          return new FragmentBlacklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blacklist is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/fragment_cancel_account_0".equals(tag)) {
          return new FragmentCancelAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_account is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/fragment_cancel_account_end_0".equals(tag)) {
          return new FragmentCancelAccountEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_account_end is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/fragment_circle_ask_0".equals(tag)) {
          return new FragmentCircleAskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_ask is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/fragment_circle_ask_post_0".equals(tag)) {
          return new FragmentCircleAskPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_ask_post is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/fragment_circle_post_search_0".equals(tag)) {
          return new FragmentCirclePostSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_post_search is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/fragment_circle_topic_search_0".equals(tag)) {
          return new FragmentCircleTopicSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_topic_search is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/fragment_circle_user_search_0".equals(tag)) {
          return new FragmentCircleUserSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_user_search is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/fragment_circlecard_0".equals(tag)) {
          return new FragmentCirclecardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circlecard is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/fragment_circlehomepage_0".equals(tag)) {
          return new FragmentCirclehomepageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circlehomepage is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/fragment_circlepost_0".equals(tag)) {
          return new FragmentCirclepostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circlepost is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/fragment_circlesearch_0".equals(tag)) {
          return new FragmentCirclesearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circlesearch is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/fragment_cloud_game_0".equals(tag)) {
          return new FragmentCloudGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cloud_game is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/fragment_cloud_game_certfication_0".equals(tag)) {
          return new FragmentCloudGameCertficationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cloud_game_certfication is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/fragment_cloud_game_choose_account_0".equals(tag)) {
          return new FragmentCloudGameChooseAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cloud_game_choose_account is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/fragment_cloud_game_choose_area_0".equals(tag)) {
          return new FragmentCloudGameChooseAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cloud_game_choose_area is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/fragment_cloud_game_choose_game_0".equals(tag)) {
          return new FragmentCloudGameChooseGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cloud_game_choose_game is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/fragment_cloud_game_confirm_0".equals(tag)) {
          return new FragmentCloudGameConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cloud_game_confirm is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/fragment_column_0".equals(tag)) {
          return new FragmentColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_column is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/fragment_country_list_0".equals(tag)) {
          return new FragmentCountryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_country_list is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/fragment_databank_0".equals(tag)) {
          return new FragmentDatabankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_databank is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/fragment_discover_0".equals(tag)) {
          return new FragmentDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/fragment_discover_game_list_0".equals(tag)) {
          return new FragmentDiscoverGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover_game_list is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/fragment_discover_test_0".equals(tag)) {
          return new FragmentDiscoverTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover_test is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/fragment_face_verify_0".equals(tag)) {
          return new FragmentFaceVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_face_verify is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/fragment_fans_0".equals(tag)) {
          return new FragmentFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fans is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/fragment_favorite_0".equals(tag)) {
          return new FragmentFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/fragment_fish_pond_0".equals(tag)) {
          return new FragmentFishPondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fish_pond is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/fragment_focus_0".equals(tag)) {
          return new FragmentFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_focus is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/fragment_focus_item_0".equals(tag)) {
          return new FragmentFocusItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_focus_item is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/fragment_game_download_0".equals(tag)) {
          return new FragmentGameDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_download is invalid. Received: " + tag);
      }
      // 100 is both the last case here and an exact multiple of 50: (100 - 1) / 50 = 1, so it
      // belongs with 51 rather than with 101.
      case  100: {
        if ("layout/fragment_gamenews_0".equals(tag)) {
          return new FragmentGamenewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gamenews is invalid. Received: " + tag);
      }
    }
    // Null here means an index routed to block 1 had no case. Indices 51 to 100 are all present,
    // so ids produced by the lookup do not return null here.
    return null;
  }

  /**
   * Builds the binding for internal indices 101 to 150 after the tag check and returns null for
   * any other index. The parameter is named layoutId, but it receives the internal index that
   * getDataBinder computed, not the R.layout id, so it must not be compared with R.layout values.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // The cases follow the same check-then-construct pattern as the other helpers. The deeper
    // indentation of the first case label does not change the switch.
    switch(layoutId) {
                // 101 gives 100 / 50 = 2, so fragment_home_left_item is the first layout served by
                // this helper.
                case 101: {
          if ("layout/fragment_home_left_item_0".equals(tag)) {
            return new FragmentHomeLeftItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_left_item is invalid. Received: " + tag);
        }
        case  102: {
          if ("layout/fragment_hot_home_0".equals(tag)) {
            return new FragmentHotHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot_home is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/fragment_hot_topic_0".equals(tag)) {
            return new FragmentHotTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot_topic is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/fragment_hotnews_channels_0".equals(tag)) {
            return new FragmentHotnewsChannelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotnews_channels is invalid. Received: " + tag);
        }
        case  105: {
          if ("layout/fragment_hotnews_list_0".equals(tag)) {
            return new FragmentHotnewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotnews_list is invalid. Received: " + tag);
        }
        case  106: {
          if ("layout/fragment_issue_type_0".equals(tag)) {
            return new FragmentIssueTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_issue_type is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/fragment_jijiehaohomepage_0".equals(tag)) {
            return new FragmentJijiehaohomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jijiehaohomepage is invalid. Received: " + tag);
        }
        case  108: {
          if ("layout/fragment_login_add_user_info_0".equals(tag)) {
            return new FragmentLoginAddUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_add_user_info is invalid. Received: " + tag);
        }
        case  109: {
          if ("layout/fragment_login_input_sms_code_0".equals(tag)) {
            return new FragmentLoginInputSmsCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_input_sms_code is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/fragment_login_select_game_0".equals(tag)) {
            return new FragmentLoginSelectGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_select_game is invalid. Received: " + tag);
        }
        // 111 maps to fragment_me. getLayoutId and this case agree on the tag
        // "layout/fragment_me_0", so a tag read back from a view can be turned into
        // R.layout.fragment_me and then into index 111.
        case  111: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  112: {
          if ("layout/fragment_message_accepted_0".equals(tag)) {
            return new FragmentMessageAcceptedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_accepted is invalid. Received: " + tag);
        }
        case  113: {
          if ("layout/fragment_message_at_0".equals(tag)) {
            return new FragmentMessageAtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_at is invalid. Received: " + tag);
        }
        case  114: {
          if ("layout/fragment_message_at_post_0".equals(tag)) {
            return new FragmentMessageAtPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_at_post is invalid. Received: " + tag);
        }
        case  115: {
          if ("layout/fragment_message_detail_0".equals(tag)) {
            return new FragmentMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_detail is invalid. Received: " + tag);
        }
        case  116: {
          if ("layout/fragment_message_praise_0".equals(tag)) {
            return new FragmentMessagePraiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_praise is invalid. Received: " + tag);
        }
        case  117: {
          if ("layout/fragment_message_private_0".equals(tag)) {
            return new FragmentMessagePrivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_private is invalid. Received: " + tag);
        }
        case  118: {
          if ("layout/fragment_message_remind_setting_0".equals(tag)) {
            return new FragmentMessageRemindSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_remind_setting is invalid. Received: " + tag);
        }
        case  119: {
          if ("layout/fragment_message_reply_0".equals(tag)) {
            return new FragmentMessageReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_reply is invalid. Received: " + tag);
        }
        case  120: {
          if ("layout/fragment_message_subscribe_0".equals(tag)) {
            return new FragmentMessageSubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_subscribe is invalid. Received: " + tag);
        }
        case  121: {
          if ("layout/fragment_message_sysmessage_0".equals(tag)) {
            return new FragmentMessageSysmessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_sysmessage is invalid. Received: " + tag);
        }
        case  122: {
          if ("layout/fragment_modification_personinfo_0".equals(tag)) {
            return new FragmentModificationPersoninfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modification_personinfo is invalid. Received: " + tag);
        }
        case  123: {
          if ("layout/fragment_my_messages_0".equals(tag)) {
            return new FragmentMyMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_messages is invalid. Received: " + tag);
        }
        case  124: {
          if ("layout/fragment_person_info_0".equals(tag)) {
            return new FragmentPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_person_info is invalid. Received: " + tag);
        }
        case  125: {
          if ("layout/fragment_personpage_0".equals(tag)) {
            return new FragmentPersonpageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personpage is invalid. Received: " + tag);
        }
        case  126: {
          if ("layout/fragment_personpage_comment_0".equals(tag)) {
            return new FragmentPersonpageCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personpage_comment is invalid. Received: " + tag);
        }
        case  127: {
          if ("layout/fragment_personpage_fans_0".equals(tag)) {
            return new FragmentPersonpageFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personpage_fans is invalid. Received: " + tag);
        }
        case  128: {
          if ("layout/fragment_personpage_recycleview_0".equals(tag)) {
            return new FragmentPersonpageRecycleviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personpage_recycleview is invalid. Received: " + tag);
        }
        case  129: {
          if ("layout/fragment_post_detail_0".equals(tag)) {
            return new FragmentPostDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_detail is invalid. Received: " + tag);
        }
        case  130: {
          if ("layout/fragment_post_users_0".equals(tag)) {
            return new FragmentPostUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_users is invalid. Received: " + tag);
        }
        case  131: {
          if ("layout/fragment_publish_0".equals(tag)) {
            return new FragmentPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publish is invalid. Received: " + tag);
        }
        case  132: {
          if ("layout/fragment_rank_explain_0".equals(tag)) {
            return new FragmentRankExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_explain is invalid. Received: " + tag);
        }
        case  133: {
          if ("layout/fragment_rank_explain_detail_0".equals(tag)) {
            return new FragmentRankExplainDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_explain_detail is invalid. Received: " + tag);
        }
        case  134: {
          if ("layout/fragment_rank_game_0".equals(tag)) {
            return new FragmentRankGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_game is invalid. Received: " + tag);
        }
        case  135: {
          if ("layout/fragment_rank_home_0".equals(tag)) {
            return new FragmentRankHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_home is invalid. Received: " + tag);
        }
        case  136: {
          if ("layout/fragment_real_name_verify_0".equals(tag)) {
            return new FragmentRealNameVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_name_verify is invalid. Received: " + tag);
        }
        case  137: {
          if ("layout/fragment_real_name_verify_result_0".equals(tag)) {
            return new FragmentRealNameVerifyResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_name_verify_result is invalid. Received: " + tag);
        }
        case  138: {
          if ("layout/fragment_realinfo_0".equals(tag)) {
            return new FragmentRealinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_realinfo is invalid. Received: " + tag);
        }
        case  139: {
          if ("layout/fragment_realinfo_show_0".equals(tag)) {
            return new FragmentRealinfoShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_realinfo_show is invalid. Received: " + tag);
        }
        case  140: {
          if ("layout/fragment_reply_at_me_0".equals(tag)) {
            return new FragmentReplyAtMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reply_at_me is invalid. Received: " + tag);
        }
        case  141: {
          if ("layout/fragment_reply_info_0".equals(tag)) {
            return new FragmentReplyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reply_info is invalid. Received: " + tag);
        }
        case  142: {
          if ("layout/fragment_reply_me_0".equals(tag)) {
            return new FragmentReplyMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reply_me is invalid. Received: " + tag);
        }
        case  143: {
          if ("layout/fragment_scan_login_confirm_0".equals(tag)) {
            return new FragmentScanLoginConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_login_confirm is invalid. Received: " + tag);
        }
        case  144: {
          if ("layout/fragment_scan_result_0".equals(tag)) {
            return new FragmentScanResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_result is invalid. Received: " + tag);
        }
        case  145: {
          if ("layout/fragment_search_focused_user_0".equals(tag)) {
            return new FragmentSearchFocusedUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_focused_user is invalid. Received: " + tag);
        }
        case  146: {
          if ("layout/fragment_search_tag_0".equals(tag)) {
            return new FragmentSearchTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_tag is invalid. Received: " + tag);
        }
        case  147: {
          if ("layout/fragment_select_account_0".equals(tag)) {
            return new FragmentSelectAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_account is invalid. Received: " + tag);
        }
        case  148: {
          if ("layout/fragment_select_country_code_0".equals(tag)) {
            return new FragmentSelectCountryCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_country_code is invalid. Received: " + tag);
        }
        case  149: {
          if ("layout/fragment_select_game_0".equals(tag)) {
            return new FragmentSelectGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_game is invalid. Received: " + tag);
        }
        // 150 ends the block, because 149 / 50 = 2.
        case  150: {
          if ("layout/fragment_select_rank_game_0".equals(tag)) {
            return new FragmentSelectRankGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_rank_game is invalid. Received: " + tag);
        }
    }
    // Not reached for ids from the lookup, since every index from 101 to 150 has a case above.
    return null;
  }

  /**
   * Creates the binding for layout ids 151 to 200 after checking the view's layout tag;
   * returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // localizedLayoutId is the internal index, 151 to 200 here. Every case returns or throws, so
    // only an index outside the block reaches the final return.
    switch(localizedLayoutId) {
      // 151, fragment_settings, opens block 3, because 150 / 50 = 3.
      case  151: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_sex_edit_0".equals(tag)) {
          return new FragmentSexEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sex_edit is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/fragment_subchannel_news_0".equals(tag)) {
          return new FragmentSubchannelNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subchannel_news is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/fragment_subject_post_0".equals(tag)) {
          return new FragmentSubjectPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subject_post is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_subscribe_detail_0".equals(tag)) {
          return new FragmentSubscribeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscribe_detail is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/fragment_system_permissions_0".equals(tag)) {
          return new FragmentSystemPermissionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_system_permissions is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/fragment_tab_webview_0".equals(tag)) {
          return new FragmentTabWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_webview is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/fragment_third_password_0".equals(tag)) {
          return new FragmentThirdPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_third_password is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/fragment_topic_official_0".equals(tag)) {
          return new FragmentTopicOfficialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_official is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/fragment_treasure_0".equals(tag)) {
          return new FragmentTreasureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treasure is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/fragment_treasure_edit_common_func_0".equals(tag)) {
          return new FragmentTreasureEditCommonFuncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treasure_edit_common_func is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/fragment_user_center_0".equals(tag)) {
          return new FragmentUserCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_center is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/fragment_user_home_info_0".equals(tag)) {
          return new FragmentUserHomeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_home_info is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/fragment_vote_0".equals(tag)) {
          return new FragmentVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vote is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/fragment_vote_detail_0".equals(tag)) {
          return new FragmentVoteDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vote_detail is invalid. Received: " + tag);
      }
      // 166 starts the item_ layouts. The change of prefix does not affect routing, which depends
      // only on the number.
      case  166: {
        if ("layout/item_account_consume_protect_0".equals(tag)) {
          return new ItemAccountConsumeProtectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_consume_protect is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/item_account_consume_protect_game_0".equals(tag)) {
          return new ItemAccountConsumeProtectGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_consume_protect_game is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/item_account_game_lock_0".equals(tag)) {
          return new ItemAccountGameLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_game_lock is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/item_account_inspect_0".equals(tag)) {
          return new ItemAccountInspectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_inspect is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/item_account_lock_0".equals(tag)) {
          return new ItemAccountLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_lock is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/item_account_lock_game_info_0".equals(tag)) {
          return new ItemAccountLockGameInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_lock_game_info is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/item_account_lock_game_switch_0".equals(tag)) {
          return new ItemAccountLockGameSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_lock_game_switch is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/item_account_login_city_protect_0".equals(tag)) {
          return new ItemAccountLoginCityProtectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_login_city_protect is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/item_account_login_device_protect_0".equals(tag)) {
          return new ItemAccountLoginDeviceProtectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_login_device_protect is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/item_account_login_protect_city_0".equals(tag)) {
          return new ItemAccountLoginProtectCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_login_protect_city is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/item_auth_authlist_0".equals(tag)) {
          return new ItemAuthAuthlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auth_authlist is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/item_auth_beauthlist_0".equals(tag)) {
          return new ItemAuthBeauthlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auth_beauthlist is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/item_auth_login_0".equals(tag)) {
          return new ItemAuthLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auth_login is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/item_authrecord_accountlist_0".equals(tag)) {
          return new ItemAuthrecordAccountlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_authrecord_accountlist is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/item_authrecord_accountrecordlist_0".equals(tag)) {
          return new ItemAuthrecordAccountrecordlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_authrecord_accountrecordlist is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/item_authrecord_timelist_0".equals(tag)) {
          return new ItemAuthrecordTimelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_authrecord_timelist is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/item_big_image_0".equals(tag)) {
          return new ItemBigImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_big_image is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/item_blacklist_0".equals(tag)) {
          return new ItemBlacklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blacklist is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/item_city_login_protect_setting_0".equals(tag)) {
          return new ItemCityLoginProtectSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_login_protect_setting is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/item_cloud_game_account_0".equals(tag)) {
          return new ItemCloudGameAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_game_account is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/item_comment_top_0".equals(tag)) {
          return new ItemCommentTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_top is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/item_consume_game_protect_status_0".equals(tag)) {
          return new ItemConsumeGameProtectStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consume_game_protect_status is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/item_content_0".equals(tag)) {
          return new ItemContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/item_discover_game_list_0".equals(tag)) {
          return new ItemDiscoverGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_game_list is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/item_issuetype_0".equals(tag)) {
          return new ItemIssuetypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_issuetype is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/item_message_person_0".equals(tag)) {
          return new ItemMessagePersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_person is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/item_message_view_big_pic_0".equals(tag)) {
          return new ItemMessageViewBigPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_view_big_pic is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/item_message_view_onepic_0".equals(tag)) {
          return new ItemMessageViewOnepicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_view_onepic is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/item_message_view_three_pic_0".equals(tag)) {
          return new ItemMessageViewThreePicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_view_three_pic is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/item_message_view_vedio_0".equals(tag)) {
          return new ItemMessageViewVedioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_view_vedio is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/item_message_view_vote_0".equals(tag)) {
          return new ItemMessageViewVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_view_vote is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/item_post_user_0".equals(tag)) {
          return new ItemPostUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_user is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/item_recharge_select_snda_account_0".equals(tag)) {
          return new ItemRechargeSelectSndaAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_select_snda_account is invalid. Received: " + tag);
      }
      // 200 is the last case here, because 199 / 50 = 3.
      case  200: {
        if ("layout/item_search_focused_user_view_0".equals(tag)) {
          return new ItemSearchFocusedUserViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_focused_user_view is invalid. Received: " + tag);
      }
    }
    // Returned only for an index outside 151 to 200 that still reached this helper, which the
    // current lookup does not produce.
    return null;
  }

  /**
   * Builds the binding for internal indices 201 to 250 after the tag check and returns null for
   * any index outside that range. getDataBinder calls it when (index - 1) / 50 equals 4.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // 201 is the first case of this block, because 200 / 50 = 4.
      case  201: {
        if ("layout/item_select_game_0".equals(tag)) {
          return new ItemSelectGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_game is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/item_select_head_img_list_0".equals(tag)) {
          return new ItemSelectHeadImgListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_head_img_list is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/item_select_snda_account_0".equals(tag)) {
          return new ItemSelectSndaAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_snda_account is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/item_third_account_channel_0".equals(tag)) {
          return new ItemThirdAccountChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_third_account_channel is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/item_third_accounts_0".equals(tag)) {
          return new ItemThirdAccountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_third_accounts is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/item_type_view_0".equals(tag)) {
          return new ItemTypeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_type_view is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/item_view_ask_0".equals(tag)) {
          return new ItemViewAskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_ask is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/item_view_recent_games_0".equals(tag)) {
          return new ItemViewRecentGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_recent_games is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/item_vote_option_0".equals(tag)) {
          return new ItemVoteOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vote_option is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/item_vote_option_image_0".equals(tag)) {
          return new ItemVoteOptionImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vote_option_image is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/popup_vote_tips_0".equals(tag)) {
          return new PopupVoteTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_vote_tips is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/popup_window_select_snda_account_0".equals(tag)) {
          return new PopupWindowSelectSndaAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_select_snda_account is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/third_account_item_0".equals(tag)) {
          return new ThirdAccountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for third_account_item is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/view_auth_item_select_area_0".equals(tag)) {
          return new ViewAuthItemSelectAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_auth_item_select_area is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/view_auth_item_selectgame_0".equals(tag)) {
          return new ViewAuthItemSelectgameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_auth_item_selectgame is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/view_item_accepted_0".equals(tag)) {
          return new ViewItemAcceptedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_accepted is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/view_item_ad_hotinfo_0".equals(tag)) {
          return new ViewItemAdHotinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_ad_hotinfo is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/view_item_admin_0".equals(tag)) {
          return new ViewItemAdminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_admin is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/view_item_adminavatar_0".equals(tag)) {
          return new ViewItemAdminavatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_adminavatar is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/view_item_bottom_0".equals(tag)) {
          return new ViewItemBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_bottom is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/view_item_channel_0".equals(tag)) {
          return new ViewItemChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_channel is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/view_item_daoyu_account_0".equals(tag)) {
          return new ViewItemDaoyuAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_daoyu_account is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/view_item_divider_0".equals(tag)) {
          return new ViewItemDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_divider is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/view_item_edit_func_0".equals(tag)) {
          return new ViewItemEditFuncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_edit_func is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/view_item_edittext_0".equals(tag)) {
          return new ViewItemEdittextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_edittext is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/view_item_func_0".equals(tag)) {
          return new ViewItemFuncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_func is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/view_item_game_download_img_0".equals(tag)) {
          return new ViewItemGameDownloadImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_game_download_img is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/view_item_gif_0".equals(tag)) {
          return new ViewItemGifBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_gif is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/view_item_hottopic_0".equals(tag)) {
          return new ViewItemHottopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_hottopic is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/view_item_hottopic_home_0".equals(tag)) {
          return new ViewItemHottopicHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_hottopic_home is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/view_item_image_0".equals(tag)) {
          return new ViewItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_image is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/view_item_jijiehao_0".equals(tag)) {
          return new ViewItemJijiehaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_jijiehao is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/view_item_livestreaming_0".equals(tag)) {
          return new ViewItemLivestreamingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_livestreaming is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/view_item_login_select_game_0".equals(tag)) {
          return new ViewItemLoginSelectGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_login_select_game is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/view_item_message_subscribe_0".equals(tag)) {
          return new ViewItemMessageSubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_message_subscribe is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/view_item_messagesys_0".equals(tag)) {
          return new ViewItemMessagesysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_messagesys is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/view_item_newslist_0".equals(tag)) {
          return new ViewItemNewslistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_newslist is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/view_item_post_0".equals(tag)) {
          return new ViewItemPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_post is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/view_item_post_ask_0".equals(tag)) {
          return new ViewItemPostAskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_post_ask is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/view_item_post_ask_hotinfo_0".equals(tag)) {
          return new ViewItemPostAskHotinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_post_ask_hotinfo is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/view_item_post_ask_person_0".equals(tag)) {
          return new ViewItemPostAskPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_post_ask_person is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/view_item_post_at_me_0".equals(tag)) {
          return new ViewItemPostAtMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_post_at_me is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/view_item_post_hotinfo_0".equals(tag)) {
          return new ViewItemPostHotinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_post_hotinfo is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/view_item_post_person_0".equals(tag)) {
          return new ViewItemPostPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_post_person is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/view_item_post_vote_0".equals(tag)) {
          return new ViewItemPostVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_post_vote is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/view_item_post_vote_hotinfo_0".equals(tag)) {
          return new ViewItemPostVoteHotinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_post_vote_hotinfo is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/view_item_post_vote_person_0".equals(tag)) {
          return new ViewItemPostVotePersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_post_vote_person is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/view_item_post_word_0".equals(tag)) {
          return new ViewItemPostWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_post_word is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/view_item_post_word_hotinfo_0".equals(tag)) {
          return new ViewItemPostWordHotinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_post_word_hotinfo is invalid. Received: " + tag);
      }
      // 250 closes block 4; indices 251 and up are handled by internalGetViewDataBinding5.
      case  250: {
        if ("layout/view_item_post_word_person_0".equals(tag)) {
          return new ViewItemPostWordPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_post_word_person is invalid. Received: " + tag);
      }
    }
    // Null only for an index without a case; indices 201 to 250 are all covered above.
    return null;
  }

  /**
   * Builds bindings for internal indices 251 to 287: the block of fifty that starts at 251 plus
   * the seven indices past the named constants. The seven share this helper because (287 - 1) / 50
   * is still 5.
   */
  @SuppressWarnings("unchecked")
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Same check-then-construct pattern as the other helpers. Indices 288 to 300 would also route
    // here by the arithmetic, but no lookup entry produces them and no case exists for them.
    switch (internalId) {
      // 251 is the first case of this block, because 250 / 50 = 5.
      case  251: {
        if ("layout/view_item_postaq_0".equals(tag)) {
          return new ViewItemPostaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_postaq is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/view_item_postaq_hotinfo_0".equals(tag)) {
          return new ViewItemPostaqHotinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_postaq_hotinfo is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/view_item_postaq_person_0".equals(tag)) {
          return new ViewItemPostaqPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_postaq_person is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/view_item_praise_0".equals(tag)) {
          return new ViewItemPraiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_praise is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/view_item_rank_0".equals(tag)) {
          return new ViewItemRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_rank is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/view_item_rank_select_game_0".equals(tag)) {
          return new ViewItemRankSelectGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_rank_select_game is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/view_item_reasondelete_0".equals(tag)) {
          return new ViewItemReasondeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_reasondelete is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/view_item_reply2_0".equals(tag)) {
          return new ViewItemReply2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_reply2 is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/view_item_reply_at_me_0".equals(tag)) {
          return new ViewItemReplyAtMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_reply_at_me is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/view_item_reply_comment_0".equals(tag)) {
          return new ViewItemReplyCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_reply_comment is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/view_item_reply_me_0".equals(tag)) {
          return new ViewItemReplyMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_reply_me is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/view_item_search_post_0".equals(tag)) {
          return new ViewItemSearchPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_search_post is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/view_item_search_postreply_0".equals(tag)) {
          return new ViewItemSearchPostreplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_search_postreply is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/view_item_search_topic_0".equals(tag)) {
          return new ViewItemSearchTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_search_topic is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/view_item_search_user_0".equals(tag)) {
          return new ViewItemSearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_search_user is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/view_item_selectgame_0".equals(tag)) {
          return new ViewItemSelectgameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_selectgame is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/view_item_srearchhistory_0".equals(tag)) {
          return new ViewItemSrearchhistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_srearchhistory is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/view_item_subject_post_tag_0".equals(tag)) {
          return new ViewItemSubjectPostTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_subject_post_tag is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/view_item_subscribe_detail_0".equals(tag)) {
          return new ViewItemSubscribeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_subscribe_detail is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/view_item_text_0".equals(tag)) {
          return new ViewItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_text is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/view_item_video_0".equals(tag)) {
          return new ViewItemVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_video is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/view_item_videoad_hotinfo_0".equals(tag)) {
          return new ViewItemVideoadHotinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_videoad_hotinfo is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/view_item_videopost_0".equals(tag)) {
          return new ViewItemVideopostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_videopost is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/view_item_videopost_hotinfo_0".equals(tag)) {
          return new ViewItemVideopostHotinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_videopost_hotinfo is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/view_item_videopost_person_0".equals(tag)) {
          return new ViewItemVideopostPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_videopost_person is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/view_item_vote_option_0".equals(tag)) {
          return new ViewItemVoteOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_vote_option is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/view_item_wemediauser_0".equals(tag)) {
          return new ViewItemWemediauserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_wemediauser is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/view_main_tab_0".equals(tag)) {
          return new ViewMainTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_main_tab is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/view_search_title_bar_0".equals(tag)) {
          return new ViewSearchTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_title_bar is invalid. Received: " + tag);
      }
      // 280 is the last index with a LAYOUT_ constant. The cases after it use bare numbers that
      // must match the lookup entries 281 to 287.
      case  280: {
        if ("layout/view_treasure_promotiongold_0".equals(tag)) {
          return new ViewTreasurePromotiongoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_treasure_promotiongold is invalid. Received: " + tag);
      }
      // From here on the binding classes are written with their full package names because they
      // are not among the imports. The tag check and the construction work exactly as in the cases
      // above.
      case  281: {
        if ("layout/dialog_hotnews_channels_0".equals(tag)) {
          return new com.mirovik.sdaccountkey.databinding.DialogHotnewsChannelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hotnews_channels is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new com.mirovik.sdaccountkey.databinding.FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/fragment_livestreaming_0".equals(tag)) {
          return new com.mirovik.sdaccountkey.databinding.FragmentLivestreamingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_livestreaming is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/fragment_news_jijiehao_0".equals(tag)) {
          return new com.mirovik.sdaccountkey.databinding.FragmentNewsJijiehaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_jijiehao is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/fragment_wemediauser_0".equals(tag)) {
          return new com.mirovik.sdaccountkey.databinding.FragmentWemediauserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wemediauser is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/left_menu_dialog_0".equals(tag)) {
          return new com.mirovik.sdaccountkey.databinding.LeftMenuDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for left_menu_dialog is invalid. Received: " + tag);
      }
      // 287 is the largest index in the lookup. R.layout.fragment_code2x_scan resolves to it, and
      // (287 - 1) / 50 = 5 brings it to this case.
      case  287: {
        if ("layout/fragment_code2x_scan_0".equals(tag)) {
          return new com.mirovik.sdaccountkey.databinding.FragmentCode2xScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_code2x_scan is invalid. Received: " + tag);
      }
    }
    // An id outside 251 to 287 matches no case and yields null.
    return null;
  }

  /**
   * Entry point for a single root view: it translates the resource id, demands a tag, then routes
   * by block. An unregistered id returns null without touching the view. A registered id with an
   * untagged view throws RuntimeException, and a registered id whose tag names another layout
   * throws IllegalArgumentException from the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id this table does not hold, for example any layout
    // never put in the static block. Internal indices start at 1, so 0 unambiguously means
    // unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts go further. For the others null is returned and the view's tag is
    // never read, so views from those layouts need no tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the helper, which compares it with the expected string
      // for the layout. A null view passed with a registered id fails here with
      // NullPointerException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported as a plain RuntimeException. This is separate from the
        // IllegalArgumentException a helper throws for a tag that is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 internal layout ids
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 takes indices 1 to 50. For 50, 49 / 50 = 0 in integer division, so the last
        // index of a block does not spill into the next.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Example: R.layout.fragment_settings resolves to 151, and (151 - 1) / 50 = 3 selects
          // this call.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          // Block 5 gets indices 251 to 287, including the seven beyond the named constants. No
          // registered index is above 287, so no case 6 is needed.
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only for an unregistered id. A registered index lies in 1 to 287, which maps to
    // blocks 0 to 5, and each of those blocks returns from its helper or throws inside the branch
    // above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An absent or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. For a registered id, an untagged first view
      // throws, as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/fragment_me_0" to R.layout.fragment_me. It
   * answers 0 for null and for any string not in the map, matching the 0 that marks an unknown id
   * in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before touching InnerLayoutIdLookup, so a null tag neither triggers that class's
    // initialization nor reaches the map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class. The 287-entry
    // map is therefore built on the first non-null call, not when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null, which is turned into 0 instead of being unboxed, since unboxing
    // null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR id to its property name through InnerBrLookup. Ids 0 to 649 are filled, so 0 gives
   * "_all" and 649 gives "wifiEvi". Any other id gives null, because SparseArray.get returns null
   * for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup, which runs both populate methods. The value is
    // passed back as is, without a null check.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }


  /**
   * Lists the mappers of three libraries, creating new instances on each call. The caller receives
   * a fresh mutable ArrayList and can change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // 10 is only the initial capacity; the list ends up holding three entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The androidx base adapters mapper is added first, then the two bindingcollectionadapter2
    // mappers; this method does not decide how the caller uses that order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps layout tag keys to their layout resource ids, filled in by a static initializer.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings the helpers compare against, and values are R.layout ids. 280
     * is the initial capacity while 287 keys are put, so the HashMap resizes during the static
     * block. As a field of a nested class, it is created only when getLayoutId first reads it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(280);

    static {
      // Each key here must match, character for character, the string in the helper case for the
      // same layout, and its value must be the R.layout id used in INTERNAL_LAYOUT_ID_LOOKUP. Then
      // getLayoutId("layout/activity_account_bind_name_0") returns the id that getDataBinder turns
      // into index 1.
      sKeys.put("layout/activity_account_bind_name_0", com.mirovik.sdaccountkey.R.layout.activity_account_bind_name);
      sKeys.put("layout/activity_account_change_bind_0", com.mirovik.sdaccountkey.R.layout.activity_account_change_bind);
      sKeys.put("layout/activity_account_change_bind_success_0", com.mirovik.sdaccountkey.R.layout.activity_account_change_bind_success);
      sKeys.put("layout/activity_account_change_bind_verify_0", com.mirovik.sdaccountkey.R.layout.activity_account_change_bind_verify);
      sKeys.put("layout/activity_account_consume_protect_0", com.mirovik.sdaccountkey.R.layout.activity_account_consume_protect);
      sKeys.put("layout/activity_account_consume_protect_game_0", com.mirovik.sdaccountkey.R.layout.activity_account_consume_protect_game);
      sKeys.put("layout/activity_account_detail_0", com.mirovik.sdaccountkey.R.layout.activity_account_detail);
      sKeys.put("layout/activity_account_game_lock_0", com.mirovik.sdaccountkey.R.layout.activity_account_game_lock);
      sKeys.put("layout/activity_account_inspect_0", com.mirovik.sdaccountkey.R.layout.activity_account_inspect);
      sKeys.put("layout/activity_account_lock_0", com.mirovik.sdaccountkey.R.layout.activity_account_lock);
      sKeys.put("layout/activity_account_lock_games_0", com.mirovik.sdaccountkey.R.layout.activity_account_lock_games);
      sKeys.put("layout/activity_account_lockedgame_switch_0", com.mirovik.sdaccountkey.R.layout.activity_account_lockedgame_switch);
      sKeys.put("layout/activity_account_login_device_protect_0", com.mirovik.sdaccountkey.R.layout.activity_account_login_device_protect);
      sKeys.put("layout/activity_account_login_place_protect_0", com.mirovik.sdaccountkey.R.layout.activity_account_login_place_protect);
      sKeys.put("layout/activity_account_login_protect_city_0", com.mirovik.sdaccountkey.R.layout.activity_account_login_protect_city);
      sKeys.put("layout/activity_account_manage_select_game_0", com.mirovik.sdaccountkey.R.layout.activity_account_manage_select_game);
      sKeys.put("layout/activity_account_operate_0", com.mirovik.sdaccountkey.R.layout.activity_account_operate);
      sKeys.put("layout/activity_account_protect_games_setting_0", com.mirovik.sdaccountkey.R.layout.activity_account_protect_games_setting);
      sKeys.put("layout/activity_ad_view_0", com.mirovik.sdaccountkey.R.layout.activity_ad_view);
      sKeys.put("layout/activity_auth_login_0", com.mirovik.sdaccountkey.R.layout.activity_auth_login);
      sKeys.put("layout/activity_bind_third_account_0", com.mirovik.sdaccountkey.R.layout.activity_bind_third_account);
      sKeys.put("layout/activity_change_pwd_0", com.mirovik.sdaccountkey.R.layout.activity_change_pwd);
      sKeys.put("layout/activity_cloud_game_0", com.mirovik.sdaccountkey.R.layout.activity_cloud_game);
      sKeys.put("layout/activity_daoyu_ticket_0", com.mirovik.sdaccountkey.R.layout.activity_daoyu_ticket);
      sKeys.put("layout/activity_edit_device_name_0", com.mirovik.sdaccountkey.R.layout.activity_edit_device_name);
      sKeys.put("layout/activity_kickoff_game_0", com.mirovik.sdaccountkey.R.layout.activity_kickoff_game);
      sKeys.put("layout/activity_login_city_country_list_0", com.mirovik.sdaccountkey.R.layout.activity_login_city_country_list);
      sKeys.put("layout/activity_login_input_phone_0", com.mirovik.sdaccountkey.R.layout.activity_login_input_phone);
      sKeys.put("layout/activity_main_0", com.mirovik.sdaccountkey.R.layout.activity_main);
      sKeys.put("layout/activity_scan_0", com.mirovik.sdaccountkey.R.layout.activity_scan);
      sKeys.put("layout/activity_transfer_0", com.mirovik.sdaccountkey.R.layout.activity_transfer);
      sKeys.put("layout/activity_unbind_account_verify_0", com.mirovik.sdaccountkey.R.layout.activity_unbind_account_verify);
      sKeys.put("layout/activity_up_sms_0", com.mirovik.sdaccountkey.R.layout.activity_up_sms);
      sKeys.put("layout/banner_image_page_0", com.mirovik.sdaccountkey.R.layout.banner_image_page);
      sKeys.put("layout/dialog_auth_check_confirm_0", com.mirovik.sdaccountkey.R.layout.dialog_auth_check_confirm);
      sKeys.put("layout/dialog_captcha_0", com.mirovik.sdaccountkey.R.layout.dialog_captcha);
      sKeys.put("layout/dialog_delete_reason_0", com.mirovik.sdaccountkey.R.layout.dialog_delete_reason);
      sKeys.put("layout/dialog_full_error_0", com.mirovik.sdaccountkey.R.layout.dialog_full_error);
      sKeys.put("layout/dialog_post_detail_reply_0", com.mirovik.sdaccountkey.R.layout.dialog_post_detail_reply);
      sKeys.put("layout/dialog_post_reward_0", com.mirovik.sdaccountkey.R.layout.dialog_post_reward);
      sKeys.put("layout/dialog_privacy_protocol_0", com.mirovik.sdaccountkey.R.layout.dialog_privacy_protocol);
      sKeys.put("layout/dialog_search_focused_user_0", com.mirovik.sdaccountkey.R.layout.dialog_search_focused_user);
      sKeys.put("layout/dialog_select_font_0", com.mirovik.sdaccountkey.R.layout.dialog_select_font);
      sKeys.put("layout/dialog_select_game_home_0", com.mirovik.sdaccountkey.R.layout.dialog_select_game_home);
      sKeys.put("layout/dialog_select_head_img_0", com.mirovik.sdaccountkey.R.layout.dialog_select_head_img);
      sKeys.put("layout/dialog_select_head_img_ensure_0", com.mirovik.sdaccountkey.R.layout.dialog_select_head_img_ensure);
      sKeys.put("layout/dialog_select_post_0", com.mirovik.sdaccountkey.R.layout.dialog_select_post);
      sKeys.put("layout/dialog_set_nickname_0", com.mirovik.sdaccountkey.R.layout.dialog_set_nickname);
      sKeys.put("layout/dialog_smscode_input_0", com.mirovik.sdaccountkey.R.layout.dialog_smscode_input);
      sKeys.put("layout/dialog_transfer_0", com.mirovik.sdaccountkey.R.layout.dialog_transfer);
      sKeys.put("layout/dialog_transfer_result_0", com.mirovik.sdaccountkey.R.layout.dialog_transfer_result);
      sKeys.put("layout/edit_person_data_0", com.mirovik.sdaccountkey.R.layout.edit_person_data);
      sKeys.put("layout/fans_item_view_0", com.mirovik.sdaccountkey.R.layout.fans_item_view);
      sKeys.put("layout/follow_item_view_0", com.mirovik.sdaccountkey.R.layout.follow_item_view);
      sKeys.put("layout/fragment_about_us_0", com.mirovik.sdaccountkey.R.layout.fragment_about_us);
      sKeys.put("layout/fragment_add_auth_0", com.mirovik.sdaccountkey.R.layout.fragment_add_auth);
      sKeys.put("layout/fragment_add_tag_0", com.mirovik.sdaccountkey.R.layout.fragment_add_tag);
      sKeys.put("layout/fragment_admin_0", com.mirovik.sdaccountkey.R.layout.fragment_admin);
      sKeys.put("layout/fragment_ask_detail_0", com.mirovik.sdaccountkey.R.layout.fragment_ask_detail);
      sKeys.put("layout/fragment_ask_post_0", com.mirovik.sdaccountkey.R.layout.fragment_ask_post);
      sKeys.put("layout/fragment_auth_account_management_0", com.mirovik.sdaccountkey.R.layout.fragment_auth_account_management);
      sKeys.put("layout/fragment_auth_account_record_0", com.mirovik.sdaccountkey.R.layout.fragment_auth_account_record);
      sKeys.put("layout/fragment_auth_account_record_account_0", com.mirovik.sdaccountkey.R.layout.fragment_auth_account_record_account);
      sKeys.put("layout/fragment_auth_detail_0", com.mirovik.sdaccountkey.R.layout.fragment_auth_detail);
      sKeys.put("layout/fragment_auth_index_0", com.mirovik.sdaccountkey.R.layout.fragment_auth_index);
      sKeys.put("layout/fragment_auth_select_area_0", com.mirovik.sdaccountkey.R.layout.fragment_auth_select_area);
      sKeys.put("layout/fragment_auth_select_game_0", com.mirovik.sdaccountkey.R.layout.fragment_auth_select_game);
      sKeys.put("layout/fragment_banner_0", com.mirovik.sdaccountkey.R.layout.fragment_banner);
      sKeys.put("layout/fragment_blacklist_0", com.mirovik.sdaccountkey.R.layout.fragment_blacklist);
      sKeys.put("layout/fragment_cancel_account_0", com.mirovik.sdaccountkey.R.layout.fragment_cancel_account);
      sKeys.put("layout/fragment_cancel_account_end_0", com.mirovik.sdaccountkey.R.layout.fragment_cancel_account_end);
      sKeys.put("layout/fragment_circle_ask_0", com.mirovik.sdaccountkey.R.layout.fragment_circle_ask);
      sKeys.put("layout/fragment_circle_ask_post_0", com.mirovik.sdaccountkey.R.layout.fragment_circle_ask_post);
      sKeys.put("layout/fragment_circle_post_search_0", com.mirovik.sdaccountkey.R.layout.fragment_circle_post_search);
      sKeys.put("layout/fragment_circle_topic_search_0", com.mirovik.sdaccountkey.R.layout.fragment_circle_topic_search);
      sKeys.put("layout/fragment_circle_user_search_0", com.mirovik.sdaccountkey.R.layout.fragment_circle_user_search);
      sKeys.put("layout/fragment_circlecard_0", com.mirovik.sdaccountkey.R.layout.fragment_circlecard);
      sKeys.put("layout/fragment_circlehomepage_0", com.mirovik.sdaccountkey.R.layout.fragment_circlehomepage);
      sKeys.put("layout/fragment_circlepost_0", com.mirovik.sdaccountkey.R.layout.fragment_circlepost);
      sKeys.put("layout/fragment_circlesearch_0", com.mirovik.sdaccountkey.R.layout.fragment_circlesearch);
      sKeys.put("layout/fragment_cloud_game_0", com.mirovik.sdaccountkey.R.layout.fragment_cloud_game);
      sKeys.put("layout/fragment_cloud_game_certfication_0", com.mirovik.sdaccountkey.R.layout.fragment_cloud_game_certfication);
      sKeys.put("layout/fragment_cloud_game_choose_account_0", com.mirovik.sdaccountkey.R.layout.fragment_cloud_game_choose_account);
      sKeys.put("layout/fragment_cloud_game_choose_area_0", com.mirovik.sdaccountkey.R.layout.fragment_cloud_game_choose_area);
      sKeys.put("layout/fragment_cloud_game_choose_game_0", com.mirovik.sdaccountkey.R.layout.fragment_cloud_game_choose_game);
      sKeys.put("layout/fragment_cloud_game_confirm_0", com.mirovik.sdaccountkey.R.layout.fragment_cloud_game_confirm);
      sKeys.put("layout/fragment_column_0", com.mirovik.sdaccountkey.R.layout.fragment_column);
      sKeys.put("layout/fragment_country_list_0", com.mirovik.sdaccountkey.R.layout.fragment_country_list);
      sKeys.put("layout/fragment_databank_0", com.mirovik.sdaccountkey.R.layout.fragment_databank);
      sKeys.put("layout/fragment_discover_0", com.mirovik.sdaccountkey.R.layout.fragment_discover);
      sKeys.put("layout/fragment_discover_game_list_0", com.mirovik.sdaccountkey.R.layout.fragment_discover_game_list);
      sKeys.put("layout/fragment_discover_test_0", com.mirovik.sdaccountkey.R.layout.fragment_discover_test);
      sKeys.put("layout/fragment_face_verify_0", com.mirovik.sdaccountkey.R.layout.fragment_face_verify);
      sKeys.put("layout/fragment_fans_0", com.mirovik.sdaccountkey.R.layout.fragment_fans);
      sKeys.put("layout/fragment_favorite_0", com.mirovik.sdaccountkey.R.layout.fragment_favorite);
      sKeys.put("layout/fragment_fish_pond_0", com.mirovik.sdaccountkey.R.layout.fragment_fish_pond);
      sKeys.put("layout/fragment_focus_0", com.mirovik.sdaccountkey.R.layout.fragment_focus);
      sKeys.put("layout/fragment_focus_item_0", com.mirovik.sdaccountkey.R.layout.fragment_focus_item);
      sKeys.put("layout/fragment_game_download_0", com.mirovik.sdaccountkey.R.layout.fragment_game_download);
      sKeys.put("layout/fragment_gamenews_0", com.mirovik.sdaccountkey.R.layout.fragment_gamenews);
      sKeys.put("layout/fragment_home_left_item_0", com.mirovik.sdaccountkey.R.layout.fragment_home_left_item);
      sKeys.put("layout/fragment_hot_home_0", com.mirovik.sdaccountkey.R.layout.fragment_hot_home);
      sKeys.put("layout/fragment_hot_topic_0", com.mirovik.sdaccountkey.R.layout.fragment_hot_topic);
      sKeys.put("layout/fragment_hotnews_channels_0", com.mirovik.sdaccountkey.R.layout.fragment_hotnews_channels);
      sKeys.put("layout/fragment_hotnews_list_0", com.mirovik.sdaccountkey.R.layout.fragment_hotnews_list);
      sKeys.put("layout/fragment_issue_type_0", com.mirovik.sdaccountkey.R.layout.fragment_issue_type);
      sKeys.put("layout/fragment_jijiehaohomepage_0", com.mirovik.sdaccountkey.R.layout.fragment_jijiehaohomepage);
      sKeys.put("layout/fragment_login_add_user_info_0", com.mirovik.sdaccountkey.R.layout.fragment_login_add_user_info);
      sKeys.put("layout/fragment_login_input_sms_code_0", com.mirovik.sdaccountkey.R.layout.fragment_login_input_sms_code);
      sKeys.put("layout/fragment_login_select_game_0", com.mirovik.sdaccountkey.R.layout.fragment_login_select_game);
      sKeys.put("layout/fragment_me_0", com.mirovik.sdaccountkey.R.layout.fragment_me);
      sKeys.put("layout/fragment_message_accepted_0", com.mirovik.sdaccountkey.R.layout.fragment_message_accepted);
      sKeys.put("layout/fragment_message_at_0", com.mirovik.sdaccountkey.R.layout.fragment_message_at);
      sKeys.put("layout/fragment_message_at_post_0", com.mirovik.sdaccountkey.R.layout.fragment_message_at_post);
      sKeys.put("layout/fragment_message_detail_0", com.mirovik.sdaccountkey.R.layout.fragment_message_detail);
      sKeys.put("layout/fragment_message_praise_0", com.mirovik.sdaccountkey.R.layout.fragment_message_praise);
      sKeys.put("layout/fragment_message_private_0", com.mirovik.sdaccountkey.R.layout.fragment_message_private);
      sKeys.put("layout/fragment_message_remind_setting_0", com.mirovik.sdaccountkey.R.layout.fragment_message_remind_setting);
      sKeys.put("layout/fragment_message_reply_0", com.mirovik.sdaccountkey.R.layout.fragment_message_reply);
      sKeys.put("layout/fragment_message_subscribe_0", com.mirovik.sdaccountkey.R.layout.fragment_message_subscribe);
      sKeys.put("layout/fragment_message_sysmessage_0", com.mirovik.sdaccountkey.R.layout.fragment_message_sysmessage);
      sKeys.put("layout/fragment_modification_personinfo_0", com.mirovik.sdaccountkey.R.layout.fragment_modification_personinfo);
      sKeys.put("layout/fragment_my_messages_0", com.mirovik.sdaccountkey.R.layout.fragment_my_messages);
      sKeys.put("layout/fragment_person_info_0", com.mirovik.sdaccountkey.R.layout.fragment_person_info);
      sKeys.put("layout/fragment_personpage_0", com.mirovik.sdaccountkey.R.layout.fragment_personpage);
      sKeys.put("layout/fragment_personpage_comment_0", com.mirovik.sdaccountkey.R.layout.fragment_personpage_comment);
      sKeys.put("layout/fragment_personpage_fans_0", com.mirovik.sdaccountkey.R.layout.fragment_personpage_fans);
      sKeys.put("layout/fragment_personpage_recycleview_0", com.mirovik.sdaccountkey.R.layout.fragment_personpage_recycleview);
      sKeys.put("layout/fragment_post_detail_0", com.mirovik.sdaccountkey.R.layout.fragment_post_detail);
      sKeys.put("layout/fragment_post_users_0", com.mirovik.sdaccountkey.R.layout.fragment_post_users);
      sKeys.put("layout/fragment_publish_0", com.mirovik.sdaccountkey.R.layout.fragment_publish);
      sKeys.put("layout/fragment_rank_explain_0", com.mirovik.sdaccountkey.R.layout.fragment_rank_explain);
      sKeys.put("layout/fragment_rank_explain_detail_0", com.mirovik.sdaccountkey.R.layout.fragment_rank_explain_detail);
      sKeys.put("layout/fragment_rank_game_0", com.mirovik.sdaccountkey.R.layout.fragment_rank_game);
      sKeys.put("layout/fragment_rank_home_0", com.mirovik.sdaccountkey.R.layout.fragment_rank_home);
      sKeys.put("layout/fragment_real_name_verify_0", com.mirovik.sdaccountkey.R.layout.fragment_real_name_verify);
      sKeys.put("layout/fragment_real_name_verify_result_0", com.mirovik.sdaccountkey.R.layout.fragment_real_name_verify_result);
      sKeys.put("layout/fragment_realinfo_0", com.mirovik.sdaccountkey.R.layout.fragment_realinfo);
      sKeys.put("layout/fragment_realinfo_show_0", com.mirovik.sdaccountkey.R.layout.fragment_realinfo_show);
      sKeys.put("layout/fragment_reply_at_me_0", com.mirovik.sdaccountkey.R.layout.fragment_reply_at_me);
      sKeys.put("layout/fragment_reply_info_0", com.mirovik.sdaccountkey.R.layout.fragment_reply_info);
      sKeys.put("layout/fragment_reply_me_0", com.mirovik.sdaccountkey.R.layout.fragment_reply_me);
      sKeys.put("layout/fragment_scan_login_confirm_0", com.mirovik.sdaccountkey.R.layout.fragment_scan_login_confirm);
      sKeys.put("layout/fragment_scan_result_0", com.mirovik.sdaccountkey.R.layout.fragment_scan_result);
      sKeys.put("layout/fragment_search_focused_user_0", com.mirovik.sdaccountkey.R.layout.fragment_search_focused_user);
      sKeys.put("layout/fragment_search_tag_0", com.mirovik.sdaccountkey.R.layout.fragment_search_tag);
      sKeys.put("layout/fragment_select_account_0", com.mirovik.sdaccountkey.R.layout.fragment_select_account);
      sKeys.put("layout/fragment_select_country_code_0", com.mirovik.sdaccountkey.R.layout.fragment_select_country_code);
      sKeys.put("layout/fragment_select_game_0", com.mirovik.sdaccountkey.R.layout.fragment_select_game);
      sKeys.put("layout/fragment_select_rank_game_0", com.mirovik.sdaccountkey.R.layout.fragment_select_rank_game);
      sKeys.put("layout/fragment_settings_0", com.mirovik.sdaccountkey.R.layout.fragment_settings);
      sKeys.put("layout/fragment_sex_edit_0", com.mirovik.sdaccountkey.R.layout.fragment_sex_edit);
      sKeys.put("layout/fragment_subchannel_news_0", com.mirovik.sdaccountkey.R.layout.fragment_subchannel_news);
      sKeys.put("layout/fragment_subject_post_0", com.mirovik.sdaccountkey.R.layout.fragment_subject_post);
      sKeys.put("layout/fragment_subscribe_detail_0", com.mirovik.sdaccountkey.R.layout.fragment_subscribe_detail);
      sKeys.put("layout/fragment_system_permissions_0", com.mirovik.sdaccountkey.R.layout.fragment_system_permissions);
      sKeys.put("layout/fragment_tab_webview_0", com.mirovik.sdaccountkey.R.layout.fragment_tab_webview);
      sKeys.put("layout/fragment_third_password_0", com.mirovik.sdaccountkey.R.layout.fragment_third_password);
      sKeys.put("layout/fragment_topic_official_0", com.mirovik.sdaccountkey.R.layout.fragment_topic_official);
      sKeys.put("layout/fragment_treasure_0", com.mirovik.sdaccountkey.R.layout.fragment_treasure);
      sKeys.put("layout/fragment_treasure_edit_common_func_0", com.mirovik.sdaccountkey.R.layout.fragment_treasure_edit_common_func);
      sKeys.put("layout/fragment_user_center_0", com.mirovik.sdaccountkey.R.layout.fragment_user_center);
      sKeys.put("layout/fragment_user_home_info_0", com.mirovik.sdaccountkey.R.layout.fragment_user_home_info);
      sKeys.put("layout/fragment_vote_0", com.mirovik.sdaccountkey.R.layout.fragment_vote);
      sKeys.put("layout/fragment_vote_detail_0", com.mirovik.sdaccountkey.R.layout.fragment_vote_detail);
      sKeys.put("layout/item_account_consume_protect_0", com.mirovik.sdaccountkey.R.layout.item_account_consume_protect);
      sKeys.put("layout/item_account_consume_protect_game_0", com.mirovik.sdaccountkey.R.layout.item_account_consume_protect_game);
      sKeys.put("layout/item_account_game_lock_0", com.mirovik.sdaccountkey.R.layout.item_account_game_lock);
      sKeys.put("layout/item_account_inspect_0", com.mirovik.sdaccountkey.R.layout.item_account_inspect);
      sKeys.put("layout/item_account_lock_0", com.mirovik.sdaccountkey.R.layout.item_account_lock);
      sKeys.put("layout/item_account_lock_game_info_0", com.mirovik.sdaccountkey.R.layout.item_account_lock_game_info);
      sKeys.put("layout/item_account_lock_game_switch_0", com.mirovik.sdaccountkey.R.layout.item_account_lock_game_switch);
      sKeys.put("layout/item_account_login_city_protect_0", com.mirovik.sdaccountkey.R.layout.item_account_login_city_protect);
      sKeys.put("layout/item_account_login_device_protect_0", com.mirovik.sdaccountkey.R.layout.item_account_login_device_protect);
      sKeys.put("layout/item_account_login_protect_city_0", com.mirovik.sdaccountkey.R.layout.item_account_login_protect_city);
      sKeys.put("layout/item_auth_authlist_0", com.mirovik.sdaccountkey.R.layout.item_auth_authlist);
      sKeys.put("layout/item_auth_beauthlist_0", com.mirovik.sdaccountkey.R.layout.item_auth_beauthlist);
      sKeys.put("layout/item_auth_login_0", com.mirovik.sdaccountkey.R.layout.item_auth_login);
      sKeys.put("layout/item_authrecord_accountlist_0", com.mirovik.sdaccountkey.R.layout.item_authrecord_accountlist);
      sKeys.put("layout/item_authrecord_accountrecordlist_0", com.mirovik.sdaccountkey.R.layout.item_authrecord_accountrecordlist);
      sKeys.put("layout/item_authrecord_timelist_0", com.mirovik.sdaccountkey.R.layout.item_authrecord_timelist);
      sKeys.put("layout/item_big_image_0", com.mirovik.sdaccountkey.R.layout.item_big_image);
      sKeys.put("layout/item_blacklist_0", com.mirovik.sdaccountkey.R.layout.item_blacklist);
      sKeys.put("layout/item_city_login_protect_setting_0", com.mirovik.sdaccountkey.R.layout.item_city_login_protect_setting);
      sKeys.put("layout/item_cloud_game_account_0", com.mirovik.sdaccountkey.R.layout.item_cloud_game_account);
      sKeys.put("layout/item_comment_0", com.mirovik.sdaccountkey.R.layout.item_comment);
      sKeys.put("layout/item_comment_top_0", com.mirovik.sdaccountkey.R.layout.item_comment_top);
      sKeys.put("layout/item_consume_game_protect_status_0", com.mirovik.sdaccountkey.R.layout.item_consume_game_protect_status);
      sKeys.put("layout/item_content_0", com.mirovik.sdaccountkey.R.layout.item_content);
      sKeys.put("layout/item_discover_game_list_0", com.mirovik.sdaccountkey.R.layout.item_discover_game_list);
      sKeys.put("layout/item_issuetype_0", com.mirovik.sdaccountkey.R.layout.item_issuetype);
      sKeys.put("layout/item_message_person_0", com.mirovik.sdaccountkey.R.layout.item_message_person);
      sKeys.put("layout/item_message_view_big_pic_0", com.mirovik.sdaccountkey.R.layout.item_message_view_big_pic);
      sKeys.put("layout/item_message_view_onepic_0", com.mirovik.sdaccountkey.R.layout.item_message_view_onepic);
      sKeys.put("layout/item_message_view_three_pic_0", com.mirovik.sdaccountkey.R.layout.item_message_view_three_pic);
      sKeys.put("layout/item_message_view_vedio_0", com.mirovik.sdaccountkey.R.layout.item_message_view_vedio);
      sKeys.put("layout/item_message_view_vote_0", com.mirovik.sdaccountkey.R.layout.item_message_view_vote);
      sKeys.put("layout/item_post_user_0", com.mirovik.sdaccountkey.R.layout.item_post_user);
      sKeys.put("layout/item_recharge_select_snda_account_0", com.mirovik.sdaccountkey.R.layout.item_recharge_select_snda_account);
      sKeys.put("layout/item_search_focused_user_view_0", com.mirovik.sdaccountkey.R.layout.item_search_focused_user_view);
      sKeys.put("layout/item_select_game_0", com.mirovik.sdaccountkey.R.layout.item_select_game);
      sKeys.put("layout/item_select_head_img_list_0", com.mirovik.sdaccountkey.R.layout.item_select_head_img_list);
      sKeys.put("layout/item_select_snda_account_0", com.mirovik.sdaccountkey.R.layout.item_select_snda_account);
      sKeys.put("layout/item_third_account_channel_0", com.mirovik.sdaccountkey.R.layout.item_third_account_channel);
      sKeys.put("layout/item_third_accounts_0", com.mirovik.sdaccountkey.R.layout.item_third_accounts);
      sKeys.put("layout/item_type_view_0", com.mirovik.sdaccountkey.R.layout.item_type_view);
      sKeys.put("layout/item_view_ask_0", com.mirovik.sdaccountkey.R.layout.item_view_ask);
      sKeys.put("layout/item_view_recent_games_0", com.mirovik.sdaccountkey.R.layout.item_view_recent_games);
      sKeys.put("layout/item_vote_option_0", com.mirovik.sdaccountkey.R.layout.item_vote_option);
      sKeys.put("layout/item_vote_option_image_0", com.mirovik.sdaccountkey.R.layout.item_vote_option_image);
      sKeys.put("layout/popup_vote_tips_0", com.mirovik.sdaccountkey.R.layout.popup_vote_tips);
      sKeys.put("layout/popup_window_select_snda_account_0", com.mirovik.sdaccountkey.R.layout.popup_window_select_snda_account);
      sKeys.put("layout/third_account_item_0", com.mirovik.sdaccountkey.R.layout.third_account_item);
      sKeys.put("layout/view_auth_item_select_area_0", com.mirovik.sdaccountkey.R.layout.view_auth_item_select_area);
      sKeys.put("layout/view_auth_item_selectgame_0", com.mirovik.sdaccountkey.R.layout.view_auth_item_selectgame);
      sKeys.put("layout/view_item_accepted_0", com.mirovik.sdaccountkey.R.layout.view_item_accepted);
      sKeys.put("layout/view_item_ad_hotinfo_0", com.mirovik.sdaccountkey.R.layout.view_item_ad_hotinfo);
      sKeys.put("layout/view_item_admin_0", com.mirovik.sdaccountkey.R.layout.view_item_admin);
      sKeys.put("layout/view_item_adminavatar_0", com.mirovik.sdaccountkey.R.layout.view_item_adminavatar);
      sKeys.put("layout/view_item_bottom_0", com.mirovik.sdaccountkey.R.layout.view_item_bottom);
      sKeys.put("layout/view_item_channel_0", com.mirovik.sdaccountkey.R.layout.view_item_channel);
      sKeys.put("layout/view_item_daoyu_account_0", com.mirovik.sdaccountkey.R.layout.view_item_daoyu_account);
      sKeys.put("layout/view_item_divider_0", com.mirovik.sdaccountkey.R.layout.view_item_divider);
      sKeys.put("layout/view_item_edit_func_0", com.mirovik.sdaccountkey.R.layout.view_item_edit_func);
      sKeys.put("layout/view_item_edittext_0", com.mirovik.sdaccountkey.R.layout.view_item_edittext);
      sKeys.put("layout/view_item_func_0", com.mirovik.sdaccountkey.R.layout.view_item_func);
      sKeys.put("layout/view_item_game_download_img_0", com.mirovik.sdaccountkey.R.layout.view_item_game_download_img);
      sKeys.put("layout/view_item_gif_0", com.mirovik.sdaccountkey.R.layout.view_item_gif);
      sKeys.put("layout/view_item_hottopic_0", com.mirovik.sdaccountkey.R.layout.view_item_hottopic);
      sKeys.put("layout/view_item_hottopic_home_0", com.mirovik.sdaccountkey.R.layout.view_item_hottopic_home);
      sKeys.put("layout/view_item_image_0", com.mirovik.sdaccountkey.R.layout.view_item_image);
      sKeys.put("layout/view_item_jijiehao_0", com.mirovik.sdaccountkey.R.layout.view_item_jijiehao);
      sKeys.put("layout/view_item_livestreaming_0", com.mirovik.sdaccountkey.R.layout.view_item_livestreaming);
      sKeys.put("layout/view_item_login_select_game_0", com.mirovik.sdaccountkey.R.layout.view_item_login_select_game);
      sKeys.put("layout/view_item_message_subscribe_0", com.mirovik.sdaccountkey.R.layout.view_item_message_subscribe);
      sKeys.put("layout/view_item_messagesys_0", com.mirovik.sdaccountkey.R.layout.view_item_messagesys);
      sKeys.put("layout/view_item_newslist_0", com.mirovik.sdaccountkey.R.layout.view_item_newslist);
      sKeys.put("layout/view_item_post_0", com.mirovik.sdaccountkey.R.layout.view_item_post);
      sKeys.put("layout/view_item_post_ask_0", com.mirovik.sdaccountkey.R.layout.view_item_post_ask);
      sKeys.put("layout/view_item_post_ask_hotinfo_0", com.mirovik.sdaccountkey.R.layout.view_item_post_ask_hotinfo);
      sKeys.put("layout/view_item_post_ask_person_0", com.mirovik.sdaccountkey.R.layout.view_item_post_ask_person);
      sKeys.put("layout/view_item_post_at_me_0", com.mirovik.sdaccountkey.R.layout.view_item_post_at_me);
      sKeys.put("layout/view_item_post_hotinfo_0", com.mirovik.sdaccountkey.R.layout.view_item_post_hotinfo);
      sKeys.put("layout/view_item_post_person_0", com.mirovik.sdaccountkey.R.layout.view_item_post_person);
      sKeys.put("layout/view_item_post_vote_0", com.mirovik.sdaccountkey.R.layout.view_item_post_vote);
      sKeys.put("layout/view_item_post_vote_hotinfo_0", com.mirovik.sdaccountkey.R.layout.view_item_post_vote_hotinfo);
      sKeys.put("layout/view_item_post_vote_person_0", com.mirovik.sdaccountkey.R.layout.view_item_post_vote_person);
      sKeys.put("layout/view_item_post_word_0", com.mirovik.sdaccountkey.R.layout.view_item_post_word);
      sKeys.put("layout/view_item_post_word_hotinfo_0", com.mirovik.sdaccountkey.R.layout.view_item_post_word_hotinfo);
      sKeys.put("layout/view_item_post_word_person_0", com.mirovik.sdaccountkey.R.layout.view_item_post_word_person);
      sKeys.put("layout/view_item_postaq_0", com.mirovik.sdaccountkey.R.layout.view_item_postaq);
      sKeys.put("layout/view_item_postaq_hotinfo_0", com.mirovik.sdaccountkey.R.layout.view_item_postaq_hotinfo);
      sKeys.put("layout/view_item_postaq_person_0", com.mirovik.sdaccountkey.R.layout.view_item_postaq_person);
      sKeys.put("layout/view_item_praise_0", com.mirovik.sdaccountkey.R.layout.view_item_praise);
      sKeys.put("layout/view_item_rank_0", com.mirovik.sdaccountkey.R.layout.view_item_rank);
      sKeys.put("layout/view_item_rank_select_game_0", com.mirovik.sdaccountkey.R.layout.view_item_rank_select_game);
      sKeys.put("layout/view_item_reasondelete_0", com.mirovik.sdaccountkey.R.layout.view_item_reasondelete);
      sKeys.put("layout/view_item_reply2_0", com.mirovik.sdaccountkey.R.layout.view_item_reply2);
      sKeys.put("layout/view_item_reply_at_me_0", com.mirovik.sdaccountkey.R.layout.view_item_reply_at_me);
      sKeys.put("layout/view_item_reply_comment_0", com.mirovik.sdaccountkey.R.layout.view_item_reply_comment);
      sKeys.put("layout/view_item_reply_me_0", com.mirovik.sdaccountkey.R.layout.view_item_reply_me);
      sKeys.put("layout/view_item_search_post_0", com.mirovik.sdaccountkey.R.layout.view_item_search_post);
      sKeys.put("layout/view_item_search_postreply_0", com.mirovik.sdaccountkey.R.layout.view_item_search_postreply);
      sKeys.put("layout/view_item_search_topic_0", com.mirovik.sdaccountkey.R.layout.view_item_search_topic);
      sKeys.put("layout/view_item_search_user_0", com.mirovik.sdaccountkey.R.layout.view_item_search_user);
      sKeys.put("layout/view_item_selectgame_0", com.mirovik.sdaccountkey.R.layout.view_item_selectgame);
      sKeys.put("layout/view_item_srearchhistory_0", com.mirovik.sdaccountkey.R.layout.view_item_srearchhistory);
      sKeys.put("layout/view_item_subject_post_tag_0", com.mirovik.sdaccountkey.R.layout.view_item_subject_post_tag);
      sKeys.put("layout/view_item_subscribe_detail_0", com.mirovik.sdaccountkey.R.layout.view_item_subscribe_detail);
      sKeys.put("layout/view_item_text_0", com.mirovik.sdaccountkey.R.layout.view_item_text);
      sKeys.put("layout/view_item_video_0", com.mirovik.sdaccountkey.R.layout.view_item_video);
      sKeys.put("layout/view_item_videoad_hotinfo_0", com.mirovik.sdaccountkey.R.layout.view_item_videoad_hotinfo);
      sKeys.put("layout/view_item_videopost_0", com.mirovik.sdaccountkey.R.layout.view_item_videopost);
      sKeys.put("layout/view_item_videopost_hotinfo_0", com.mirovik.sdaccountkey.R.layout.view_item_videopost_hotinfo);
      sKeys.put("layout/view_item_videopost_person_0", com.mirovik.sdaccountkey.R.layout.view_item_videopost_person);
      sKeys.put("layout/view_item_vote_option_0", com.mirovik.sdaccountkey.R.layout.view_item_vote_option);
      sKeys.put("layout/view_item_wemediauser_0", com.mirovik.sdaccountkey.R.layout.view_item_wemediauser);
      sKeys.put("layout/view_main_tab_0", com.mirovik.sdaccountkey.R.layout.view_main_tab);
      sKeys.put("layout/view_search_title_bar_0", com.mirovik.sdaccountkey.R.layout.view_search_title_bar);
      sKeys.put("layout/view_treasure_promotiongold_0", com.mirovik.sdaccountkey.R.layout.view_treasure_promotiongold);
      // The seven layouts served by indices 281 to 287 also have tag entries, so getLayoutId
      // resolves them as it does the first 280.
      sKeys.put("layout/dialog_hotnews_channels_0", com.mirovik.sdaccountkey.R.layout.dialog_hotnews_channels);
      sKeys.put("layout/fragment_home_0", com.mirovik.sdaccountkey.R.layout.fragment_home);
      sKeys.put("layout/fragment_livestreaming_0", com.mirovik.sdaccountkey.R.layout.fragment_livestreaming);
      sKeys.put("layout/fragment_news_jijiehao_0", com.mirovik.sdaccountkey.R.layout.fragment_news_jijiehao);
      sKeys.put("layout/fragment_wemediauser_0", com.mirovik.sdaccountkey.R.layout.fragment_wemediauser);
      sKeys.put("layout/left_menu_dialog_0", com.mirovik.sdaccountkey.R.layout.left_menu_dialog);
      // Last of the 287 keys. A repeated key would replace the earlier value, because HashMap.put
      // overwrites.
      sKeys.put("layout/fragment_code2x_scan_0", com.mirovik.sdaccountkey.R.layout.fragment_code2x_scan);
    }
  }

  /**
   * Holds the names for BR ids, filled once when convertBrIdToString first uses this nested class.
   * The ids are dense from 0 to 649.
   */
  private static class InnerBrLookup {
    /**
     * 650 matches the number of entries, so the SparseArray needs no growth. The field initializer
     * comes before the static block, so the populate methods see a non-null array.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(650);

    static {
      // Fills ids 0 to 499.
      internalPopulateBRLookup0();
      // Then fills ids 500 to 649. The two ranges do not overlap, so the call order does not
      // change the final contents.
      internalPopulateBRLookup1();
    }

    /**
     * Keys are put in ascending order, starting at 0.
     */
    private static void internalPopulateBRLookup0() {
      // Id 0 is "_all", a name with a leading underscore; the other ids map to property names.
      // Some names differ only in spelling style, such as "countFans" at 111 and "count_fans" at
      // 127, and these are separate ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "accept");
      sKeys.put(2, "acceptedCount");
      sKeys.put(3, "acceptedVisible");
      sKeys.put(4, "acceptions");
      sKeys.put(5, "accountAlias");
      sKeys.put(6, "accountDisplay");
      sKeys.put(7, "adCover");
      sKeys.put(8, "adCoverUrl");
      sKeys.put(9, "adHasImage");
      sKeys.put(10, "adHasVideo");
      sKeys.put(11, "adImage");
      sKeys.put(12, "adName");
      sKeys.put(13, "adResponse");
      sKeys.put(14, "adType");
      sKeys.put(15, "adUrl");
      sKeys.put(16, "adUrlOpenType");
      sKeys.put(17, "adVedioUrl");
      sKeys.put(18, "address");
      sKeys.put(19, "adminList");
      sKeys.put(20, "adminType");
      sKeys.put(21, "adoptUserId");
      sKeys.put(22, "adoptedCommentContentText");
      sKeys.put(23, "adoptedCommentId");
      sKeys.put(24, "adoptedCommentNickname");
      sKeys.put(25, "adoptedCommentObject");
      sKeys.put(26, "adoptedTime");
      sKeys.put(27, "agreeProtocol");
      sKeys.put(28, "akChildInfos");
      sKeys.put(29, "all");
      sKeys.put(30, "allLockValid");
      sKeys.put(31, "allowEditTag");
      sKeys.put(32, "amount");
      sKeys.put(33, "amountStatus");
      sKeys.put(34, "amountType");
      sKeys.put(35, "androidImage");
      sKeys.put(36, "androidMenu");
      sKeys.put(37, "appName");
      sKeys.put(38, "askAll");
      sKeys.put(39, "askCommentAdoptedId");
      sKeys.put(40, "askPage");
      sKeys.put(41, "askTime");
      sKeys.put(42, "askdetail");
      sKeys.put(43, "atCount");
      sKeys.put(44, "atDatas");
      sKeys.put(45, "atVisible");
      sKeys.put(46, "auth_to_game_id");
      sKeys.put(47, "authinfo");
      sKeys.put(48, "awardStatus");
      sKeys.put(49, "balance");
      sKeys.put(50, "bannerCount");
      sKeys.put(51, "bannerGames");
      sKeys.put(52, "bannerList");
      sKeys.put(53, "bannerPageAdapter");
      sKeys.put(54, "blacklist");
      sKeys.put(55, "boxValidation");
      sKeys.put(56, "cacheSizeTips");
      sKeys.put(57, "canSumitVote");
      sKeys.put(58, "captchaCode");
      sKeys.put(59, "captchaImageUrl");
      sKeys.put(60, "captchaWebUrl");
      sKeys.put(61, "certification");
      sKeys.put(62, "channelId");
      sKeys.put(63, "channelList");
      sKeys.put(64, "channelName");
      sKeys.put(65, "channel_id");
      sKeys.put(66, "checkBoxValue");
      sKeys.put(67, "checked");
      sKeys.put(68, "circleBeginTime");
      sKeys.put(69, "circleId");
      sKeys.put(70, "circleIds");
      sKeys.put(71, "circleLogo");
      sKeys.put(72, "circleMaster");
      sKeys.put(73, "circleName");
      sKeys.put(74, "circleNames");
      sKeys.put(75, "circle_desc");
      sKeys.put(76, "circle_fontcolor");
      sKeys.put(77, "circle_imgback");
      sKeys.put(78, "circle_logo");
      sKeys.put(79, "circle_name");
      sKeys.put(80, "code2xInfo");
      sKeys.put(81, "collectNumb");
      sKeys.put(82, "comment");
      sKeys.put(83, "commentAdoptedId");
      sKeys.put(84, "commentBinding");
      sKeys.put(85, "commentHeadpic");
      sKeys.put(86, "commentId");
      sKeys.put(87, "commentItembinding");
      sKeys.put(88, "commentItems");
      sKeys.put(89, "commentItemsTop");
      sKeys.put(90, "commentList");
      sKeys.put(91, "commentRowIndex");
      sKeys.put(92, "commentUserNickname");
      sKeys.put(93, "commentUserid");
      sKeys.put(94, "comment_id");
      sKeys.put(95, "consumeProtectStatus");
      sKeys.put(96, "content");
      sKeys.put(97, "contentBinding");
      sKeys.put(98, "contentBlank");
      sKeys.put(99, "contentEmpty");
      sKeys.put(100, "contentHtml");
      sKeys.put(101, "contentList");
      sKeys.put(102, "contentSpan");
      sKeys.put(103, "contentSummary");
      sKeys.put(104, "contentTextModel");
      sKeys.put(105, "contentType");
      sKeys.put(106, "content_display");
      sKeys.put(107, "contentlImageUrl");
      sKeys.put(108, "count");
      sKeys.put(109, "countComment");
      sKeys.put(110, "countCommentSee");
      sKeys.put(111, "countFans");
      sKeys.put(112, "countFansSee");
      sKeys.put(113, "countFollow");
      sKeys.put(114, "countFollowSee");
      sKeys.put(115, "countLike");
      sKeys.put(116, "countLikeSee");
      sKeys.put(117, "countPost");
      sKeys.put(118, "countPostSee");
      sKeys.put(119, "countRead");
      sKeys.put(120, "countReadSee");
      sKeys.put(121, "countReply");
      sKeys.put(122, "countReplySee");
      sKeys.put(123, "countResource");
      sKeys.put(124, "countResourceSee");
      sKeys.put(125, "countShare");
      sKeys.put(126, "countShareSee");
      sKeys.put(127, "count_fans");
      sKeys.put(128, "count_fans_see");
      sKeys.put(129, "count_follow");
      sKeys.put(130, "count_follow_see");
      sKeys.put(131, "count_like");
      sKeys.put(132, "count_like_see");
      sKeys.put(133, "count_post");
      sKeys.put(134, "count_post_see");
      sKeys.put(135, "countryCode");
      sKeys.put(136, "countryName");
      sKeys.put(137, "createTagVisible");
      sKeys.put(138, "createTime");
      sKeys.put(139, "createTimeSee");
      sKeys.put(140, "curItem");
      sKeys.put(141, "curProtectStatus");
      sKeys.put(142, "currentGameName");
      sKeys.put(143, "currentGear");
      sKeys.put(144, "currentUser");
      sKeys.put(145, "data");
      sKeys.put(146, "dataEmpty");
      sKeys.put(147, "dataLoaded");
      sKeys.put(148, "desc");
      sKeys.put(149, "discoverGameIndicator");
      sKeys.put(150, "displayName");
      sKeys.put(151, "dot1Visible");
      sKeys.put(152, "dot2Visible");
      sKeys.put(153, "downLoadUrl");
      sKeys.put(154, "downloadText");
      sKeys.put(155, "downloading");
      sKeys.put(156, "dragEnable");
      sKeys.put(157, "dynamicBGImage");
      sKeys.put(158, "dynamicalPassword");
      sKeys.put(159, "dynamicalPwdProgress");
      sKeys.put(160, "edit");
      sKeys.put(161, "editEnable");
      sKeys.put(162, "editInfo");
      sKeys.put(163, "editMode");
      sKeys.put(164, "edtStr");
      sKeys.put(165, "emptyBanner");
      sKeys.put(166, "emptyGameCategory");
      sKeys.put(167, "emptyList");
      sKeys.put(168, "enable");
      sKeys.put(169, "exitInfo");
      sKeys.put(170, "experienceProgress");
      sKeys.put(171, "extendReturn");
      sKeys.put(172, "extend_return");
      sKeys.put(173, "extraInfo");
      sKeys.put(174, "fans");
      sKeys.put(175, "fansCount");
      sKeys.put(176, "fansList");
      sKeys.put(177, "fansNum");
      sKeys.put(178, "fansNumb");
      sKeys.put(179, "fansfNumb");
      sKeys.put(180, "favList");
      sKeys.put(181, "fileType");
      sKeys.put(182, "firstImage");
      sKeys.put(183, "firstItem");
      sKeys.put(184, "firstTwo");
      sKeys.put(185, "firstUser");
      sKeys.put(186, "fishPondIndicator");
      sKeys.put(187, "floorName");
      sKeys.put(188, "focus");
      sKeys.put(189, "focusList");
      sKeys.put(190, "focusNumb");
      sKeys.put(191, "focusedCount");
      sKeys.put(192, "follow");
      sKeys.put(193, "followNum");
      sKeys.put(194, "followText");
      sKeys.put(195, "followed");
      sKeys.put(196, "fontRate");
      sKeys.put(197, "formatedPhone");
      sKeys.put(198, "frescoUrl");
      sKeys.put(199, "fromCircle");
      sKeys.put(200, "gameDeveloper");
      sKeys.put(201, "gameId");
      sKeys.put(202, "gameImgInfos");
      sKeys.put(203, "gameList");
      sKeys.put(204, "gameListFragments");
      sKeys.put(205, "gameLogo");
      sKeys.put(206, "gameName");
      sKeys.put(207, "gameNameList");
      sKeys.put(208, "gameProgress");
      sKeys.put(209, "gameSchema");
      sKeys.put(210, "gameSelect");
      sKeys.put(211, "gameSummary");
      sKeys.put(212, "game_name_initial");
      sKeys.put(213, "gifImageSrc");
      sKeys.put(214, "god");
      sKeys.put(215, "godCount");
      sKeys.put(216, "godList");
      sKeys.put(217, "hasAdopted");
      sKeys.put(218, "hasDelete");
      sKeys.put(219, "hasHistory");
      sKeys.put(220, "hasImage");
      sKeys.put(221, "hasKeyWord");
      sKeys.put(222, "hasOneImage");
      sKeys.put(223, "hasPic");
      sKeys.put(224, "hasRankReward");
      sKeys.put(225, "hasRead");
      sKeys.put(226, "hasReply");
      sKeys.put(227, "hasSelected");
      sKeys.put(228, "hasVoted");
      sKeys.put(229, "headBgImage");
      sKeys.put(230, "headImg");
      sKeys.put(231, "headList");
      sKeys.put(232, "headPic");
      sKeys.put(233, "headUrl");
      sKeys.put(234, "headimg");
      sKeys.put(235, "headpic");
      sKeys.put(236, "headpic_default");
      sKeys.put(237, "headpic_status");
      sKeys.put(238, "hint");
      sKeys.put(239, "historyList");
      sKeys.put(240, "holderImage");
      sKeys.put(241, "homeBgUrl");
      sKeys.put(242, "hotList");
      sKeys.put(243, "hotTopicInfos");
      sKeys.put(244, "iconBulgeImage");
      sKeys.put(245, "iconName");
      sKeys.put(246, "iconNormalImage");
      sKeys.put(247, "iconUrl");
      sKeys.put(248, "idNum");
      sKeys.put(249, "imageCode");
      sKeys.put(250, "imageCount");
      sKeys.put(251, "imageSelected");
      sKeys.put(252, "imageTotalCount");
      sKeys.put(253, "imageType");
      sKeys.put(254, "imageUrl");
      sKeys.put(255, "imageVote");
      sKeys.put(256, "imgList");
      sKeys.put(257, "imgShowNULL");
      sKeys.put(258, "imgType");
      sKeys.put(259, "imgUrl");
      sKeys.put(260, "inActive");
      sKeys.put(261, "index");
      sKeys.put(262, "info");
      sKeys.put(263, "isAcceptMessageOn");
      sKeys.put(264, "isAdmin");
      sKeys.put(265, "isAdopted");
      sKeys.put(266, "isAskPost");
      sKeys.put(267, "isAtOn");
      sKeys.put(268, "isBest");
      sKeys.put(269, "isBlocked");
      sKeys.put(270, "isCirclemaster");
      sKeys.put(271, "isCommentAllowed");
      // 272 "isFollow", 288 "is_follow" and 289 "isfollow" are three distinct ids; a lookup
      // returns the exact spelling stored for the id asked for.
      sKeys.put(272, "isFollow");
      sKeys.put(273, "isGod");
      sKeys.put(274, "isLike");
      sKeys.put(275, "isLoginMessageOn");
      sKeys.put(276, "isMaster");
      sKeys.put(277, "isOfficial");
      sKeys.put(278, "isPostAdmin");
      sKeys.put(279, "isPraiseMessageOn");
      sKeys.put(280, "isPriMessageOn");
      sKeys.put(281, "isReplyMessageOn");
      sKeys.put(282, "isShakeOn");
      sKeys.put(283, "isSignedDaily");
      sKeys.put(284, "isSoundOn");
      sKeys.put(285, "isStarter");
      sKeys.put(286, "isSysMessageOn");
      sKeys.put(287, "isVote");
      sKeys.put(288, "is_follow");
      sKeys.put(289, "isfollow");
      sKeys.put(290, "issueSeleted");
      sKeys.put(291, "issueType");
      sKeys.put(292, "issueTypeDesc");
      sKeys.put(293, "issueTypeItems");
      sKeys.put(294, "it");
      sKeys.put(295, "item");
      sKeys.put(296, "itemBindClass");
      sKeys.put(297, "itemBinding");
      sKeys.put(298, "itemTag");
      sKeys.put(299, "itemTypeDivider");
      sKeys.put(300, "itemViewSelector");
      sKeys.put(301, "itemVoteView");
      sKeys.put(302, "items");
      sKeys.put(303, "lagerImage");
      sKeys.put(304, "largeImage");
      sKeys.put(305, "largeImageUrls");
      sKeys.put(306, "lastItem");
      sKeys.put(307, "lastMessage");
      sKeys.put(308, "lastUpdateTime");
      sKeys.put(309, "latestUseVisible");
      sKeys.put(310, "layout");
      sKeys.put(311, "leftBtnTxt");
      sKeys.put(312, "level");
      sKeys.put(313, "likedUsers");
      sKeys.put(314, "listImage");
      sKeys.put(315, "listImageUrl");
      sKeys.put(316, "loadComplete");
      sKeys.put(317, "loadingLayoutVisible");
      sKeys.put(318, "localMediaPath");
      sKeys.put(319, "localTimeServer");
      sKeys.put(320, "lockInfo");
      sKeys.put(321, "lockTip");
      sKeys.put(322, "main");
      sKeys.put(323, "manager");
      sKeys.put(324, "marginLeftHead");
      sKeys.put(325, "mark");
      sKeys.put(326, "masterCount");
      sKeys.put(327, "masterList");
      sKeys.put(328, "maxLength");
      sKeys.put(329, "me");
      sKeys.put(330, "mediaType");
      sKeys.put(331, "menuId");
      sKeys.put(332, "menuLogo");
      sKeys.put(333, "menuName");
      sKeys.put(334, "menuType");
      sKeys.put(335, "menuUrlOpenType");
      sKeys.put(336, "messageItems");
      sKeys.put(337, "messageList");
      sKeys.put(338, "messageType");
      sKeys.put(339, "middleImage");
      sKeys.put(340, "middleImageUrls");
      sKeys.put(341, "modificationinfo");
      sKeys.put(342, "myUser");
      sKeys.put(343, "name");
      sKeys.put(344, "nameSelection");
      sKeys.put(345, "needCertificate");
      sKeys.put(346, "needUpdate");
      sKeys.put(347, "newsCount");
      sKeys.put(348, "newsNumVisible");
      sKeys.put(349, "newsType");
      sKeys.put(350, "nickName");
      sKeys.put(351, "nickname");
      sKeys.put(352, "notLastItem");
      sKeys.put(353, "official");
      sKeys.put(354, "officialTopic");
      sKeys.put(355, "oldType");
      sKeys.put(356, "onItemBind");
      sKeys.put(357, "onSearching");
      sKeys.put(358, "oneBtn");
      sKeys.put(359, "optionIndex");
      sKeys.put(360, "original");
      sKeys.put(361, "outUrl");
      sKeys.put(362, "pageAdapter");
      sKeys.put(363, "pageIsEnd");
      sKeys.put(364, "pageManager");
      sKeys.put(365, "parentContent");
      sKeys.put(366, "parentContentText");
      sKeys.put(367, "parentDisplayContent");
      sKeys.put(368, "parentId");
      sKeys.put(369, "parentTitleDis");
      sKeys.put(370, "parentUserHeadpic");
      sKeys.put(371, "parentUserId");
      sKeys.put(372, "parentUserNickname");
      sKeys.put(373, "parent_content");
      sKeys.put(374, "personItems");
      sKeys.put(375, "personinfo");
      sKeys.put(376, "personpage");
      sKeys.put(377, "phone");
      sKeys.put(378, "picSelected");
      sKeys.put(379, "picUrl");
      sKeys.put(380, "post");
      sKeys.put(381, "postHasCover");
      sKeys.put(382, "postHasVoted");
      sKeys.put(383, "postList");
      sKeys.put(384, "postListComplete");
      sKeys.put(385, "postTopCount");
      sKeys.put(386, "postTopList");
      sKeys.put(387, "postType");
      sKeys.put(388, "postUserId");
      sKeys.put(389, "postUserItems");
      sKeys.put(390, "postdetail");
      sKeys.put(391, "praiseCount");
      sKeys.put(392, "praiseVisible");
      sKeys.put(393, "praises");
      sKeys.put(394, "prarentNickName");
      sKeys.put(395, "privateCount");
      sKeys.put(396, "privateVisible");
      sKeys.put(397, "promoteImage");
      sKeys.put(398, "promotionItemBinding");
      sKeys.put(399, "promotionList");
      sKeys.put(400, "promotion_desc");
      sKeys.put(401, "promotion_image");
      sKeys.put(402, "promotion_name");
      sKeys.put(403, "promotion_url");
      sKeys.put(404, "promotion_url_isticket");
      sKeys.put(405, "promotion_url_open_type");
      sKeys.put(406, "prompt_msg");
      sKeys.put(407, "protectCityCount");
      sKeys.put(408, "protectCount");
      sKeys.put(409, "protectDays");
      sKeys.put(410, "protectDeviceCount");
      sKeys.put(411, "protectGameCount");
      sKeys.put(412, "protectStatus");
      sKeys.put(413, "publish");
      sKeys.put(414, "publishTime");
      sKeys.put(415, "publishTimeSee");
      sKeys.put(416, "pulishNumb");
      sKeys.put(417, "queryFlag");
      sKeys.put(418, "rankItems");
      sKeys.put(419, "rankTime");
      sKeys.put(420, "readFlag");
      sKeys.put(421, "realIdNum");
      sKeys.put(422, "realInfoStatusText");
      sKeys.put(423, "realName");
      sKeys.put(424, "realinfo");
      sKeys.put(425, "reasonSelected");
      sKeys.put(426, "receiveMessageOnTag");
      sKeys.put(427, "receiver");
      sKeys.put(428, "receiverName");
      sKeys.put(429, "recenlyGame");
      sKeys.put(430, "recentCityName1");
      sKeys.put(431, "recentCityName2");
      sKeys.put(432, "recentCityName3");
      sKeys.put(433, "recentlyGameList");
      sKeys.put(434, "recentlyGameShowList");
      sKeys.put(435, "remainDaysText");
      sKeys.put(436, "remainderInputCount");
      sKeys.put(437, "replies");
      sKeys.put(438, "reply");
      sKeys.put(439, "replyCommentId");
      sKeys.put(440, "replyCommentViewModel");
      sKeys.put(441, "replyContent");
      sKeys.put(442, "replyCount");
      sKeys.put(443, "replyHasImage");
      sKeys.put(444, "replyHint");
      sKeys.put(445, "replySmallImagesViewModel");
      sKeys.put(446, "replyVisible");
      sKeys.put(447, "reportSingleOn");
      sKeys.put(448, "resouceID");
      sKeys.put(449, "resourceId");
      sKeys.put(450, "resourceTitle");
      sKeys.put(451, "resourceType");
      sKeys.put(452, "resource_list");
      sKeys.put(453, "resultBtnStr");
      sKeys.put(454, "returnNumb");
      sKeys.put(455, "rewardAmount");
      sKeys.put(456, "rewardCount");
      sKeys.put(457, "rewardCountSee");
      sKeys.put(458, "rewardUsers");
      sKeys.put(459, "rewardUsersCount");
      sKeys.put(460, "rewardUsersList");
      sKeys.put(461, "rightBtnText");
      sKeys.put(462, "rightBtnTxt");
      sKeys.put(463, "rightButtonText");
      sKeys.put(464, "rightButtonTxt");
      sKeys.put(465, "rightTopIconName");
      sKeys.put(466, "scanFailedInfo");
      sKeys.put(467, "scrollToPosition");
      sKeys.put(468, "sdkErrorInfo");
      sKeys.put(469, "searchKeyHitType");
      sKeys.put(470, "searchKeyWord");
      sKeys.put(471, "secondUser");
      sKeys.put(472, "securityCount");
      sKeys.put(473, "securityVisible");
      sKeys.put(474, "seeAccount");
      sKeys.put(475, "select1");
      sKeys.put(476, "select2");
      sKeys.put(477, "select3");
      sKeys.put(478, "selected");
      sKeys.put(479, "selectedAccount");
      sKeys.put(480, "selection");
      sKeys.put(481, "senderName");
      sKeys.put(482, "sex");
      sKeys.put(483, "sexinfo");
      sKeys.put(484, "shareUrl");
      sKeys.put(485, "shortTips");
      sKeys.put(486, "showAcceptIcon");
      sKeys.put(487, "showAmount");
      sKeys.put(488, "showAnimator");
      sKeys.put(489, "showBackBtn");
      sKeys.put(490, "showBulge");
      sKeys.put(491, "showBulgeBackground");
      sKeys.put(492, "showCancelAccount");
      sKeys.put(493, "showCaptchaCode");
      sKeys.put(494, "showCommentCount");
      sKeys.put(495, "showContent");
      sKeys.put(496, "showCountDown");
      sKeys.put(497, "showDebugMode");
      sKeys.put(498, "showDelete");
      sKeys.put(499, "showFirstButton");
    }

    private static void internalPopulateBRLookup1() {
      // Reads the same static table through a local alias. Puts here land in InnerBrLookup.sKeys,
      // the array convertBrIdToString reads.
      SparseArray<String> sKeys = InnerBrLookup.sKeys;
      // Continues directly after 499 from the first method, which keeps the ids contiguous.
      sKeys.put(500, "showImg");
      sKeys.put(501, "showNoConcern");
      sKeys.put(502, "showPage");
      sKeys.put(503, "showProgress");
      sKeys.put(504, "showRedPoint");
      sKeys.put(505, "showSearchList");
      sKeys.put(506, "showShortTips");
      sKeys.put(507, "showStatus");
      sKeys.put(508, "showTime");
      sKeys.put(509, "showUnread");
      sKeys.put(510, "signatrue");
      sKeys.put(511, "signatrueText");
      sKeys.put(512, "signature");
      sKeys.put(513, "signed");
      sKeys.put(514, "signedText");
      sKeys.put(515, "small");
      sKeys.put(516, "smallImage");
      sKeys.put(517, "smallImageUrls");
      sKeys.put(518, "smallImagesViewModel");
      sKeys.put(519, "smsBtnEnable");
      sKeys.put(520, "smsCode");
      sKeys.put(521, "smsCodeCountdown");
      sKeys.put(522, "sortName");
      sKeys.put(523, "sortText");
      sKeys.put(524, "sortType");
      sKeys.put(525, "span");
      sKeys.put(526, "spanTitle");
      sKeys.put(527, "squareImageUrls");
      sKeys.put(528, "src");
      sKeys.put(529, "starter");
      sKeys.put(530, "staticLock");
      sKeys.put(531, "status");
      sKeys.put(532, "step");
      sKeys.put(533, "subject");
      sKeys.put(534, "submitEnable");
      sKeys.put(535, "subscribeItems");
      sKeys.put(536, "subscriptionCount");
      sKeys.put(537, "subscriptionVisible");
      sKeys.put(538, "sysMessageCount");
      sKeys.put(539, "sysMessageVisible");
      sKeys.put(540, "tabName");
      sKeys.put(541, "tabTitles");
      sKeys.put(542, "tag");
      sKeys.put(543, "tagCallBackModels");
      sKeys.put(544, "tagList");
      sKeys.put(545, "tagName");
      sKeys.put(546, "text");
      sKeys.put(547, "textLines");
      sKeys.put(548, "thLarge");
      sKeys.put(549, "thMiddle");
      sKeys.put(550, "thSmall");
      sKeys.put(551, "thirdAccountList");
      sKeys.put(552, "thirdAccountViewSelector");
      sKeys.put(553, "thirdChannelList");
      sKeys.put(554, "thirdIconUrl");
      sKeys.put(555, "thirdName");
      sKeys.put(556, "threeImage");
      sKeys.put(557, "threeUser");
      sKeys.put(558, "timeRemind");
      sKeys.put(559, "timestamp");
      sKeys.put(560, "title");
      sKeys.put(561, "titleBarTxt");
      sKeys.put(562, "titleForAt");
      sKeys.put(563, "titleSelection");
      sKeys.put(564, "titleSpan");
      sKeys.put(565, "titleText");
      sKeys.put(566, "top1");
      sKeys.put(567, "top2");
      sKeys.put(568, "top3");
      sKeys.put(569, "topIconVisible");
      sKeys.put(570, "topic");
      sKeys.put(571, "topicBackground");
      sKeys.put(572, "topicCountFollowSee");
      sKeys.put(573, "topicDesc");
      sKeys.put(574, "topicFollowed");
      sKeys.put(575, "topicFontcolor");
      sKeys.put(576, "topicId");
      sKeys.put(577, "topicImgback");
      sKeys.put(578, "topicImghead");
      sKeys.put(579, "topicLogo");
      sKeys.put(580, "topicName");
      sKeys.put(581, "topicNameWell");
      sKeys.put(582, "topicType");
      sKeys.put(583, "topicUserName");
      sKeys.put(584, "totalCommentCount");
      sKeys.put(585, "tryOpenDebugX5");
      sKeys.put(586, "type");
      sKeys.put(587, "typeInfo");
      sKeys.put(588, "typeList");
      sKeys.put(589, "unReadCount");
      sKeys.put(590, "unreadCount");
      sKeys.put(591, "unreadLogMessageCount");
      sKeys.put(592, "urlOpen");
      sKeys.put(593, "urlOpenType");
      sKeys.put(594, "user");
      sKeys.put(595, "userContentText");
      sKeys.put(596, "userExperience");
      sKeys.put(597, "userExperienceLevelName");
      sKeys.put(598, "userExperienceLevelNumber");
      sKeys.put(599, "userExperienceNextLevel");
      sKeys.put(600, "userExperienceNextPrecent");
      sKeys.put(601, "userId");
      sKeys.put(602, "userList");
      sKeys.put(603, "userName");
      sKeys.put(604, "userNickname");
      sKeys.put(605, "userPhoto");
      sKeys.put(606, "userRealIdNum");
      sKeys.put(607, "userRealName");
      sKeys.put(608, "user_headpic");
      sKeys.put(609, "user_id");
      sKeys.put(610, "user_nickname");
      sKeys.put(611, "val");
      sKeys.put(612, "value");
      sKeys.put(613, "verifyResultInfo");
      sKeys.put(614, "version");
      sKeys.put(615, "versionName");
      sKeys.put(616, "videoBackground");
      sKeys.put(617, "videoImg");
      sKeys.put(618, "videoPlaying");
      sKeys.put(619, "videoShowNULL");
      sKeys.put(620, "videoSrc");
      sKeys.put(621, "viewBigImage");
      sKeys.put(622, "viewModel");
      sKeys.put(623, "viewType");
      sKeys.put(624, "viewUpLoadMore");
      sKeys.put(625, "viewVisible");
      sKeys.put(626, "vipLevel");
      sKeys.put(627, "voiceBtnEnable");
      sKeys.put(628, "voteCount");
      sKeys.put(629, "voteCountTxt");
      sKeys.put(630, "voteFinished");
      sKeys.put(631, "voteFrequency");
      sKeys.put(632, "voteImage");
      sKeys.put(633, "voteItemCount");
      sKeys.put(634, "voteJson");
      sKeys.put(635, "voteList");
      sKeys.put(636, "votePercent");
      sKeys.put(637, "votePersonText");
      sKeys.put(638, "votePersonTime");
      sKeys.put(639, "votePost");
      sKeys.put(640, "voteProgress");
      sKeys.put(641, "voteStatus");
      sKeys.put(642, "voteTotal");
      sKeys.put(643, "voteType");
      sKeys.put(644, "voteValidity");
      sKeys.put(645, "votedetail");
      sKeys.put(646, "voteoptions");
      sKeys.put(647, "walletCount");
      sKeys.put(648, "webviewDebugOn");
      // 649 is the highest BR id, so convertBrIdToString(650) finds nothing and returns null.
      sKeys.put(649, "wifiEvi");
    }
  }
}
