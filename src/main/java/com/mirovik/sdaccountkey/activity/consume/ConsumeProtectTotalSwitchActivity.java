/*
 * Shows and flips the master consume-protection switch for one account. protectStatus 1 shows the
 * protected layout with the allowed-game list; any other value shows the disabled layout. onResume
 * queries protect info with a StatusLoadCallback and applies the current status. toggleProtection
 * logs the event through the application's db helper and updates the views. Leaving while the
 * switch is on and games is empty shows a warning that offers to open the game list.
 */
package com.mirovik.sdaccountkey.activity.consume;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.business.net.request.consume.ConsumeProtectService;
import com.mirovik.sdaccountkey.util.view.SlipButton;

import java.util.ArrayList;
import java.util.List;

public class ConsumeProtectTotalSwitchActivity extends BaseActivity {

	protected LinearLayout disabledLayout;
	protected RelativeLayout headerLayout;
	protected LinearLayout protectedLayout;
	protected TextView statusText;
	protected SlipButton protectSwitch;
	protected TextView headerText;
	protected TextView hintText;
	protected ListView gameList;
	protected String sndaId;
	protected int protectStatus;
	protected String account;
	ConsumeProtectService protectRequest;
	private TextView titleLabel;
	/**
	 * onBack and onBackPressed read its size to decide whether to warn.
	 */
	List games = new ArrayList(0);
	ProtectGameAdapter gameAdapter = null;

	private void initHeader() {
		this.titleLabel = ((TextView) findViewById(R.id.ak_actionbar_subtitle));
		// The subtitle and the switch listener are set only when the subtitle view exists.
		if (this.titleLabel != null) {
			this.titleLabel.setVisibility(View.VISIBLE);
			this.titleLabel.setText(this.account);
			this.protectSwitch
					.SetOnChangedListener(new SwitchChangeListener(this));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!chkNetworkValid()) {
			hideProgressDialog();
			return;
		}

		this.protectRequest.queryProtectInfo(this.sndaId,
				new StatusLoadCallback(this));
		// Applies the status already known from the intent or the last toggle while the query
		// runs.
		updateSwitchState();
	}

	void updateSwitchState() {
		// Only 1 counts as on. 0 and any other value show the disabled state.
		if (1 == this.protectStatus) {
			this.disabledLayout.setVisibility(View.GONE);
			this.protectedLayout.setVisibility(View.VISIBLE);

			this.protectSwitch.setNowChoose(true);
			this.statusText.setText("已开启保护，只有以下游戏允许消费点券");
			return;
		}

		this.disabledLayout.setVisibility(View.VISIBLE);
		this.protectedLayout.setVisibility(View.GONE);
		this.protectSwitch.setNowChoose(false);
		this.statusText.setText("立即开启，禁止所有游戏消费点券");
	}

	final void toggleProtection() {
		boolean isProtected = this.protectStatus == 1;
		// Turning off updates the views, shows a dialog, sends a queryProtectInfo request with a
		// CloseProtectCallback, then sets status 0. Turning on only changes local state and views.
		if (isProtected) {
			AkApplication.getDbHelper().recordEvent("消费保护", "关闭消费保护");
			this.disabledLayout.setVisibility(View.VISIBLE);
			this.protectedLayout.setVisibility(View.GONE);
			this.protectSwitch.setNowChoose(false);
			this.statusText.setText("立即开启，禁止所有游戏消费点券");

			showDialogLoading("正在加载...");
			this.protectRequest.queryProtectInfo(this.sndaId,
					new CloseProtectCallback(this));
			this.protectStatus = 0;
		} else {
			AkApplication.getDbHelper().recordEvent("消费保护", "开启消费保护");
			this.disabledLayout.setVisibility(View.GONE);
			this.protectedLayout.setVisibility(View.VISIBLE);
			this.protectSwitch.setNowChoose(true);
			this.statusText.setText("已开启保护，只有以下游戏允许消费点券");
			this.protectStatus = 1;
		}
		// Re-applies the views from the new protectStatus.
		updateSwitchState();
	}

	final void openGameList() {
		// These extra keys are the ones read by ConsumeProtectGameListActivity_.
		Intent intent = new Intent(this, ConsumeProtectGameListActivity_.class);
		intent.putExtra("account", this.account);
		intent.putExtra("sndaId", this.sndaId);
		startActivity(intent);
	}

	protected void initUi() {
		initBackOfActionBar();
		initTitleOfActionBar("消费保护");
		showDialogLoading("正在加载....");

		initHeader();

		this.gameAdapter = new ProtectGameAdapter(this);
		this.gameList.setAdapter(this.gameAdapter);
	}

	public void showNoGameWarning() {
		// The positive button goes to ConfirmSetGameListener. The negative button goes to
		// DismissDialogListener.
		showSimpleContentDialog("提示", "至少设置一款允许消费点券的游戏，否则消费保护失效。",
				"去设置", "不设置保护", new ConfirmSetGameListener(this),
				new DismissDialogListener(this));
	}

	protected void onEditClick() {
		openGameList();
	}

	// Protection without any allowed game has no effect, so warn before leaving.
	@Override
	public void onBack() {
		if ((this.protectSwitch.isNowChoose())
				&& (this.games.size() == 0)) {
			showNoGameWarning();
			return;
		}
		super.onBack();
	}

	@Override
	public void onBackPressed() {
		// Same rule as onBack, applied to the system back path.
		if ((this.protectSwitch.isNowChoose())
				&& (this.games.size() == 0)) {
			showNoGameWarning();
			return;
		}
		super.onBackPressed();
	}
}
