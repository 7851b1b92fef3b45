/*
 * Collects and submits a booking with a big-client manager. onCreate builds the form and restores
 * earlier input from GlobalSettings when the saved mobile matches the current main phone number;
 * it also fills sndaList when the launch status is 2. Row clicks go through onClick to option
 * dialogs, account pickers or CRM_GameList screens, whose results come back in onActivityResult to
 * fill game, area and server and to request the role list. Submit validates each field in a fixed
 * order and copies every accepted value into preCalledEntity and GlobalSettings. It then saves
 * through preCalledService, or opens CRM_PreCalledFail when the network check fails.
 */
package com.mirovik.sdaccountkey.crm.ui;

import com.mirovik.sdaccountkey.activity.accountManage.TXZMultiAccountMgrActivity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.crm.help.AccountSelector;
import com.mirovik.sdaccountkey.crm.model.SndaIdUtils;
import com.mirovik.sdaccountkey.crm.model.UserDetail;
import com.mirovik.sdaccountkey.crm.service.CrmApiClient;
import com.mirovik.sdaccountkey.crm.service.CrmRequestApi;
import com.mirovik.sdaccountkey.crm.service.CallFilterApi;
import com.mirovik.sdaccountkey.crm.service.OpenGameApi;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.data.contact.SessionInfo;
import com.mirovik.sdaccountkey.ui.phoneverify.AccountPickerPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约大客户经理页面
 */
public class CRM_PrecalledBigClientManager extends BaseActivity {
	/**
	 * Account id sent with the date query, the character lookup and the booking; restored from the
	 * crm_pre_called_account setting when earlier input is reloaded.
	 */
	String accountId;
	private String gameId;
	private String areaId;
	private String serviceId;
	private OpenGameApi orderService;
	private CrmRequestApi accountService;
	private CrmApiClient preCalledService;
	private InputMethodManager inputMethodManager;
	private EditText nameEdit;
	private EditText phoneEdit;
	private RelativeLayout nameRow;
	private RelativeLayout dateRow;
	private RelativeLayout accountRow;
	private RelativeLayout helpRow;
	private RelativeLayout gameRow;
	private RelativeLayout giftRow;
	private RelativeLayout areaRow;
	RelativeLayout roleRow;
	TextView dateText;
	TextView typeText;
	TextView accountNameText;
	private TextView gameNameText;
	private TextView serviceNameText;
	private TextView areaNameText;
	/**
	 * Set from the launch status in onCreate: true makes the account row open AccountPickerPopup,
	 * false opens AccountSelector over sndaList.
	 */
	private boolean statusOneFlag = false;
	TextView roleText;
	EditText roleEdit;
	ImageView arrowImage;
	Button submitButton;
	/**
	 * SessionInfo entries parsed from the sndaIds extra when status is 2; stays empty otherwise.
	 */
	private List sndaList = new ArrayList(0);
	/**
	 * Default kept only when the txz_country_code setting is absent.
	 */
	String countryCode = "86";
	/**
	 * Shared buffer for whichever option dialog is open; each caller clears and refills it before
	 * showOptionDialog reads it.
	 */
	ArrayList optionList = new ArrayList(0);
	private com.a.b.c accountListener = new QuestionListCallback(this);
	private com.a.b.c gameListener = new RoleListCallback(this);
	String emptyText = "";
	/**
	 * Single instance filled by the submit chain; a later submit overwrites the same fields, and
	 * the whole object goes to saveBooking or is serialized into the CRM_PreCalledFail intent.
	 */
	private UserDetail preCalledEntity = new UserDetail();
	com.a.b.c saveListener = new PreCallBookingCallback(this);
	String preDate;
	String pendingText;
	ArrayList roleList, extraList;
	String mobile;
	/**
	 * Source for the date dialog; option type 1 copies it into optionList, so while it is empty
	 * the date row only shows the no-options toast.
	 */
	ArrayList dateList = new ArrayList(0);

	/**
	 * Appends a comma after every item, then cuts the last character: ["a","b"] builds "a,b," and
	 * returns "a,b". The only caller checks size() > 0 first, because an empty list would cut at
	 * index -1. onCreate splits the stored result back on commas.
	 */
	private static String joinComma(ArrayList list) {
		StringBuilder builder = new StringBuilder();
		for (String s : (ArrayList<String>) list) {
			builder.append(s);
			builder.append(",");
		}
		return builder.toString()
				.substring(0, builder.toString().length() - 1);
	}

	/**
	 * Asks preCalledService for the dates open to accountId; onCreate calls it while restoring a
	 * saved account, after accountId has been set.
	 */
	final void queryAccount() {
		preCalledService.getAvailableDates(accountId, new PreCallStatusCallback(
				this));
	}

	/**
	 * Type 1 (date) opens the dialog at once from dateList; type 2 only sends the mobile-question
	 * request through accountService with accountListener and opens no dialog here; any other
	 * value does nothing.
	 */
	private void chooseOption(int optionType) {
		if (optionType == 1) {
			optionList.clear();
			for (String s : (ArrayList<String>) dateList) {
				optionList.add(s);
			}
			showOptionDialog(optionType, "预约日期");
		} else if (optionType == 2) {
			accountService.queryMobileQuestions(accountListener);
		}
	}

	// 显示选择项的对话框
	final void showOptionDialog(int optionType, String title) {
		// A null or empty list shows a toast naming the title and builds no dialog; with title 角色
		// the toast reads 没有可选择的角色.
		if (optionList == null || optionList.size() == 0) {
			Toast.makeText(this, "没有可选择的" + title, Toast.LENGTH_SHORT).show();
			return;
		}
		LinearLayout layout = (LinearLayout) LayoutInflater.from(this)
				.inflate(R.layout.crm_pre_called_dialog_option, null);
		RadioGroup radioGroup = (RadioGroup) layout
				.findViewById(R.id.crm_pre_called_dialog_option_group);
		radioGroup.removeAllViews();
		for (String s : (ArrayList<String>) optionList) {
			RadioButton radioButton = (RadioButton) LayoutInflater.from(this)
					.inflate(R.layout.item_radio_button, null);
			radioButton.setText(s);
			radioButton.setOnCheckedChangeListener(new ItemCheckedListener(this, optionType));
			radioGroup.addView(radioButton, LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			// The current label of the field tied to the option type (1 date, 2 account type, 3
			// role) decides which button starts checked. An empty label checks none, and a
			// placeholder label matches only if an option has the same text.
			String lastSel = "";
			if (optionType == 1) {
				lastSel = dateText.getText().toString();
			} else if (optionType == 2) {
				lastSel = typeText.getText().toString();
			} else if (optionType == 3) {
				lastSel = roleText.getText().toString();
			}
			if (!lastSel.equals("") && s.equals(lastSel)) {
				radioGroup.check(radioButton.getId());
			}
		}

		// The radio group goes inside the shared dialog frame. OK and Cancel are made visible and
		// get listeners carrying the option type, and BaseActivity's showDialog displays the
		// result under the title.
		View dialog = LayoutInflater.from(this).inflate(
				R.layout.widget_dialog_layout, null);
		RelativeLayout contentLayout = (RelativeLayout) dialog
				.findViewById(R.id.dialog_content);
		contentLayout.addView(layout);
		Button btnOk = (Button) dialog.findViewById(R.id.dialog_button_ok);
		btnOk.setVisibility(View.VISIBLE);
		btnOk.setOnClickListener(new ConfirmSelectionClickListener(this, optionType));
		Button btnCancel = (Button) dialog
				.findViewById(R.id.dialog_button_cancel);
		btnCancel.setVisibility(View.VISIBLE);
		btnCancel.setOnClickListener(new DialogDismissClickListener(this));
		showDialog(title, dialog);
	}

	private void showKeyboard(EditText editText) {
		editText.requestFocus();
		// The InputMethodManager is looked up on first use and cached in the field.
		if (inputMethodManager == null) {
			inputMethodManager = (InputMethodManager) getBaseContext()
					.getSystemService(INPUT_METHOD_SERVICE);
		}
		// toggleSoftInput flips the keyboard state, so a tap while the keyboard is already showing
		// hides it instead of showing it again.
		inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}

	// VIP 等级足够时直接打开账号管理，否则先向服务端查询
	static void openVipAccountManager(CRM_PrecalledBigClientManager manager) {
		// A missing crm_vip_level reads as -1 and so takes the server path; levels 2 and up open
		// TXZMultiAccountMgrActivity with from=crm. The server path sends the ids from
		// SndaIdUtils.getSndaIds() and the main phone number, which is null when that setting is
		// unset.
		if (GlobalSettings.getInt2("crm_vip_level", -1) >= 2) {
			Intent intent = new Intent();
			intent.setClass(manager, TXZMultiAccountMgrActivity.class);
			intent.putExtra("from", "crm");
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			manager.startActivity(intent);
		} else {
			CallFilterApi userApi = new CallFilterApi(manager);
			String phone = GlobalSettings.getString2("ak_main_phonenum", null);
			userApi.filterUserOnCall(SndaIdUtils.getSndaIds(), phone,
					new SdidLookupCallback(manager));
		}
	}

	/**
	 * Greys out and disables the button before saveBooking, so repeated taps are ignored while the
	 * request runs; setSubmitEnabled restores the enabled style and state.
	 */
	final void setSubmitDisabled() {
		submitButton.setTextAppearance(this, R.style.SubmitButtonTextColor);
		submitButton.setBackgroundResource(R.drawable.crm_order_detail_btn_bg);
		submitButton.setEnabled(false);
	}

	/**
	 * Static entry points let code holding a manager reference open the account-type dialog,
	 * re-enable submit or show the two notice dialogs.
	 */
	static void showTypeOptionDialog(CRM_PrecalledBigClientManager manager, String title) {
		manager.showOptionDialog(2, title);
	}

	static void setSubmitEnabled(CRM_PrecalledBigClientManager manager) {
		manager.submitButton.setTextAppearance(manager, R.style.SubmitButtonTextColorEnabled);
		manager.submitButton.setBackgroundResource(R.drawable.crm_order_detail_btn_bg_enabled);
		manager.submitButton.setEnabled(true);
	}

	/**
	 * Offers to open the booking list while a booking is still pending; confirm and cancel each
	 * get their own listener.
	 */
	static void showPendingBookingDialog(CRM_PrecalledBigClientManager manager) {
		manager.showSimpleContentDialog("提示",
				"您好，您有未处理的预约，是否查看预约列表。",
				"确定", "取消", new OpenCallListClickListener(manager),
				new CancelDialogClickListener(manager));
	}

	/**
	 * Reports that the manager's near-term slots are full; the positive button is labelled for the
	 * VIP hotline.
	 */
	static void showBookingFullDialog(CRM_PrecalledBigClientManager manager) {
		manager.showSimpleContentDialog("提示",
				"您好，您的大客户经理近期预约已满，如有需要，请拨打贵宾热线。",
				"贵宾热线", "取消", new ManagerClickListener(manager),
				new CloseDialogClickListener(manager));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Branches on the result code: 993 fills the game, 991 the area and 992 the server. The
		// same numbers are passed as request codes when onClick launches CRM_GameList. Each branch
		// reads the name and id extras from data.
		if (resultCode == 993) {
			gameNameText.setTextColor(Color.parseColor("#454545"));
			gameNameText.setText(data.getStringExtra("name"));
			String newGameId = data.getStringExtra("id");
			// A different game clears everything below it: area and server go back to placeholder
			// text with id "0", and the role row returns to picker mode. For example, switching
			// gameId from "5" to "7" clears them, while picking "5" again keeps them.
			if (!newGameId.equals(gameId)) {
				areaNameText.setTextColor(Color.parseColor("#cccccc"));
				areaNameText.setText(getString(R.string.crm_pre_called_area));
				areaId = "0";
				serviceNameText.setTextColor(Color.parseColor("#cccccc"));
				serviceNameText
						.setText(getString(R.string.crm_pre_called_server));
				serviceId = "0";
				roleText.setTextColor(Color.parseColor("#cccccc"));
				roleText.setText(getString(R.string.crm_pre_called_role));
				roleText.setVisibility(View.VISIBLE);
				arrowImage.setVisibility(View.VISIBLE);
				roleEdit.setHint(getString(R.string.crm_pre_called_role_edit_hint));
				roleEdit.setVisibility(View.GONE);
			}
			gameId = newGameId;
			// The chosen game is also stored as crm_gift_appid, the same key onClick writes before
			// opening the area list.
			GlobalSettings.putString("crm_gift_appid", gameId);
			giftRow.setOnClickListener(this);
		} else if (resultCode == 991) {
			areaNameText.setTextColor(Color.parseColor("#454545"));
			areaNameText.setText(data.getStringExtra("name"));
			String newAreaId = data.getStringExtra("id");
			// A new area keeps the game but resets the server and the role in the same way.
			if (!newAreaId.equals(areaId)) {
				serviceNameText.setTextColor(Color.parseColor("#cccccc"));
				serviceNameText
						.setText(getString(R.string.crm_pre_called_server));
				serviceId = "0";
				roleText.setTextColor(Color.parseColor("#cccccc"));
				roleText.setText(getString(R.string.crm_pre_called_role));
				roleText.setVisibility(View.VISIBLE);
				arrowImage.setVisibility(View.VISIBLE);
				roleEdit.setHint(getString(R.string.crm_pre_called_role_edit_hint));
				roleEdit.setVisibility(View.GONE);
			}
			areaId = newAreaId;
			areaRow.setOnClickListener(this);
		} else if (resultCode == 992) {
			serviceNameText.setTextColor(Color.parseColor("#454545"));
			serviceNameText.setText(data.getStringExtra("name"));
			serviceId = data.getStringExtra("id");
			// Picking a server starts the role lookup for the current game, area, server and
			// account, with gameListener receiving the result; all four ids should already be set
			// at this point.
			showDialogLoading("正在检查游戏角色");
			orderService.getGameCharactersList(gameId, areaId, serviceId,
					accountId, gameListener);
		}
	}

	@Override
	public void onClick(View v) {
		// One Intent serves every case; it is filled only by the branches that launch an activity.
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.pre_called_name:
			showKeyboard(nameEdit);
			break;
		case R.id.pre_called_date:
			chooseOption(1);
			break;
		case R.id.pre_called_account_type:
			chooseOption(2);
			break;
		case R.id.pre_called_account:
			// statusOneFlag selects the picker; both pickers report the choice through callbacks
			// built on this activity.
			if (statusOneFlag) {
				AccountPickerPopup  accountPickerPopup = new AccountPickerPopup(this);
				accountPickerPopup.showPicker(new ActiveSelectCallback(this));
			} else {
				AccountSelector ap = new AccountSelector(this, sndaList);
				ap.showAccountPopup(new ProductSelectCallback(this));
			}
			break;
		case R.id.pre_called_game:
			intent.setClass(this, CRM_GameList.class);
			intent.putExtra("from", "pre_called_game");
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// The game, gift (area) and server rows all open CRM_GameList, told apart by the from
			// extra and the request code.
			startActivityForResult(intent, 993);
			break;
		case R.id.pre_called_gift:
			intent.setClass(this, CRM_GameList.class);
			intent.putExtra("from", "area");
			intent.putExtra("giftgame", gameId);
			GlobalSettings.putString("crm_gift_appid", gameId);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivityForResult(intent, 991);
			break;
		case R.id.pre_called_server:
			intent.setClass(this, CRM_GameList.class);
			intent.putExtra("area", areaId);
			intent.putExtra("from", "server");
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivityForResult(intent, 992);
			break;
		case R.id.pre_called_role:
			// A visible roleText means picker mode: the dialog lists roleList, or shows the
			// no-options toast when roleList is null. Otherwise the row focuses roleEdit, but only
			// while it is enabled.
			if (roleText.getVisibility() == View.VISIBLE) {
				optionList.clear();
				if (roleList != null) {
					optionList.addAll(roleList);
				}
				showOptionDialog(3, "角色");
			} else {
				if (roleEdit.isEnabled()) {
					showKeyboard(roleEdit);
				}
			}
			break;
		case R.id.pre_called_submit:
			// Fields are checked in this order: name, date, account type, account, game, area,
			// server, role. The first missing one shows its hint as a toast and breaks out of the
			// switch. Every value accepted before it has already been written to GlobalSettings,
			// ready to restore on the next visit.
			try {
				String name = nameEdit.getText().toString().trim();
				if (name == null || name.equals("")) {
					Toast.makeText(this, getString(R.string.crm_pre_called_name),
							Toast.LENGTH_SHORT).show();
					break;
				} else {
					preCalledEntity.setLevel(name);
					GlobalSettings.putString("crm_pre_called_name", name);
					// The mobile comes from the main phone setting, not from phoneEdit. It is
					// saved so that onCreate can tell whether the stored input belongs to this
					// number.
					mobile = GlobalSettings.getString2("ak_main_phonenum", "");
					GlobalSettings.putString("crm_pre_called_mobile", mobile);
					preCalledEntity.setServer(mobile);
					String hint = getString(R.string.crm_pre_called_date);
					String date = dateText.getText().toString();
					preDate = date;
					// A label equal to its hint string counts as unset, because unselected rows
					// show the hint text.
					if (date == null || date.equals("") || date.equals(hint)) {
						Toast.makeText(this, hint, Toast.LENGTH_SHORT).show();
						break;
					} else {
						preCalledEntity.setJob(date);
					}
					hint = getString(R.string.crm_pre_called_account_type);
					String type = typeText.getText().toString();
					if (type == null || type.equals("") || type.equals(hint)) {
						Toast.makeText(this, hint, Toast.LENGTH_SHORT).show();
						break;
					} else {
						preCalledEntity.setGuild(type);
					}
					hint = getString(R.string.crm_pre_called_account);
					String account = accountNameText.getText().toString();
					if (account == null || account.equals("")
							|| account.equals(hint)) {
						Toast.makeText(this, hint, Toast.LENGTH_SHORT).show();
						break;
					} else {
						// The account id and its display name go into the entity separately; the
						// id is whatever accountId currently holds.
						preCalledEntity.setGender(accountId);
						preCalledEntity.setRegion(account);
						GlobalSettings.putString("crm_pre_called_account", accountId);
						GlobalSettings.putString("crm_pre_called_accountname",
								account);
					}
					hint = getString(R.string.crm_pre_called_game);
					String game = gameNameText.getText().toString();
					if (game == null || game.equals("") || game.equals(hint)) {
						Toast.makeText(this, hint, Toast.LENGTH_SHORT).show();
						break;
					} else {
						preCalledEntity.setStatus(gameId);
						GlobalSettings.putString("crm_pre_called_gameid", gameId);
						GlobalSettings.putString("crm_pre_called_gamename", game);
					}
					hint = getString(R.string.crm_pre_called_area);
					String area = areaNameText.getText().toString();
					if (area == null || area.equals("") || area.equals(hint)) {
						Toast.makeText(this, hint, Toast.LENGTH_SHORT).show();
						break;
					} else {
						preCalledEntity.setBirthday(areaId);
						GlobalSettings.putString("crm_pre_called_areaid", areaId);
						GlobalSettings.putString("crm_pre_called_areaname", area);
					}
					hint = getString(R.string.crm_pre_called_server);
					String server = serviceNameText.getText().toString();
					if (server == null || server.equals("")
							|| server.equals(hint)) {
						Toast.makeText(this, hint, Toast.LENGTH_SHORT).show();
						break;
					} else {
						preCalledEntity.setAnswer(serviceId);
						GlobalSettings
								.putString("crm_pre_called_serviceid", serviceId);
						GlobalSettings.putString("crm_pre_called_servicename",
								server);
					}
					String role;
					// A hidden roleText means free-text mode (edit type 2). Otherwise the row is
					// in picker mode (type 1), and roleList is also stored comma-joined so
					// onCreate can rebuild it.
					if (roleText.getVisibility() == View.GONE) {
						hint = getString(R.string.crm_pre_called_role_edit_hint);
						role = roleEdit.getText().toString();
						GlobalSettings.putInt("crm_pre_called_role_edit_type", 2);
					} else {
						hint = getString(R.string.crm_pre_called_role);
						role = roleText.getText().toString();
						GlobalSettings.putInt("crm_pre_called_role_edit_type", 1);
						if (roleList != null && roleList.size() > 0) {
							GlobalSettings.putString("crm_pre_called_roles",
									joinComma(roleList));
						}
					}
					if (role == null || role.equals("") || role.equals(hint)) {
						Toast.makeText(this, hint, Toast.LENGTH_SHORT).show();
						break;
					} else {
						GlobalSettings.putString("crm_pre_called_role", role);
						preCalledEntity.setLastLogin(role);
					}
					// When the network check fails, the filled entity is passed to
					// CRM_PreCalledFail as a Serializable extra instead of being sent.
					if (chkNetworkValid()) {
						setSubmitDisabled();
						preCalledService.saveBooking(preCalledEntity,
								saveListener);
					} else {
						intent.setClass(this, CRM_PreCalledFail.class);
						Bundle bd = new Bundle();
						bd.putSerializable("crm_pre_called_entity_save_fail",
								preCalledEntity);
						intent.putExtras(bd);
						startActivity(intent);
					}
				}
			} catch (Exception e) {
				// Any exception in the chain is printed and reported with a fixed toast.
				e.printStackTrace();
				Toast.makeText(this, "转换成UTF-8编码失败", Toast.LENGTH_SHORT).show();
			}
			break;
		default:
			break;
		}
		// Every click, including early breaks out of validation, reaches BaseActivity.onClick
		// afterwards.
		super.onClick(v);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crm_pre_bigclient_manager);
		orderService = new OpenGameApi(this);
		accountService = new CrmRequestApi(this);
		preCalledService = new CrmApiClient(this);

		Intent intent = getIntent();
		String ids = intent.getStringExtra("sndaIds");
		// Status 1 uses the account picker popup and status 2 parses the sndaIds extra; any other
		// value leaves statusOneFlag false and sndaList empty.
		int status = intent.getIntExtra("status", 0);
		if (status == 1) {
			statusOneFlag = true;
		} else if (status == 2) {
			statusOneFlag = false;
			// Parsing trace: [{"a":1},{"b":2}] loses its brackets and splits on commas into
			// {"a":1} and {"b":2}. The text before each colon, stripped of braces and quotes,
			// gives tokens a and b. Each entry's accountId comes from
			// SndaIdUtils.getDisplayNameBySndaId.
			ids = ids.replace("[", "");
			ids = ids.replace("]", "");
			String[] idSplitList = ids.split(",");
			SessionInfo sessionInfo;

			for (String s : idSplitList) {
				String[] ss = s.split(":");
				sessionInfo = new SessionInfo();
				ss[0] = ss[0].replace("{", "");
				ss[0] = ss[0].replace("}", "");
				ss[0] = ss[0].replace("\"", "");
				sessionInfo.setToken(ss[0]);
				sessionInfo.setAccountId(SndaIdUtils.getDisplayNameBySndaId(ss[0]));
				sndaList.add(sessionInfo);
			}
		}
		String key = "txz_country_code";
		countryCode = GlobalSettings.getString2(key, countryCode);
		nameRow = (RelativeLayout) findViewById(R.id.pre_called_name);
		nameRow.setOnClickListener(this);
		dateRow = (RelativeLayout) findViewById(R.id.pre_called_date);
		accountRow = (RelativeLayout) findViewById(R.id.pre_called_account_type);
		helpRow = (RelativeLayout) findViewById(R.id.pre_called_account);
		gameRow = (RelativeLayout) findViewById(R.id.pre_called_game);
		giftRow = (RelativeLayout) findViewById(R.id.pre_called_gift);
		areaRow = (RelativeLayout) findViewById(R.id.pre_called_server);
		roleRow = (RelativeLayout) findViewById(R.id.pre_called_role);
		nameEdit = (EditText) findViewById(R.id.pre_called_name_edit);
		phoneEdit = (EditText) findViewById(R.id.pre_called_phone_edit);
		phoneEdit.setEnabled(false);
		dateText = (TextView) findViewById(R.id.pre_called_date_text);
		typeText = (TextView) findViewById(R.id.pre_called_account_type_text);
		accountNameText = (TextView) findViewById(R.id.pre_called_account_text);
		gameNameText = (TextView) findViewById(R.id.pre_called_game_text);
		areaNameText = (TextView) findViewById(R.id.pre_called_area_text);
		serviceNameText = (TextView) findViewById(R.id.pre_called_server_text);
		roleText = (TextView) findViewById(R.id.pre_called_role_text);
		roleEdit = (EditText) findViewById(R.id.pre_called_role_edit);
		arrowImage = (ImageView) findViewById(R.id.pre_called_role_arrow);
		submitButton = (Button) findViewById(R.id.pre_called_submit);
		initTitleOfActionBar("预约大客户经理");
		initBackOfActionBar();
		final String KEY_PRE_CALLED_MOBILE = "crm_pre_called_mobile";
		mobile = GlobalSettings.getString2("ak_main_phonenum", "");
		String lastMobile = GlobalSettings.getString2(KEY_PRE_CALLED_MOBILE, "");
		// Stored input is reloaded only when it was saved for the current main phone number. Each
		// saved name is shown in dark text with its id restored, and each missing one shows its
		// placeholder in light text.
		if (lastMobile.equals(mobile)) {
			String name = GlobalSettings.getString2("crm_pre_called_name", "");
			nameEdit.setText(name);
			if (name.equals("")) {
				nameEdit.setHint(getString(R.string.crm_pre_called_name));
			} else {
				nameEdit.setText(name);
			}

			String accountname = GlobalSettings.getString2(
					"crm_pre_called_accountname", "");
			if (accountname.equals("")) {
				accountNameText
						.setText(getString(R.string.crm_pre_called_account));
				accountNameText.setTextColor(Color.parseColor("#cccccc"));
			} else {
				accountNameText.setText(accountname);
				accountNameText.setTextColor(Color.parseColor("#454545"));
				// Restoring an account also requests its available dates.
				accountId = GlobalSettings.getString2("crm_pre_called_account", "");
				queryAccount();
			}
			String gamename = GlobalSettings.getString2("crm_pre_called_gamename",
					"");
			if (gamename.equals("")) {
				gameNameText.setText(getString(R.string.crm_pre_called_game));
				gameNameText.setTextColor(Color.parseColor("#cccccc"));
			} else {
				gameNameText.setText(gamename);
				gameNameText.setTextColor(Color.parseColor("#454545"));
				gameId = GlobalSettings.getString2("crm_pre_called_gameid", "");
			}
			String areaname = GlobalSettings.getString2("crm_pre_called_areaname",
					"");
			if (areaname.equals("")) {
				areaNameText.setText(getString(R.string.crm_pre_called_area));
				areaNameText.setTextColor(Color.parseColor("#cccccc"));
			} else {
				areaNameText.setText(areaname);
				areaNameText.setTextColor(Color.parseColor("#454545"));
				areaId = GlobalSettings.getString2("crm_pre_called_areaid", "");
			}
			String servicename = GlobalSettings.getString2(
					"crm_pre_called_servicename", "");
			if (servicename.equals("")) {
				serviceNameText
						.setText(getString(R.string.crm_pre_called_server));
				serviceNameText.setTextColor(Color.parseColor("#cccccc"));
			} else {
				serviceNameText.setText(servicename);
				serviceNameText.setTextColor(Color.parseColor("#454545"));
				serviceId = GlobalSettings.getString2("crm_pre_called_serviceid", "");
			}
			// Edit type 1, the default, restores picker mode and rebuilds roleList from the
			// comma-joined crm_pre_called_roles; type 2 restores free-text mode. The role row gets
			// its click listener only in these two branches.
			int edittype = GlobalSettings.getInt2("crm_pre_called_role_edit_type",
					1);
			String role = GlobalSettings.getString2("crm_pre_called_role", "");
			if (edittype == 1) {
				// role为空的情况
				if (role.equals("")) {
					roleText.setText(getString(R.string.crm_pre_called_role));
					roleText.setTextColor(Color.parseColor("#cccccc"));
				} else {
					// role不为空的情况
					roleText.setText(role);
					roleText.setTextColor(Color.parseColor("#454545"));
				}
				roleEdit.setVisibility(View.GONE);
				roleText.setVisibility(View.VISIBLE);
				arrowImage.setVisibility(View.VISIBLE);
				roleRow.setOnClickListener(this);
				String roles = GlobalSettings
						.getString2("crm_pre_called_roles", "");
				if (!roles.equals("")) {
					if (roleList == null) {
						roleList = new ArrayList();
					}
					String[] rolesList = roles.split("\\,");
					for (String s : rolesList) {
						roleList.add(s);
					}
				}
			} else if (edittype == 2) {
				if (role.equals("")) {
					roleEdit.setHint(getString(R.string.crm_pre_called_role_edit_hint));
				} else {
					roleEdit.setText(role);
				}
				roleText.setVisibility(View.GONE);
				arrowImage.setVisibility(View.GONE);
				roleEdit.setVisibility(View.VISIBLE);
				roleRow.setOnClickListener(this);
			}
		}
		// The back image is given a different drawable and an OpenCallListAltClickListener. The
		// phone field and the listeners for date, account type, account, game, gift, server and
		// submit are set only when this view exists in the layout.
		mBackImageView = (ImageView) findViewById(R.id.action_bar_back);
		if (mBackImageView != null) {
			mBackImageView
					.setImageResource(R.drawable.round_btn_bg_double_horizontal);
			mBackImageView.setVisibility(View.VISIBLE);
			mBackImageView.setOnClickListener(new OpenCallListAltClickListener(this));
			mobile = GlobalSettings.getString2("ak_main_phonenum", "");
			phoneEdit.setText(mobile);
			dateRow.setOnClickListener(this);
			accountRow.setOnClickListener(this);
			helpRow.setOnClickListener(this);
			gameRow.setOnClickListener(this);
			giftRow.setOnClickListener(this);
			areaRow.setOnClickListener(this);
			submitButton.setOnClickListener(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
