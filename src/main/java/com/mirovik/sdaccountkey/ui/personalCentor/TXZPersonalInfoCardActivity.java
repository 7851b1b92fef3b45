/*
 * Shows a user's profile card: the viewer's own card or another user's, chosen by the card_type
 * extra. onCreate builds the view helper and resets the layout through initViews, and onResume
 * picks the load path: a known mid goes straight to loadBasicUserInfo, while another user's card
 * without a mid first resolves it from a user id or a phone number. The on…Result methods take
 * JSON replies, with null meaning no reply. The basic-info handler fills the header, then requests
 * the G问 card data and, for other users, their blacklist status. Fields such as cardType,
 * targetMid, targetPhone and the login-game data are shared state: these handlers write them, and
 * later steps and onClick read them.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.a.a_2;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.AppConfig;
import com.mirovik.sdaccountkey.common.AppHelper;
import com.mirovik.sdaccountkey.common.Preferences;
import com.mirovik.sdaccountkey.common.net.RequestUrlBuilder;
import com.mirovik.sdaccountkey.common.stat.EventTracker;
import com.mirovik.sdaccountkey.gask.GaskMainActivity;
import com.mirovik.sdaccountkey.gask.helper.GaskNavigator;
import com.mirovik.sdaccountkey.ui.BaseActivity;
import com.mirovik.sdaccountkey.ui.TXZClipPictureActivity;
import com.mirovik.sdaccountkey.ui.HomeQueryHelper;
import com.mirovik.sdaccountkey.ui.msgCenter.TXZMsgTalkActivity;
import com.mirovik.sdaccountkey.ui.msgCenter.TalkUser;
import com.mirovik.sdaccountkey.ui.setting.TXZPrivaceActivity;
import com.mirovik.sdaccountkey.ui.view.ActionSheetMenu;
import com.mirovik.sdaccountkey.util.BitmapUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TXZPersonalInfoCardActivity extends BaseActivity {

	static final String logTag = TXZPersonalInfoCardActivity.class
			.getSimpleName();

	/**
	 * Built by the first showActionSheet call and then reused, so later calls keep the click
	 * listener it was first built with.
	 */
	protected ActionSheetMenu actionSheet;

	/**
	 * Can become 0 later through switchToOwnCard, when a mid resolved by user id or phone turns
	 * out to be the viewer's own.
	 */
	int cardType = 0;// 0, my info card; otherwise another user's card
	/**
	 * -1 is the sentinel for no mid yet. loadBasicUserInfo does nothing while it holds, and
	 * onResume uses it to choose the userid or phone lookup.
	 */
	String targetMid = "-1";
	/**
	 * G问 user id from the card-info reply, passed to the question lists; it is 0 until that reply
	 * arrives.
	 */
	int targetUserId = 0;
	/**
	 * Created in onCreate before initViews, which depends on it; all section updates on the card
	 * go through it.
	 */
	a_2 viewHelper = null;

	/**
	 * AllLoginGameList from the basic-info reply, kept for showGameTags after the card-info reply;
	 * stays an empty array when the field is null or absent.
	 */
	JSONArray loginGames = new JSONArray();

	/**
	 * LoginGameList string, split on commas into the game ids given to GameItem.parseList.
	 */
	String loginGameText = "";

	/**
	 * Set from IsGM in the card-info reply; it picks which intro page gask_intro opens.
	 */
	Boolean isGm = false;
	/**
	 * Phone from the basic-info reply, used for the private message, the tip toast and the
	 * blacklist status lookup.
	 */
	String targetPhone = "";
	private String avatarUrl = "";
	/**
	 * Integer.MIN_VALUE read as ARGB is 0x80000000, a half-transparent black laid on the shade
	 * view behind the action sheet.
	 */
	private ColorDrawable placeholderDrawable = new ColorDrawable(
			Integer.MIN_VALUE);

	/**
	 * Read by showMoreButton and showActionSheet to choose the blacklist icon and the menu label.
	 */
	boolean inBlackList = false;
	/**
	 * Defaults to true when the reply lacks IsShowLoginGame; callers pass it to showGameTags as
	 * fromCache.
	 */
	boolean isShowLoginGame;

	RelativeLayout loadingLayout;
	private ImageView avatarView;
	private TextView nicknameView;
	ImageView blackListIcon;
	ImageView vipIcon;
	ImageView editButton;

	/**
	 * Read from the from_setting extra; when true, setupCardEntry hides the intro button even on
	 * the own card.
	 */
	private boolean fromSetting = false;

	@Override
	public void onClick(View v) {
		Log.d(logTag, "onClick start ...");
		// The base class handles its clicks first; the switch then covers this card's buttons, and
		// unknown ids fall through to default.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.card_more_btn: {
			// Menu 2 opens with the background-image menu listener.
			openActionSheet(2, menuClickListener);
			break;
		}
		case R.id.card_private_msg: {

			Intent intent = new Intent(this, TXZMsgTalkActivity.class);
			// The talk partner is built from what the header holds right now: targetPhone, the
			// nickname text and avatarUrl. Before the basic-info reply these can still be the
			// intent's values or empty.
			TalkUser souceUser = new TalkUser();
			souceUser.setPhone(targetPhone);
			souceUser.setName(nicknameView.getText().toString());
			souceUser.setAvatarUrl(avatarUrl);
			intent.putExtra("extra_source_user_info", souceUser);
			startActivity(intent);

			break;
		}
		case R.id.card_tip: {
			// Only a toast with the phone and nickname; no request is made.
			Toast.makeText(
					this,
					"点券打赏:" + targetPhone + " "
							+ nicknameView.getText(), Toast.LENGTH_SHORT).show();
			break;
		}
		case R.id.card_gask: {

			EventTracker.onEvent(TXZPersonalInfoCardActivity.this, "btn_card_gask");

			// Opens the G问 user home with the viewer's own stored avatar URL, not the card
			// owner's.
			GaskNavigator.openUserHome(TXZPersonalInfoCardActivity.this,
					Preferences.getString("txz_avatar_url", ""), "");

			break;
		}
		case R.id.gask_home: {
			EventTracker.onEvent(TXZPersonalInfoCardActivity.this, "btn_card_gask");

			Intent intent0 = new Intent();
			intent0.setClass(this, GaskMainActivity.class);
			startActivity(intent0);

			break;
		}
		case R.id.gask_new: {
			// The second argument selects the list (4, 5, 10 and 11 across these four buttons) and
			// the last tells whether the card is the viewer's own; targetUserId stays 0 until the
			// card-info reply sets it.
			GaskNavigator.openQuestionList(TXZPersonalInfoCardActivity.this, 4, targetUserId,
					cardType == 0 ? true : false);
			break;
		}
		case R.id.gask_hot: {
			GaskNavigator.openQuestionList(TXZPersonalInfoCardActivity.this, 5, targetUserId,
					cardType == 0 ? true : false);
			break;
		}
		case R.id.gask_bonus: {
			GaskNavigator.openQuestionList(TXZPersonalInfoCardActivity.this, 10, targetUserId,
					cardType == 0 ? true : false);
			break;
		}
		case R.id.gask_exam: {
			GaskNavigator.openQuestionList(TXZPersonalInfoCardActivity.this, 11, targetUserId,
					cardType == 0 ? true : false);
			break;
		}
		case R.id.gask_intro: {

			Intent intent = new Intent();
			intent.setClass(TXZPersonalInfoCardActivity.this,
					TXZPrivaceActivity.class);
			// isGm comes from the card-info reply, so the expert page is chosen until that reply
			// says otherwise.
			if (isGm) {
				intent.putExtra("url",
						"http://cdn-static.example/cdn/appFile/help/GAsk_Admin_Introduction.html");

			} else {
				intent.putExtra("url",
						"http://cdn-static.example/cdn/appFile/help/Gaskexpertintroduction.html");
			}
			startActivity(intent);
			break;
		}
		default:
			break;
		}

	}

	/*
	 * card background image menu
	 */
	private View.OnClickListener menuClickListener = new BackgroundMenuClickListener(this);

	/*
	 * view operation
	 */
	private void loadAvatar(String photo) {
		// An empty value and the text "null", which org.json's optString gives for a JSON null,
		// both count as no photo; the preset head image is then rounded with the same 110 value
		// used for the remote load.
		Log.d(logTag, "avatarUrl[" + photo + "]");
		if (!com.mirovik.sdaccountkey.util.StringUtils.isEmpty(photo)
				&& !"null".equals(photo)) {
			viewHelper
					.b(R.id.user_portrait)
					.a(photo, 110, 0, new AvatarLoadCallback(this));
		} else {

			Bitmap defaultbitmap = BitmapUtil.toBitmap(getResources().getDrawable(
					R.drawable.head_preset_big));
			Bitmap roundbitmap = BitmapUtil.toRoundBitmap(defaultbitmap, 110.0f);
			avatarView.setImageBitmap(roundbitmap);
		}
	}

	/**
	 * Builds the game-tag cloud. Callers pass isShowLoginGame as fromCache, so tags are built when
	 * the owner shows login games or the card is the viewer's own; otherwise only the
	 * private-games tip path runs.
	 */
	final void showGameTags(boolean fromCache, JSONArray gameScoreArray,
			String gameIds) {
		int high_score = 0, middle_score = 0, low_score = 0;
		String second_color = "#888888";
		if (fromCache || cardType == 0) {
			if (gameScoreArray.length() > 0) {
				List<GameItem> gameList = new ArrayList<GameItem>();
				gameList = GameItem.parseList(gameScoreArray, gameIds.split(","));
				// Sorts in the reverse of GameItem's natural order, and the thresholds below are
				// read from this order.
				Collections.sort(gameList, Collections.reverseOrder());

				int count = 0;
				String content = "";
				List<GameItem> validGameTempList = new ArrayList<GameItem>();
				// Only valid items count; invalid ones are skipped here and again when the tags
				// are written.
				for (GameItem item : gameList) {
					if (item.isValid()) {
						count++;
						validGameTempList.add(item);
					}
				}

				// score thresholds for the tag sizes, taken from the sorted list
				if (count > 0) {
					high_score = validGameTempList.get(0).getScore();
				}

				// Example: five valid items sorted as 90, 70, 50, 30, 10 give high 90, middle 70
				// and low 30, so 90 is the biggest blue tag, 70 a big blue one, 50 and 30 plain
				// grey, and 10 small grey. With only two valid items middle stays 0 and
				// second_color stays grey, so a non-negative second score gives a big grey tag.
				if (count > 2) {
					middle_score = validGameTempList.get(1).getScore();
					second_color = "#3699dc";
				}

				if (count > 4) {
					low_score = validGameTempList.get(3).getScore();
				}

				// A fresh list is parsed and shuffled so the tags appear in random order each
				// time, while the tier thresholds still come from the sorted copy above.
				gameList = GameItem.parseList(gameScoreArray, gameIds.split(","));
				Collections.shuffle(gameList);

				if (count > 0) {
					viewHelper.b(R.id.gametag_layout).c();
					for (GameItem item : gameList) {
						if (item.isValid()) {
							if (item.getScore() >= high_score) {
								content += "<font color='#3699dc'><big><big>"
										+ item.getName()
										+ "</big></big></font>&nbsp;&nbsp;&nbsp;&nbsp;";
							} else if (item.getScore() >= middle_score) {
								content += "<font color='"
										+ second_color
										+ "'><big>"
										+ item.getName()
										+ "</big></font>&nbsp;&nbsp;&nbsp;&nbsp;";
							} else if (item.getScore() >= low_score) {
								content += "<font color='#888888'>"
										+ item.getName()
										+ "</font>&nbsp;&nbsp;&nbsp;&nbsp;";
							} else {
								content += "<font color='#888888'><small>"
										+ item.getName()
										+ "</small></font>&nbsp;&nbsp;&nbsp;&nbsp;";
							}
						}
					}

					content = "" + content;
					// Html.fromHtml turns the font, big and small tags into styled spans for the
					// text view.
					Spanned spanned = Html.fromHtml(content);
					viewHelper.b(R.id.gametag_text).a(spanned).c();
				} else {
					viewHelper.b(R.id.gametag_layout).b();
					viewHelper.b(R.id.gametag_text).b();
				}
			} else {
				viewHelper.b(R.id.gametag_layout).b();
				viewHelper.b(R.id.gametag_text).b();
			}
		} else {
			// Another user's card with login games hidden: the private tip takes the place of the
			// tag text.
			viewHelper.b(R.id.login_game_private_tip).c();
			viewHelper.b(R.id.gametag_layout).c();
			viewHelper.b(R.id.gametag_text).b();
		}
	}

	/**
	 * Resets the optional sections through viewHelper and rereads the intent, so a rerun from
	 * onNewIntent starts from the same state as onCreate.
	 */
	private void initViews() {

		viewHelper.b(R.id.user_tag_vip).b();
		viewHelper.b(R.id.user_remark).b();
		viewHelper.b(R.id.black_icon_layout).b();
		viewHelper.b(R.id.gask_guide_layout).b();
		viewHelper.b(R.id.gask_intro).b();
		viewHelper.b(R.id.gask_level_layout).b();
		viewHelper.b(R.id.gask_count_layout).b();
		viewHelper.b(R.id.gask_openaccount).b();
		viewHelper.b(R.id.gametag_layout).b();
		viewHelper.b(R.id.gametag_text).b();
		viewHelper.b(R.id.login_game_private_tip).b();
		viewHelper.b(R.id.card_action_layout).b();

		// card_type defaults to 0, so an intent without it opens the viewer's own card using the
		// stored txz_user_mid.
		cardType = getIntent().getIntExtra("card_type", 0);
		if (cardType == 0) {
			targetMid = Preferences.getString("txz_user_mid", "-1");
			viewHelper.b(R.id.card_more_btn).a(true);
			viewHelper.b(R.id.card_more_btn).a(this);
		} else {
			viewHelper.b(R.id.card_more_btn).a(false);
			targetMid = "-1";
			// Without a usermid extra, targetMid stays -1, and onResume then resolves it from
			// userid or userphone.
			if (null != getIntent().getStringExtra("usermid")) {
				targetMid = getIntent().getStringExtra("usermid");
			}
		}
		// opened from the settings page: no intro entry in the action bar
		fromSetting = getIntent().getBooleanExtra("from_setting", false);
		mShadeBgImageView = (ImageView) this.findViewById(R.id.shade);

		// setupCardEntry reads cardType and fromSetting, so both are set above before it runs.
		initBackOfActionBar();
		setupCardEntry();
		viewHelper.b(R.id.card_more_btn).c(
				R.drawable.card_default_bg);

		loadingLayout = (RelativeLayout) findViewById(R.id.user_item_loading_layout);
		// The loading overlay stays up until a result handler or onResume hides it.
		loadingLayout.setVisibility(View.VISIBLE);

		avatarView = (ImageView) findViewById(R.id.user_portrait);
		avatarView.setOnClickListener(this);
		nicknameView = (TextView) findViewById(R.id.user_name);
		vipIcon = (ImageView) findViewById(R.id.user_tag_vip);
		vipIcon.setVisibility(View.GONE);
		blackListIcon = (ImageView) findViewById(R.id.black_icon_layout);
		blackListIcon.setVisibility(View.GONE);
	}

	/**
	 * Only the own card, when not opened from settings, gets the intro button in the action bar;
	 * the method returns early when the layout has no such view.
	 */
	private void setupCardEntry() {
		editButton = (ImageView) findViewById(R.id.home_actionbar_edit);
		if (editButton == null) {
			return;
		}
		if (cardType == 0 && !fromSetting) {
			editButton.setImageResource(R.drawable.transparent_actionbar_intro);
			editButton.setVisibility(View.VISIBLE);
			editButton.setOnClickListener(new IntroClickListener(this));
			// Trace: on first use both flags default to true, so the intro shows and
			// txz_person_card_intro_isshow is written false. Later opens fall back to
			// txz_personal_info_first_time, which this method never writes, so the intro keeps
			// showing while that key is unset or true.
			boolean first = Preferences.getBoolean(
					"txz_person_card_intro_isshow", true);
			if (!first) {
				first = Preferences.getBoolean(
						"txz_personal_info_first_time", true);
			}

			if (first) {
				viewHelper.b(R.id.intro_layout).c();
				Preferences.putBoolean(
						"txz_person_card_intro_isshow",
						false);
			} else {
				viewHelper.b(R.id.intro_layout).b();
			}
		} else {
			editButton.setVisibility(View.GONE);
		}
	}

	/*
	 * data loading
	 */
	final void loadBasicUserInfo() {
		// Skipped while targetMid is the -1 sentinel, so no basic-info request goes out before a
		// mid is known.
		if (!targetMid.equals("-1")) {

			Map<String, Object> baseParams = new HashMap<String, Object>();

			String sequence = "" + AppHelper.getSequence();
			Log.d(logTag, "sequence[" + sequence + "]");
			baseParams.put("sequence", sequence);

			String version = AppHelper.getVersion();
			Log.d(logTag, "version[" + version + "]");
			baseParams.put("version", version);

			String netFlag = AppHelper.getNetFlag();
			Log.d(logTag, "netFlag[" + netFlag + "]");
			baseParams.put("netFlag", netFlag);

			// 961 goes to AppConfig.getTicket unchanged; the phone lookup in onResume passes 937
			// instead.
			String ticket = AppConfig.getTicket(this, 961);
			Log.d(logTag, "ticket ready");
			baseParams.put("ticket", ticket);

			baseParams.put("mid", targetMid);
			Log.d(logTag, "mid[" + targetMid + "]");

			// The viewer's own stored phone is sent along with the target mid.
			String phone = Preferences.getString("ak_main_phonenum", "");
			baseParams.put("phone", phone);
			Log.d(logTag, "phone[" + phone + "]");

			baseParams.put("isshowreal", false);

			viewHelper.a("http://users-api.example/handler/GetBasicUserInfo",
					baseParams, JSONObject.class, new BasicUserInfoCallback(
							this));

		}
	}

	void onMidByUserIdResult(JSONObject result) {
		// A null reply is treated as a network failure: the overlay goes away and a toast asks the
		// user to check the network.
		if (result == null) {
			loadingLayout.setVisibility(View.GONE);
			AppHelper.showToast(this, "获取用户ID失败，请检查网络设置");
		} else {
			Log.d(logTag, "UserInfo result [" + result.toString() + "]");
			try {
				int returnCode = result.getInt("return_code");
				// getString throws when ErrHint is missing; the JSONException is only printed, and
				// the loading overlay stays as it was.
				String errHint = result.getString("ErrHint");
				// return_code -1 gets the not-installed message of showNotInstalledState in place
				// of an error toast.
				if (returnCode == -1) {
					showNotInstalledState();
				} else if (returnCode != 0) {
					loadingLayout.setVisibility(View.GONE);
					if (com.mirovik.sdaccountkey.util.StringUtils.isEmpty(errHint)) {
						AppHelper.showToast(this, "获取用户ID失败!");
					} else {
						AppHelper.showToast(this, "获取用户ID失败[" + errHint + "]");
					}
				} else {
					// Order matters: switchToOwnCard must see the new mid before loadBasicUserInfo
					// reads it along with cardType.
					targetMid = result.getJSONObject("data").optString("mid");
					switchToOwnCard();
					loadBasicUserInfo();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	void onPhoneQueryResult(JSONObject result) {
		if (result == null) {
			loadingLayout.setVisibility(View.GONE);
			AppHelper.showToast(this, "获取用户MID失败，请检查网络设置");
		} else {
			Log.d(logTag, "UserInfo result [" + result.toString() + "]");
			try {
				int returnCode = result.getInt("return_code");
				// Unlike the user-id reply, ErrHint is read from data here, and a missing data
				// object becomes an empty one, so the hint is then empty.
				JSONObject data = result.optJSONObject("data");
				if (data == null) {
					data = new JSONObject();
				}
				String errHint = data.optString("ErrHint");
				if (returnCode == -1) {
					showNotInstalledState();
				} else if (returnCode != 0) {
					loadingLayout.setVisibility(View.GONE);
					if (com.mirovik.sdaccountkey.util.StringUtils.isEmpty(errHint)) {
						AppHelper.showToast(this, "获取用户MID失败!");
					} else {
						AppHelper.showToast(this, "获取用户MID失败[" + errHint + "]");
					}
				} else {
					String valueBody = data.optString("ValueBody");
					// ValueBody is a JSON array encoded as a string; an empty or non-array value
					// throws JSONException, which is only printed.
					JSONArray profiles = new JSONArray(valueBody);
					// Only the first profile is used. An empty array gives a toast but leaves the
					// loading overlay shown.
					if (profiles.length() > 0) {
						targetMid = profiles.getJSONObject(0).optString("mid");
						switchToOwnCard();
						loadBasicUserInfo();
					} else {
						AppHelper.showToast(this, "获取用户MID失败!");
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	void onBasicUserInfoResult(JSONObject result) {
		if (result == null) {
			loadingLayout.setVisibility(View.GONE);
			AppHelper.showToast(this, "获取用户信息失败，请检查网络设置");
		} else {
			Log.d(logTag, "UserInfo result [" + result.toString() + "]");
			try {
				int returnCode = result.getInt("return_code");
				String errHint = result.getString("ErrHint");
				if (returnCode != 0) {
					loadingLayout.setVisibility(View.GONE);
					if (com.mirovik.sdaccountkey.util.StringUtils.isEmpty(errHint)) {
						AppHelper.showToast(this, "获取用户信息失败!");
					} else {
						AppHelper.showToast(this, "获取用户信息失败[" + errHint + "]");
					}
				} else {
					JSONObject data = result.getJSONObject("data");
					// isNull is true both for an absent key and for a JSON null.
					if (data.isNull("remark")) {
						viewHelper.b(R.id.user_remark).b();
					} else {
						viewHelper.b(R.id.user_remark).a((CharSequence) data.optString("remark")).c();
					}
					String photo = data.optString("headphoto");
					String background = data.optString("background");
					String nickname = data.optString("nickname");
					// The header is filled only on other users' cards. The own card takes avatar
					// and nickname from preferences in onResume, and a card switched to own by
					// switchToOwnCard keeps the intent's values.
					if (cardType != 0) {
						avatarUrl = photo;
						loadAvatar(photo);
						if (com.mirovik.sdaccountkey.util.StringUtils.isEmpty(nickname)
								|| "null".equals(nickname)) {
							nicknameView.setText("未设置昵称");
						} else {
							nicknameView.setText(nickname);
						}
					}
					targetPhone = data.optString("phone");
					boolean showVipLevel = data.optBoolean("IsShowVipLevel");
					int vipLevel = data.optInt("viplevel");
					isShowLoginGame = data.optBoolean("IsShowLoginGame", true);
					if (!data.isNull("AllLoginGameList")) {
						loginGames = data.getJSONArray("AllLoginGameList");
					}
					Log.d("AllLoginGameList", "" + loginGames);
					loginGameText = data.optString("LoginGameList");
					if (!com.mirovik.sdaccountkey.util.StringUtils.isEmpty(background)
							&& !"null".equals(background)) {
						viewHelper.b(R.id.card_more_btn).a(background, false);
					} else {
						viewHelper.b(R.id.card_more_btn).c(R.drawable.card_default_bg);
					}
					// The own card always shows its VIP badge, other cards only when
					// IsShowVipLevel is true. Levels 2 to 4 have their own images; any other
					// value, including 0 from a missing field, shows level 1.
					if (showVipLevel || cardType == 0) {
						switch (vipLevel) {
						case 2:
							vipIcon.setImageResource(R.drawable.vip_level_2);
							break;
						case 3:
							vipIcon.setImageResource(R.drawable.vip_level_3);
							break;
						case 4:
							vipIcon.setImageResource(R.drawable.vip_level_4);
							break;
						default:
							vipIcon.setImageResource(R.drawable.vip_level_1);
							break;
						}
						vipIcon.setVisibility(View.VISIBLE);
					}
					int currentCardType = cardType;
					new HashMap<String, Object>();
					// The card-info request carries the same base parameters with the resolved
					// mid. It is sent only from this reply, once targetMid is final.
					Map<String, Object> baseParams = new HashMap<String, Object>();
					String sequence = "" + AppHelper.getSequence();
					Log.d(logTag, "sequence[" + sequence + "]");
					baseParams.put("sequence", sequence);

					String version = AppHelper.getVersion();
					Log.d(logTag, "version[" + version + "]");
					baseParams.put("version", version);

					String netFlag = AppHelper.getNetFlag();
					Log.d(logTag, "netFlag[" + netFlag + "]");
					baseParams.put("netFlag", netFlag);

					String ticket = AppConfig.getTicket(this, 961);
					Log.d(logTag, "ticket ready");
					baseParams.put("ticket", ticket);

					baseParams.put("mid", targetMid);
					Log.d(logTag, "mid[" + targetMid + "]");

					viewHelper.a("http://qa-api.example/handlerv2/GetUserCardInfoByMid",
							baseParams, JSONObject.class, new UserCardInfoCallback(this));

					// Only another user's card shows the action row and asks whether that user's
					// phone is on the viewer's blacklist; the number comes from this reply's phone
					// field.
					if (cardType != 0) {
						viewHelper.b(R.id.card_action_layout).c();
						String phone = targetPhone;
						Map<String, String> blackParams = new HashMap<String, String>(0);
						blackParams.put("otherMobile", phone);
						String url = RequestUrlBuilder.build(this,
								"http://account-api.example/fk/yaoshi/msgcentersetting/client_pri_msg_is_black",
								939, blackParams);
						new HomeQueryHelper(this).request(url, new BlacklistStatusCallback(this));
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	void onUserCardInfoResult(JSONObject result) {
		// Hidden first, so every outcome below, including a null reply or a JSON error, ends with
		// the overlay gone.
		loadingLayout.setVisibility(View.GONE);
		if (result == null) {
			AppHelper.showToast(this, "获取G问用户信息失败，请检查网络设置");
		} else {
			Log.d(logTag, "UserCardInfo result [" + result.toString() + "]");
			try {
				int code = result.getInt("Code");
				String message = result.getString("Message");
				// A non-zero Code hides the G问 intro and stats; which private message is shown
				// depends on whether the owner hides login games on another user's card.
				if (code != 0) {
					com.mirovik.sdaccountkey.util.StringUtils.isEmpty(message);
					viewHelper.b(R.id.gask_intro).b();
					viewHelper.b(R.id.gask_level_layout).b();
					viewHelper.b(R.id.gask_count_layout).b();
					// When login games are hidden on another user's card, the whole card is
					// reported private and the game tags are not built.
					if (!isShowLoginGame && cardType != 0) {
						loadingLayout.setVisibility(View.GONE);
						viewHelper.b(R.id.gask_prepare_layout)
								.a((CharSequence) "Ta的名片信息设置为非公开状态，不能查看");
						viewHelper.b(R.id.network_error_tip).b();
						viewHelper.b(R.id.gask_openaccount).c();
						viewHelper.b(R.id.login_game_private_tip).b();
						viewHelper.b(R.id.gametag_layout).b();
						viewHelper.b(R.id.gametag_text).b();
					} else {
						loadingLayout.setVisibility(View.GONE);
						viewHelper.b(R.id.gask_prepare_layout)
								.a((CharSequence) "Ta的G问信息设置为非公开状态，不能查看");
						viewHelper.b(R.id.network_error_tip).b();
						viewHelper.b(R.id.gask_openaccount).c();
						// Otherwise only the G问 part is reported private, and the game tags are
						// still built.
						showGameTags(isShowLoginGame, loginGames, loginGameText);
					}
				} else {
					viewHelper.b(R.id.gask_openaccount).b();
					JSONObject data = result.getJSONObject("Data");
					// UserId becomes targetUserId for the question-list buttons.
					targetUserId = data.optInt("UserId");
					String expertGameNo = data.optString("ExpertGameNo");
					isGm = data.optBoolean("IsGM");
					// The intro row is shown for a GM or for a user with an ExpertGameNo; the
					// literal text null counts as none.
					if (!isGm && (com.mirovik.sdaccountkey.util.StringUtils.isEmpty(expertGameNo)
							|| "null".equals(expertGameNo))) {
						viewHelper.b(R.id.gask_intro).b();
					} else {
						String userTitle = data.optString("UserTitle");
						if (!com.mirovik.sdaccountkey.util.StringUtils.isEmpty(userTitle)
								&& !"null".equals(userTitle)) {
							viewHelper.b(R.id.gask_user_title).a((CharSequence) userTitle);
						}
						String expertRemark = data.optString("ExpertRemark");
						// A remark that contains either support mail address, or that is empty, is
						// replaced by the default slogan.
						if (!expertRemark.contains("service_pc@mail.example")
								&& !expertRemark.contains("service@mail.example")) {
							if (!com.mirovik.sdaccountkey.util.StringUtils.isEmpty(expertRemark)
									&& !"null".equals(expertRemark)) {
								viewHelper.b(R.id.gask_expert_remark).a((CharSequence) expertRemark);
							} else {
								viewHelper.b(R.id.gask_expert_remark)
										.a((CharSequence) "快乐助人，有爱的G家");
							}
						} else {
							viewHelper.b(R.id.gask_expert_remark)
									.a((CharSequence) "快乐助人，有爱的G家");
						}
						viewHelper.b(R.id.gask_intro).c();
					}
					viewHelper.b(R.id.gask_intro).a(this);
					String logoId = data.optString("LogoId");
					String levelName = data.optString("LevelName");
					// LogoId is parsed as an int. Values 0 to 3 pick their own level icons, and
					// any other number falls back to the level 0 icon.
					int logo = Integer.parseInt(logoId);
					TextView levelNameView = (TextView) findViewById(R.id.gask_level_name);
					ImageView levelIconView = (ImageView) findViewById(R.id.gask_level_icon);
					switch (logo) {
					case 0:
						levelIconView.setImageResource(R.drawable.gask_level_0);
						levelNameView.setText(levelName);
						break;
					case 1:
						levelIconView.setImageResource(R.drawable.gask_level_1);
						levelNameView.setText(levelName);
						break;
					case 2:
						levelIconView.setImageResource(R.drawable.gask_level_2);
						levelNameView.setText(levelName);
						break;
					case 3:
						levelIconView.setImageResource(R.drawable.gask_level_3);
						levelNameView.setText(levelName);
						break;
					default:
						levelIconView.setImageResource(R.drawable.gask_level_0);
						levelNameView.setText(levelName);
						break;
					}
					viewHelper.b(R.id.gask_money).a((CharSequence) ("" + data.optInt("Money")));
					int countAsk = data.optInt("CountAsk");
					int countAnswer = data.optInt("CountAnswer");
					int countAccept = data.optInt("CountAccept");
					int countAccepted = data.optInt("CountAccepted");
					// With all four counts zero, cardType 1 gets the G问 promotion text, and any
					// other value, including the own card's 0, gets the guide with its two entry
					// buttons. Otherwise each count is labelled and the stats rows are shown; for
					// example 3 asks and nothing else still takes the stats path.
					if (countAsk == 0 && countAnswer == 0 && countAccept == 0 && countAccepted == 0) {
						if (cardType == 1) {
							Spanned spanned = Html.fromHtml("G问是一个游戏专属的在线问答平台。<br>答题就可以赢点券噢！");
							viewHelper.b(R.id.network_error_tip).a(spanned);
							viewHelper.b(R.id.gask_openaccount).c();
						} else {
							viewHelper.b(R.id.gask_guide_layout).c();
							viewHelper.b(R.id.card_gask).a(this);
							viewHelper.b(R.id.gask_home).a(this);
						}
					} else {
						viewHelper.b(R.id.gask_new).a((CharSequence) (countAsk + "提问")).a(this);
						viewHelper.b(R.id.gask_hot).a((CharSequence) (countAnswer + "回答")).a(this);
						viewHelper.b(R.id.gask_bonus).a((CharSequence) (countAccept + "采纳")).a(this);
						viewHelper.b(R.id.gask_exam).a((CharSequence) (countAccepted + "被采纳")).a(this);
						viewHelper.b(R.id.gask_level_layout).c();
						viewHelper.b(R.id.gask_count_layout).c();
						viewHelper.b(R.id.gask_count_divider).c();
					}
					// Game tags are built last, using the login-game data already stored by the
					// basic-info reply.
					showGameTags(isShowLoginGame, loginGames, loginGameText);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/*
	 * active operation
	 */
	void openEditPage() {
		Intent intent = new Intent();
		intent.setClass(this, TXZPersonalInfoEditActivity.class);
		startActivity(intent);
	}

	void removeFromBlacklist(String mobile) {
		// Shows a loading dialog, then sends rm_black for the given mobile; addToBlacklist below
		// differs only in add_black and its callback.
		showDialogLoading("正在处理...");
		Map<String, String> params = new HashMap<String, String>(0);
		params.put("method", "rm_black");
		params.put("blackMobile", mobile);
		String url = RequestUrlBuilder.build(this,
				"http://account-api.example/fk/yaoshi/msgcentersetting/client_pri_msg_set", 939, params);
		new HomeQueryHelper(this).request(url, new RemoveBlacklistCallback(this));
	}

	void addToBlacklist(String mobile) {
		showDialogLoading("正在处理...");
		Map<String, String> params = new HashMap<String, String>(0);
		params.put("method", "add_black");
		params.put("blackMobile", mobile);
		String url = RequestUrlBuilder.build(this,
				"http://account-api.example/fk/yaoshi/msgcentersetting/client_pri_msg_set", 939, params);
		new HomeQueryHelper(this).request(url, new AddBlacklistCallback(this));
	}

	void startCamera() {
		// Request code 0 matches the camera case in onActivityResult. With an SD card, the output
		// extra names faceImage.jpg at the external storage root; without one, no file is named.
		Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
		if (AppHelper.hasSdCard()) {
			intent.putExtra("output",
					Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "/faceImage.jpg")));
		}
		startActivityForResult(intent, 0);
	}

	void startPhotoAlbum() {
		// Request code 1 matches the album case in onActivityResult, which hands the picked Uri to
		// startClipPicture.
		Intent intent = new Intent();
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		intent.setAction("android.intent.action.PICK");
		startActivityForResult(intent, 1);
	}

	void showMoreButton() {
		// Replaces the intro button with a more button and brings the blacklist icon in line with
		// inBlackList.
		editButton.setImageResource(R.drawable.transparent_actionbar_more);
		editButton.setVisibility(View.VISIBLE);
		editButton.setOnClickListener(new MoreClickListener(this));
		if (inBlackList) {
			blackListIcon.setVisibility(View.VISIBLE);
		} else {
			blackListIcon.setVisibility(View.GONE);
		}
	}

	final void showNotInstalledState() {
		// Used when a lookup returns return_code -1: hides the overlay and shows the not-installed
		// message with the G问 promotion.
		loadingLayout.setVisibility(View.GONE);
		viewHelper.b(R.id.gask_prepare_layout).a((CharSequence) "Ta在使用G问PC版，还未安装G家，暂无名片");
		Spanned spanned = Html.fromHtml("G问是一个游戏专属的在线问答平台。<br>答题就可以赢点券噢！");
		viewHelper.b(R.id.network_error_tip).a(spanned);
		viewHelper.b(R.id.gask_openaccount).c();
	}

	final void switchToOwnCard() {
		// Acts only when the resolved mid equals the stored own mid: cardType becomes 0 and the
		// action-bar entry is set up again for the own card. Any other mid leaves the state
		// unchanged.
		if (targetMid.equals(Preferences.getString("txz_user_mid", "-1"))) {
			cardType = 0;
			viewHelper.b(R.id.card_more_btn).a(this);

			setupCardEntry();

		}
	}

	protected final void dismissActionSheet() {
		if (actionSheet != null && actionSheet.isShowing()) {
			actionSheet.dismiss();
		}
	}

	public final void startClipPicture(Uri uri) {
		// The picked image Uri goes to the clip screen tagged set_user_bg; no result is expected
		// back here.
		Intent intent = new Intent(this, TXZClipPictureActivity.class);
		intent.putExtra("ClipPicture", uri);
		intent.putExtra("src", "set_user_bg");
		startActivity(intent);
	}

	protected final void showActionSheet(View.OnClickListener clickListener) {
		if (actionSheet == null) {
			actionSheet = new ActionSheetMenu(this, 1,
					clickListener, mDisplayMetrics);
			actionSheet.setOnDismissListener(new ActionSheetDismissListener(this));
		}

		if (actionSheet != null && !actionSheet.isShowing()) {
			// The shade view, found in initViews, is covered with the half-transparent placeholder
			// while the sheet is up.
			if (mShadeBgImageView != null) {
				mShadeBgImageView.setBackgroundDrawable(placeholderDrawable);
				mShadeBgImageView.setVisibility(View.VISIBLE);
			}
			actionSheet.showAtLocation(this.getWindow().getDecorView(),
					Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		}

		// Calling the base version directly skips this class's override, which labels mDrawerMenu.
		// Item 1 of this sheet then reads remove from or add to blacklist, depending on
		// inBlackList.
		if (inBlackList) {
			super.setMenuNameOfActionSheet();
			actionSheet.setItemText(1, "移出黑名单");
		} else {
			super.setMenuNameOfActionSheet();
			actionSheet.setItemText(1, "加入黑名单");
		}

	}

	View.OnClickListener clickListener = new BlacklistMenuClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView and viewHelper must both exist before initViews, which finds views and
		// updates sections through viewHelper.
		viewHelper = new a_2(this);
		setContentView(R.layout.personal_center_card);
		initViews();
		setNeedChkStartPwd(false);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes getIntent return the new extras, so initViews and the onResume that
		// follows load the newly requested card.
		this.setIntent(intent);
		initViews();
	}

	@Override
	public void initBackOfActionBar() {
		// The back view is looked up in this layout; when it is absent, nothing is set.
		mBackImageView = (ImageView) findViewById(R.id.transparent_actionbar_back);
		if (null != mBackImageView) {
			mBackImageView.setImageResource(R.drawable.transparent_actionbar_back);
			mBackImageView.setVisibility(View.VISIBLE);
			mBackImageView.setOnClickListener(new BackClickListener(this));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(logTag, "onActivityResult requestCode[" + requestCode
				+ "] resultCode[" + resultCode + "]");
		// Cancelled or failed results return before the base class sees them.
		if (resultCode != RESULT_OK) {
			return;
		}

		switch (requestCode) {
		case 0: {
			Log.d(logTag, "CAMERA_REQUEST_CODE , hasSDcard = " + AppHelper.hasSdCard());
			// Saving the camera image runs on a separate thread.
			SaveImageRunnable saveImageRunnable = new SaveImageRunnable(this);
			new SaveImageThread(this, saveImageRunnable).start();
		}
			break;
		case 1: {
			// A null data on the album result also returns before super.onActivityResult.
			if (data != null) {
				Uri uri = data.getData();
				// 如果是直接从相册获取
				startClipPicture(uri);
			} else {
				return;
			}
		}
			break;
		case 2: {
			if (data != null) {
				Bundle extras = data.getExtras();
				if (extras != null) {
					// Reads a bitmap from the data extra and shows it in the avatar view; nothing
					// is saved here.
					Bitmap photo = extras.getParcelable("data");
					BitmapDrawable drawable = new BitmapDrawable(photo);
					avatarView.setImageDrawable(drawable);
				}

			}
		}
			break;
		default:
			break;
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onResume() {
		Log.d(logTag, "onResume start ...");
		super.onResume();

		Log.d(logTag, "onResume start ...loadUserInfo");
		// load user information and associated ui
		if (cardType == 0) {
			// Runs on every resume. The own card's avatar and nickname come only from preferences,
			// since the basic-info reply does not overwrite them for cardType 0.
			avatarUrl = Preferences.getString("txz_avatar_url", "");
			loadAvatar(avatarUrl);
			final String name = Preferences.getString("txz_user_name", "");
			Log.d(logTag, "user name[" + name + "]");
			if (com.mirovik.sdaccountkey.util.StringUtils.isEmpty(name)
					|| "null".equals(name)) {
				nicknameView.setText("未设置昵称");
			} else {
				nicknameView.setText(name);
			}

			loadBasicUserInfo();

		} else {
			// load by target mid
			if (!targetMid.equals("-1")) {
				loadBasicUserInfo();
			} else {
				// load by target minimum info

				avatarUrl = (String) getIntent().getStringExtra("userphoto");
				loadAvatar((String) getIntent().getStringExtra("userphoto"));

				final String name = getIntent().getStringExtra("username");
				if (com.mirovik.sdaccountkey.util.StringUtils.isEmpty(name)
						|| "null".equals(name)) {
					nicknameView.setText("未设置昵称");
				} else {
					nicknameView.setText(name);
				}

				int uid = getIntent().getIntExtra("userid", 0);
				final String phone_num = getIntent().getStringExtra(
						"userphone");
				// A non-zero userid wins over a phone; with neither, the card cannot be loaded and
				// a toast is shown. Example: userid 0 with a userphone extra takes the phone
				// branch.
				if (uid != 0 || phone_num == null) {

					if (uid != 0) {
						Map<String, Object> baseParams = new HashMap<String, Object>();
						String sequence = "" + AppHelper.getSequence();
						Log.d(logTag, "sequence[" + sequence + "]");
						baseParams.put("sequence", sequence);

						String version = AppHelper.getVersion();
						Log.d(logTag, "version[" + version + "]");
						baseParams.put("version", version);

						String netFlag = AppHelper.getNetFlag();
						Log.d(logTag, "netFlag[" + netFlag + "]");
						baseParams.put("netFlag", netFlag);

						String ticket = AppConfig.getTicket(this, 961);
						Log.d(logTag, "ticket ready");
						baseParams.put("ticket", ticket);

						baseParams.put("userid", uid);
						Log.d(logTag, "uid[" + uid + "]");

						viewHelper.a(
								"http://users-api.example/handler/GetMidByUserId",
								baseParams, JSONObject.class,
								new MidQueryCallback(this));

					} else {
						loadingLayout.setVisibility(View.GONE);
						AppHelper.showToast(this, "获取用户信息失败，请检查网络设置");
					}
				} else {
					Map<String, Object> baseParams = new HashMap<String, Object>();
					String sequence = "" + AppHelper.getSequence();
					Log.d(logTag, "sequence[" + sequence + "]");
					baseParams.put("sequence", sequence);

					String version = AppHelper.getVersion();
					Log.d(logTag, "version[" + version + "]");
					baseParams.put("version", version);

					String netFlag = AppHelper.getNetFlag();
					Log.d(logTag, "netFlag[" + netFlag + "]");
					baseParams.put("netFlag", netFlag);

					String ticket = AppConfig.getTicket(this, 937);
					Log.d(logTag, "ticket ready");
					baseParams.put("ticket", ticket);

					// PhoneList carries the single phone number from the intent.
					baseParams.put("PhoneList", phone_num);
					Log.d(logTag, "PhoneList[" + phone_num + "]");

					viewHelper
							.a(
									"http://account-api.example/fk/yaoshi/batchqueryprofile",
									baseParams, JSONObject.class,
									new PhoneQueryCallback(this));

				}
			}
		}
	}

	@Override
	protected void setMenuNameOfActionSheet() {
		Log.d(logTag, "setMenuNameOfActionSheet start ...");
		super.setMenuNameOfActionSheet();
		// Labels items 1 and 2 of mDrawerMenu for taking a photo and choosing from the album.
		if (null != mDrawerMenu) {
			mDrawerMenu.setItemText(1, "拍照");
			mDrawerMenu.setItemText(2, "相册选择");
		}
	}

}
