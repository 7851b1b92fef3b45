/*
 * Builds the settings tab. onCreateView inflates one layout, fills each reusable row with a title,
 * a hidden subtitle and an icon, and attaches a small listener class per row that holds this
 * fragment. Those listeners read the package-visible activity, updateChecker and
 * lastUpdateCheckTime fields, so onCreateView stores getActivity() in activity before creating any
 * of them. Logout uses an action sheet whose button text setMenuNameOfActionSheet sets. The other
 * lifecycle overrides only log and call the superclass.
 */
package com.mirovik.sdaccountkey.ui.setting;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseFragment;
import com.mirovik.sdaccountkey.ui.home.TXZMainActivity;
import com.mirovik.sdaccountkey.ui.update.UpdateChecker;
import com.quararex.whq.android.util.AppUtils;

public class TXZSettingsFragment extends BaseFragment{


	/**
	 * Log tag derived from the class name, so it follows a rename.
	 */
	private static final String TAG = TXZSettingsFragment.class.getSimpleName();

	/**
	 * Cached host activity, used by the row listeners as Intent context. It is set in onCreateView
	 * and stays null until the view is first created.
	 */
	Activity activity;
	/**
	 * Created lazily by UpdateCheckClickListener on the first check and reused afterwards.
	 */
	UpdateChecker updateChecker;
	/**
	 * Time of the last update check, in milliseconds. It is initialised at construction, so a tap
	 * within 1500 ms of creating the fragment is ignored by UpdateCheckClickListener.
	 */
	long lastUpdateCheckTime = System.currentTimeMillis();

	private RelativeLayout messageRow;

	@Override
	public void onAttach(Activity activity) {
		Log.d(TAG, "onAttach start ...");

		super.onAttach(activity);
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d(TAG, "onCreate start ...");

		super.onCreate(savedInstanceState);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.d(TAG, "onCreateView start ...");

		// With a null parent, the root element's layout_ attributes from the XML are not applied
		// against the container.
		View viewMain = inflater.inflate(R.layout.txz_set_main, null);
		// Must be assigned before the listeners below are created, since they read it when
		// building Intents.
		activity = getActivity();

		((TextView) viewMain.findViewById(R.id.txtView_main_title)).setText("设置");

		// The shade image belongs to the host activity's layout, not to viewMain, so it is looked
		// up on activity. mShadeBgImageView is inherited from the base class.
		mShadeBgImageView = (ImageView) activity.findViewById(R.id.bgShadeImage);

		// 注销
		Button btnLogout = (Button) viewMain.findViewById(R.id.btn_set_logout);
		btnLogout.setOnClickListener(new LogoutClickListener(this));

		// 个人中心
		RelativeLayout personalCenterRow = (RelativeLayout) viewMain.findViewById(R.id.row_personal_center);
		((TextView) personalCenterRow.findViewById(R.id.txtView_title)).setText("个人中心");
		((TextView) personalCenterRow.findViewById(R.id.txtView_subtitle)).setVisibility(View.GONE);
		((ImageView) personalCenterRow.findViewById(R.id.imgView_thumb)).setImageResource(R.drawable.setting_personal_center);
		// Every row shares the same child ids for title, subtitle and thumbnail, so only the text,
		// icon and listener differ between rows.
		personalCenterRow.setOnClickListener(new PersonalCenterClickListener(this));

		// 插件中心
		RelativeLayout pluginListRow = (RelativeLayout) viewMain.findViewById(R.id.row_plugin_list);
		((TextView) pluginListRow.findViewById(R.id.txtView_title)).setText("插件中心");
		((TextView) pluginListRow.findViewById(R.id.txtView_subtitle)).setVisibility(View.GONE);
		((ImageView) pluginListRow.findViewById(R.id.imgView_thumb)).setImageResource(R.drawable.setting_plugin_list);
		pluginListRow.setOnClickListener(new PluginListClickListener(this));

		// 消息设置
		messageRow = (RelativeLayout) viewMain.findViewById(R.id.row_message_setting);
		((TextView) messageRow.findViewById(R.id.txtView_title)).setText("消息设置");
		((TextView) messageRow.findViewById(R.id.txtView_subtitle)).setVisibility(View.GONE);
		((ImageView) messageRow.findViewById(R.id.imgView_thumb)).setImageResource(R.drawable.setting_msg);
		messageRow.setOnClickListener(new MsgSettingClickListener(this));

		// 设置动态密码前缀
		RelativeLayout dkPrefixRow = (RelativeLayout) viewMain.findViewById(R.id.row_dk_prefix);
		((TextView) dkPrefixRow.findViewById(R.id.txtView_title)).setText("设置动态密码前缀");
		((TextView) dkPrefixRow.findViewById(R.id.txtView_subtitle)).setVisibility(View.GONE);
		((ImageView) dkPrefixRow.findViewById(R.id.imgView_thumb)).setImageResource(R.drawable.setting_dynamic_pwd);
		// PrefixClickListener picks the target screen at click time, so a change to the stored
		// flag takes effect without rebuilding this view.
		dkPrefixRow.setOnClickListener(new PrefixClickListener(this));

		//设置手势锁
		RelativeLayout gestureLockRow = (RelativeLayout) viewMain.findViewById(R.id.row_gesture_lock);
		((TextView) gestureLockRow.findViewById(R.id.txtView_title)).setText("设置软件启动密码");
		((TextView) gestureLockRow.findViewById(R.id.txtView_subtitle)).setVisibility(View.GONE);
		((ImageView) gestureLockRow.findViewById(R.id.imgView_thumb)).setImageResource(R.drawable.setting_gesture_lock);
		// The gesture lock mode, set or modify, is likewise chosen when the row is clicked, from
		// whether a key is stored.
		gestureLockRow.setOnClickListener(new GestureLockClickListener(this));

		//切换手机号码
		RelativeLayout changePhoneNoRow = (RelativeLayout) viewMain.findViewById(R.id.row_change_phone_no);
		((TextView) changePhoneNoRow.findViewById(R.id.txtView_title)).setText("切换手机号码");
		((TextView) changePhoneNoRow.findViewById(R.id.txtView_subtitle)).setVisibility(View.GONE);
		((ImageView) changePhoneNoRow.findViewById(R.id.imgView_thumb)).setImageResource(R.drawable.setting_changephone);
		changePhoneNoRow.setOnClickListener(new PhoneRegisterClickListener(this));

		// 检查更新
		RelativeLayout updateRow = (RelativeLayout) viewMain.findViewById(R.id.row_update);
		// The title combines the app name with the version. For example, name "X" and version 2.1
		// give "X (V2.1)".
		String versionName = getResources().getString(R.string.app_name) + " (V" + AppUtils.getVersionName(TXZSettingsFragment.this.getActivity()) + ")";
		((TextView) updateRow.findViewById(R.id.txtView_title)).setText(versionName);
		((TextView) updateRow.findViewById(R.id.txtView_subtitle)).setVisibility(View.GONE);
		((ImageView) updateRow.findViewById(R.id.imgView_thumb)).setImageResource(R.drawable.setting_update);
		// This listener checks the network and ignores taps closer than 1500 ms apart.
		updateRow.setOnClickListener(new UpdateCheckClickListener(this));

		// 使用帮助
		RelativeLayout helpRow = (RelativeLayout) viewMain.findViewById(R.id.row_help);
		((TextView) helpRow.findViewById(R.id.txtView_title)).setText("使用帮助");
		((TextView) helpRow.findViewById(R.id.txtView_subtitle)).setVisibility(View.GONE);
		((ImageView) helpRow.findViewById(R.id.imgView_thumb)).setImageResource(R.drawable.setting_help);
		helpRow.setOnClickListener(new HelpClickListener(this));

		//分享授权管理
		RelativeLayout shareAuthRow = (RelativeLayout) viewMain.findViewById(R.id.row_share_auth);
		((TextView) shareAuthRow.findViewById(R.id.txtView_title)).setText("分享授权管理");
		((TextView) shareAuthRow.findViewById(R.id.txtView_subtitle)).setVisibility(View.GONE);
		((ImageView) shareAuthRow.findViewById(R.id.imgView_thumb)).setImageResource(R.drawable.icon_plugin_laba);
		shareAuthRow.setOnClickListener(new OpenSharePermissionListener(this));

		// 反馈
		RelativeLayout feedbackRow = (RelativeLayout) viewMain.findViewById(R.id.row_feedback);
		((TextView) feedbackRow.findViewById(R.id.txtView_title)).setText("反馈");
		((TextView) feedbackRow.findViewById(R.id.txtView_subtitle)).setVisibility(View.GONE);
		((ImageView) feedbackRow.findViewById(R.id.imgView_thumb)).setImageResource(R.drawable.setting_feedback);
		feedbackRow.setOnClickListener(new FeedbackClickListener(this));

		// 关于
		RelativeLayout aboutRow = (RelativeLayout) viewMain.findViewById(R.id.row_about);
		((TextView) aboutRow.findViewById(R.id.txtView_title)).setText("关于");
		((TextView) aboutRow.findViewById(R.id.txtView_subtitle)).setVisibility(View.GONE);
		((ImageView) aboutRow.findViewById(R.id.imgView_thumb)).setImageResource(R.drawable.setting_about);
		aboutRow.setOnClickListener(new AboutClickListener(this));
		
		// The cast requires the host to be TXZMainActivity; any other host throws
		// ClassCastException here. The update row's extra icon is shown only if isReady() is true
		// at view creation, and it is not updated later until the view is rebuilt.
		if (((TXZMainActivity)getActivity()).isReady()) {
			ImageView  conPoint = (ImageView)updateRow.findViewById(R.id.row_icon);
			conPoint.setVisibility(View.VISIBLE);
		}

		// 私信黑名单		
		RelativeLayout blacklistRow = (RelativeLayout) viewMain.findViewById(R.id.blacklist);
		((TextView) blacklistRow.findViewById(R.id.txtView_title)).setText("私信黑名单");
		((TextView) blacklistRow.findViewById(R.id.txtView_subtitle)).setVisibility(View.GONE);
		((ImageView) blacklistRow.findViewById(R.id.imgView_thumb)).setImageResource(R.drawable.setting_blacklist);
		blacklistRow.setOnClickListener(new BlacklistClickListener(this));

		// Nothing is restored from savedInstanceState; every row is configured from scratch each
		// time.
		return viewMain;
	}

	/**
	 * Opens the one-button action sheet (its button is named in setMenuNameOfActionSheet) whose
	 * button sends the logout.
	 */
	static void showLogoutConfirm(TXZSettingsFragment fragment, View.OnClickListener listener) {
		// Being static and package-visible, this can be called by other classes in this package
		// with just the fragment and a listener.
		fragment.openActionSheet(1, listener);
	}

	public void onResume() {
		Log.d(TAG, "onResume start ...");

		super.onResume();
	}


	@Override
	public void onSaveInstanceState(Bundle outState) {
		Log.d(TAG, "onSaveInstanceState start ...");

		super.onSaveInstanceState(outState);
	}

	/**
	 * @see com.mirovik.sdaccountkey.activity.BaseFragment#setMenuNameOfActionSheet()
	 */
	protected void setMenuNameOfActionSheet() {
		Log.d(TAG, "setMenuNameOfActionSheet start ...");

		// super runs first, so this label is applied after whatever the base class sets.
		super.setMenuNameOfActionSheet();

		// mDrawerMenu is inherited and may not exist yet, so the label is skipped when it is null.
		if (mDrawerMenu != null) {
			mDrawerMenu.setButtonText(1, "注销");
		}
	}

}
