package com.mirovik.sdaccountkey;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps binding ids to their property names.
  private static class InnerBrLookup {
    /**
     * Sized for 650 entries so the puts below fill the preallocated arrays instead of growing
     * them. Lookup of an id never put returns null.
     */
    final static SparseArray<String> sKeys = new SparseArray<String>(650);

    /**
     * Fills ids 500 through 649, 150 entries. The keys go in strictly ascending order, so each put
     * lands at the end of SparseArray's sorted key array and nothing has to shift. A repeated id
     * would overwrite the earlier name rather than add an entry.
     */
    private static void internalPopulateBRLookup1() {
      // This is only a local alias. Every write still goes into the shared static array.
      SparseArray<String> sKeys = InnerBrLookup.sKeys;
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
      // "signatrue", "signatrueText" and "signature" are separate keys. Each string must match its
      // binding property name exactly, so changing either spelling breaks lookups for that name.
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
      // "unReadCount" and "unreadCount" differ only in case and hold different ids, because
      // lookups are case-sensitive.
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
      // Snake-case names are kept as they appear in the bindings and are distinct from camelCase
      // keys such as "userId".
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
      // 649 is the highest id here. Adding a higher id would make the map grow past the initial
      // capacity.
      sKeys.put(649, "wifiEvi");
    }
  }
}
