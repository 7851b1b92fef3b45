/*
 * Screen with a switch that sets whether the user's G问 information is public. The switch is drawn
 * from the stored preference txz_user_gask_ispublic, which defaults to true, on every resume.
 * updateGaskPermission sends the chosen value to the server through requester, which onCreate
 * creates. handleUpdateResult saves the new value only when the response Code is 0 and then
 * redraws the switch from the preference, so a failed change snaps the switch back to its last
 * saved state.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.a.a_2;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.AppConfig;
import com.mirovik.sdaccountkey.app.AppConstants;
import com.mirovik.sdaccountkey.app.AppHelper;
import com.mirovik.sdaccountkey.app.Preferences;
import com.mirovik.sdaccountkey.ui.BaseActivity;
import com.mirovik.sdaccountkey.ui.view.SlipButton;
import com.mirovik.sdaccountkey.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Module G问信息公开页面Activity
 */
public class TXZPersonalGaskPermissionActivity extends BaseActivity {
	static final String logTag = TXZPersonalGaskPermissionActivity.class.getSimpleName();
	private final int pageType = 1;
	private RelativeLayout publicLayout;
	private SlipButton slipButton;	// G问信息公开开关

	/**
	 * Created in onCreate and null until then, so updateGaskPermission can run only after
	 * onCreate.
	 */
	a_2 requester;

	/**
	 * 处理修改G问信息公开设置的返回结果
	 */
	static void handleUpdateResult(TXZPersonalGaskPermissionActivity activity, JSONObject result, boolean isPublic) {
		activity.hideDialog();
		// A null result is treated as a network failure; the preference is left unchanged, so
		// refreshSwitch undoes the user's toggle.
		if (result == null) {
			AppHelper.showToast(activity, "修改失败，请检查网络设置");
			activity.refreshSwitch();
		} else {
			Log.d(logTag, "modify gask permission result [" + result.toString() + "]");
			try {
				// If Code is missing, getInt throws and the catch below skips saving, but the
				// switch is still refreshed at the end.
				int code = result.getInt("Code");
				String message = result.optString("Message");
				if (code != 0) {
					if (StringUtils.isEmpty(message)) {
						AppHelper.showToast(activity, "修改失败!");
						activity.refreshSwitch();
						return;
					}
					AppHelper.showToast(activity, "修改失败[" + message + "]");
					activity.refreshSwitch();
					return;
				}
				// Reached only when Code is 0, so only a confirmed change is stored.
				Preferences.putBoolean("txz_user_gask_ispublic", isPublic);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			activity.refreshSwitch();
		}
	}

	/**
	 * 提交G问信息公开设置，未登录时先提示登录
	 */
	static void updateGaskPermission(TXZPersonalGaskPermissionActivity activity, boolean isPublic) {
		// A null netFlag is treated as not logged in, so the login prompt is shown and no request
		// is sent.
		if (AppHelper.getNetFlag() == null) {
			AppHelper.promptLogin(activity, AppConstants.LoginMode.DEFAULT, activity, "");
		} else {
			activity.showDialogLoading(activity.getResources().getString(R.string.loading));
			Map<String, Object> params = new HashMap<String, Object>();
			String sequence = "" + AppHelper.getSequence();
			Log.d(logTag, "sequence[" + sequence + "]");
			params.put("sequence", sequence);
			String version = AppHelper.getVersion();
			Log.d(logTag, "version[" + version + "]");
			params.put("version", version);
			String netFlag = AppHelper.getNetFlag();
			Log.d(logTag, "netFlag[" + netFlag + "]");
			params.put("netFlag", netFlag);
			String ticket = AppConfig.getTicket(activity, 961);
			Log.d(logTag, "ticket[***]");
			params.put("ticket", ticket);
			// 服务端以0表示公开
			params.put("IsPublic", isPublic ? 0 : 1);
			// isPublic is passed to the response object so the value the user chose travels with
			// the reply rather than being re-read from the switch.
			activity.requester.a("https://ask.portal.example/handlerv2/UpdateUserByApp", params, JSONObject.class,
					new GaskUpdateResponse(activity, isPublic));
		}
	}

	final void refreshSwitch() {		
		// G问信息是否公开，默认公开
		boolean isPublic = Preferences.getBoolean("txz_user_gask_ispublic", true);
		Log.d(logTag, "isPublic:" + isPublic);

		// Setting the switch from code may trigger its change listener.
		slipButton.setChecked(isPublic);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requester = new a_2(this);

		setContentView(R.layout.txz_personal_gask_permission_activity);
		mTitleTextView = (TextView)findViewById(R.id.action_text);

		// 开关
		slipButton = (SlipButton)findViewById(R.id.gask_permission_switch);
		slipButton.setOnChangedListener(new GaskSwitchListener(this));

		// G问信息公开
		publicLayout = (RelativeLayout)findViewById(R.id.gask_permission);
		publicLayout.setOnClickListener(new GaskLayoutClickListener(this));

		// 设置返回按钮监听器
		initBackOfActionBar();
		mTitleTextView.setText("G问信息公开");
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 更新开关状态
		refreshSwitch();
	}
}
