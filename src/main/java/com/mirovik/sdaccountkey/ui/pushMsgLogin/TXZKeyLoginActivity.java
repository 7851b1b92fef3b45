/*
 * Activity that starts the background connection service for push login and shows the connection
 * state on one status button. On each resume, and on a tap of that button, connectOrPromptNetwork
 * does one of two things. With no network, it shows the disconnected state and offers the network
 * settings. With a network, it restarts a 300 ms poll timer and, the first time only, starts
 * AkConnectService and a KeyLoginServiceThread. Several fields are package-visible so those helper
 * classes can reach them. The static show methods and showDisconnectedState set the button's
 * background, icon, text, colour and clickability.
 */
package com.mirovik.sdaccountkey.ui.pushMsgLogin;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.service.AkConnectService;
import com.mirovik.sdaccountkey.ui.setting.TXZHelpActivity;
import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.util.GlobalSettings;

import java.util.Timer;

/**
 * <p>
 * title:TXZKeyLoginActivity
 * </p>
 * <p>
 * description:推送登录节点 , 进入后便开启连接服务
 * </p>
 */
public class TXZKeyLoginActivity extends BaseActivity {
	/**
	 * Fixed at 1, so onCreate always sets the one-key-login title and hint.
	 */
	private final int layoutMode = 1;
	private final static String TAG = TXZKeyLoginActivity.class.getSimpleName();

	// 连接服务状态显示
	RelativeLayout buttonLayout;
	// 状态图标
	ImageView statusIcon;
	// 状态文字
	TextView statusText;
	// 预留提示文字框(用于引导注册等)
	private TextView hintText;

	/**
	 * 检测任务的定时器
	 */
	Timer connectTimer = null;

	/**
	 * 连接心跳任务
	 */
	KeyLoginPollTask connectTask = null;

	/**
	 * 心跳次数(心跳间隔300毫秒)
	 */
	int retryCount = 6;
	/**
	 * 检测次数
	 */
	int attemptCount = 0;

	// 连接服务是否尚未启动
	/* package */ boolean serviceNotStarted = true;
	
	// 循环
	private KeyLoginServiceThread serviceMonitor = null;

	// 状态图标资源ID
	private int[] iconIds = new int[] { R.drawable.ic_ak_common_countdown_01,
			R.drawable.ic_ak_common_countdown_02,
			R.drawable.ic_ak_common_countdown_03,
			R.drawable.ic_ak_common_countdown_04,
			R.drawable.ic_ak_common_countdown_03,
			R.drawable.ic_ak_common_countdown_02 };

	// 状态图标
	Drawable[] iconDrawables = new Drawable[] { null, null, null, null, null,
			null };

	Handler uiHandler = new KeyLoginHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.d(TAG, "onCreate start ...");
		// 设置界面
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_key_login);
		// 设置图标
		for (int i = 0; i < iconDrawables.length; i++) {
			// Loads the six frames in the order 01, 02, 03, 04, 03, 02, so a pass through the
			// array plays the icon forward and then back.
			iconDrawables[i] = this.getResources().getDrawable(iconIds[i]);
		}
		// 状态框
		this.buttonLayout = (RelativeLayout) this
				.findViewById(R.id.btn_start_txon);
		// The activity handles clicks for both the status button and the help button, and onClick
		// dispatches them by view id.
		this.buttonLayout.setOnClickListener(this);
		// 状态图标
		this.statusIcon = (ImageView) this.findViewById(R.id.ic_txon_status);
		// 状态文字
		this.statusText = (TextView) this.findViewById(R.id.txt_txon_status);

		// 说明
		((ImageView) this.findViewById(R.id.btn_help))
				.setOnClickListener(this);
		// 提示
		this.hintText = (TextView) this.findViewById(R.id.txt_key_login_hint);
		// ActionBar
		initBackOfActionBar();
		if (this.layoutMode == 1) {
			initTitleOfActionBar("一键登录");

			// The default is true, so the first-use hint appears only when the flag is stored as
			// false. A missing flag counts as already used.
			if (!GlobalSettings.getBoolean2(
					"ak_pushlogin_used", true)) {
				// 尚未使用过推送登录
				this.hintText.setText("您可以去 www.account.example的账号中心体验");
			} else {
				// 已使用过推送登录
				this.hintText.setText("请对比登录框内的确认码是否一致");
			}
		}
	}

	
	/**
	 * 根据网络状况，决定建立连接或弹出让用户设置网络
	 */
	private void connectOrPromptNetwork() {
		// 网络不可用的时候, 显示特殊状态
		if (AppHelper.getNetworkInfo() == null) {
			// 未连接网络状态
			this.showDisconnectedState();

			// The dialog is shown after the disconnected state, so the button can still be tapped
			// to retry once the dialog is dismissed.
			new AlertDialog.Builder(this)
					.setTitle("联网设置")
					.setMessage("系统检测到您的手机还没连接网络，是否现在进行联网设置？")
					.setPositiveButton("设置网络",
							new OpenSettingsListener(this))
					.setNegativeButton("取消", new DismissDialogListener(this))
					.create().show();
		} else {
			// 在网络正常的情况下
			// 停止已激活的心跳定时器
			if (this.connectTask != null) {
				// Any earlier task and timer are cancelled first, so repeated resumes or taps do
				// not leave two poll timers running.
				this.connectTask.cancel();
				this.connectTask = null;
			}

			if (this.connectTimer != null) {
				this.connectTimer.cancel();
				this.connectTimer.purge();
				this.connectTimer = null;
			}

			// 重置检测次数
			this.retryCount = 6;
			// The counters are reset to 6 and 0 each time polling restarts.
			this.attemptCount = 0;

			// 使用300毫秒的间隔做连接心跳包
			this.connectTask = new KeyLoginPollTask(this);
			this.connectTimer = new Timer();
			// The first poll runs at once and then every 300 ms.
			this.connectTimer.schedule(connectTask, 0, 300);

			// 连接服务未启动时才启动
			if(this.serviceNotStarted){
				// Nothing in this class sets the flag back, so the service and the monitor thread
				// start at most once per activity instance. Later calls only restart polling.
				this.serviceNotStarted = false;

				this.startService(new Intent(this, AkConnectService.class));

				// 开始循环获取状态
				this.serviceMonitor = new KeyLoginServiceThread(this);
				this.serviceMonitor.start();
			}
		}
	}

	@Override
	protected void onResume() {
		Log.d(TAG, "onResume start ...");
		super.onResume();

		// 检测连接
		this.connectOrPromptNetwork();
	}

	@Override
	protected void onPause() {
		Log.d(TAG, "onPause start ...");
		super.onPause();
		// 停止心跳定时器, onResume 时重新建立
		if (this.connectTimer != null) {
			this.connectTimer.cancel();
			this.connectTimer = null;
		}
	}

	@Override
	protected void onDestroy() {
		Log.d(TAG, "onDestroy start ...");
		super.onDestroy();
	}

	@Override
	public void onClick(View view) {
		Log.d(TAG, "onClick start ...");
		super.onClick(view);
		int id = view.getId();
		// Any other view id is ignored after super.onClick has handled it.
		switch (id) {
		case R.id.btn_start_txon:
			// 激活连接
			this.connectOrPromptNetwork();
			break;
		case R.id.btn_help:
			// 查看帮助
			Intent intent = new Intent(this, TXZHelpActivity.class);
			intent.putExtra("type", 3);
			this.startActivity(intent);
			break;
		default:
			break;
		}
	}

	/**
	 * 显示连接中状态
	 */
	static void showConnectingState(TXZKeyLoginActivity activity, Drawable icon) {
		// The background is cleared and the button disabled, so taps are ignored while connecting.
		// The icon is supplied by the caller.
		activity.buttonLayout.setBackgroundDrawable(null);
		activity.statusIcon.setImageDrawable(icon);
		activity.statusText.setText("连接中，请稍后...");
		activity.statusText.setTextColor(Color.parseColor("#cccccc"));
		activity.buttonLayout.setEnabled(false);
		activity.buttonLayout.setClickable(false);
	}

	/**
	 * 显示未连接状态
	 */
	/* package */ final void showDisconnectedState() {
		this.buttonLayout.setBackgroundResource(R.drawable.btn_ak_txon_blue);
		this.statusIcon.setImageResource(R.drawable.ic_ak_txon_disconnected);
		this.statusText.setText("未连接服务器，点击重连");
		this.statusText.setTextColor(Color.parseColor("#353535"));
		// The button is enabled again, so a tap goes back through connectOrPromptNetwork.
		this.buttonLayout.setEnabled(true);
		this.buttonLayout.setClickable(true);
	}

	/**
	 * 显示已连接状态
	 */
	static void showConnectedState(TXZKeyLoginActivity activity) {
		// The button stays enabled in the connected state, so tapping it restarts polling.
		activity.buttonLayout.setBackgroundResource(R.drawable.btn_ak_txon_green);
		activity.statusIcon.setImageResource(R.drawable.ic_ak_txon_connected);
		activity.statusText.setText("已联网，可接收登录请求");
		activity.statusText.setTextColor(Color.parseColor("#ffffff"));
		activity.buttonLayout.setEnabled(true);
		activity.buttonLayout.setClickable(true);
	}
}
