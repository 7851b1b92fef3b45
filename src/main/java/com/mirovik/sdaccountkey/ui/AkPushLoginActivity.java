/*
 * Drives the one-tap login screen. On each resume it reads the "ak_pushlogin_used" preference,
 * chooses between a first-use layout and a returning-user layout, and starts a repeating frame
 * animation for that mode. The animation and the polling each run on their own java.util.Timer.
 * startBlink, startPoll and onPause cancel both the task and its timer before replacing or
 * dropping them, so at most one of each runs. A silent login thread starts only on the first
 * resume of each activity instance, and the frames are loaded once in onCreate and have their
 * callbacks cleared in onDestroy.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.PreferenceUtil;
import com.mirovik.sdaccountkey.service.AkConnectService;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 一键登录界面
 */
public class AkPushLoginActivity extends Activity {
	
	/**
	 * Holds the parent activity when this screen is embedded in one, and this activity itself
	 * otherwise.
	 */
	Context context;

	private LinearLayout firstLayout;
	ImageView firstImage;

	private LinearLayout secondLayout;
	ImageView secondImage;
	ImageView thirdImage;

	private final int modeOne = 1;
	private final int modeTwo = 2;
	private final int modeThree = 3;

	// 闪烁控件用的
	
	Timer blinkTimer = null;
	PushBlinkTask blinkTask = null;
	/**
	 * Matches the six entries of each frame array; startBlink resets it together with frameIndex,
	 * so a restarted animation begins on the first frame.
	 */
	int frameCount = 6;// 帧个数
	int frameIndex = 0;// 帧号

	Timer pollTimer = null;
	PollTask2 pollTask = null;

	AnimationDrawable animation = null;

	/** 重试 */
	private Timer retryTimer = null;
	private TimerTask retryTask = null;

	boolean firstResume = true;

	/** 静默登录 */
	SilentLoginThread silentLoginThread = null;

	/* FOR BLINK */

	private int[] frameIdsA = new int[] { R.drawable.pushlogin_animation1,
			R.drawable.pushlogin_animation2, R.drawable.pushlogin_animation3,
			R.drawable.pushlogin_animation4, R.drawable.pushlogin_animation3,
			R.drawable.pushlogin_animation2 };

	/**
	 * Frames run 1, 2, 3, 4, 3, 2, so looping the six steps plays forward and then back without
	 * repeating the end frames.
	 */
	private int[] frameIdsB = new int[] { R.drawable.pushlogin4_animation1,
			R.drawable.pushlogin4_animation2, R.drawable.pushlogin4_animation3,
			R.drawable.pushlogin4_animation4, R.drawable.pushlogin4_animation3,
			R.drawable.pushlogin4_animation2 };

	private int[] staticIds = new int[] { R.drawable.pushlogin3,
			R.drawable.more_head_background };

	Drawable[] drawablesA = new Drawable[6];
	Drawable[] drawablesB = new Drawable[6];
	private Drawable[] staticDrawables = new Drawable[2];

	Handler handler = new PushLoginHandler(this);

	/* Implementations */

	final void startBlink(int mode) {
		// Any running poll is stopped first, so blinking and polling never run at the same time
		// after this call.
		if (pollTask != null) {
			pollTask.cancel();
			pollTask = null;
		}

		if (pollTimer != null) {
			pollTimer.cancel();
			pollTimer = null;
		}

		if (blinkTask != null) {
			blinkTask.cancel();
			blinkTask = null;
		}

		// Timer.cancel ends the timer's own background thread; cancelling only the task would
		// leave that thread alive.
		if (blinkTimer != null) {
			blinkTimer.cancel();
			blinkTimer = null;
		}

		frameCount = 6;
		frameIndex = 0;

		blinkTask = new PushBlinkTask(this, mode);
		blinkTimer = new Timer();
		// The first frame fires at once, then one fires every 300 ms on the timer thread.
		blinkTimer.schedule(blinkTask, 0, 300L);
	}

	final void startPoll() {
		if (pollTask != null) {
			pollTask.cancel();
			pollTask = null;
		}

		if (pollTimer != null) {
			pollTimer.cancel();
			pollTimer = null;
		}

		pollTask = new PollTask2(this);
		pollTimer = new Timer();
		// The first poll runs after one second, then every five seconds until startBlink, onPause
		// or another startPoll cancels it.
		pollTimer.schedule(pollTask, 1000, 5000L);
	}

	/* 生命周期 */

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.pushlogin_loading);

		context = this;
		firstResume = true;

		// When this screen is hosted inside another activity, the parent is kept as the context
		// instead.
		if (this.getParent() != null) {
			context = this.getParent();
		}

		// 预加载动画帧
		for (int i = 0; i < 6; i++) {
			drawablesA[i] = this.getResources().getDrawable(frameIdsB[i]);
			drawablesB[i] = this.getResources().getDrawable(frameIdsA[i]);
		}

		for (int i = 0; i < 2; i++) {
			staticDrawables[i] = this.getResources().getDrawable(staticIds[i]);
		}

		// BLUE

		firstLayout = (LinearLayout) findViewById(R.id.pushlogin_blue_layout);

		firstImage = (ImageView) findViewById(R.id.pushlogin_blue_image);
		firstImage.setOnClickListener(new FirstImageClickListener(this));

		// GRAY

		secondLayout = (LinearLayout) findViewById(R.id.pushlogin_gray_layout);

		secondImage = (ImageView) findViewById(R.id.pushlogin_gray_image);

		thirdImage = (ImageView) findViewById(R.id.pushlogin_tip_image);
		thirdImage.setOnClickListener(new ThirdImageClickListener(this));

		ImageView startImage = (ImageView) findViewById(R.id.pushlogin_start_image);
		startImage.setOnClickListener(new StartLoginClickListener(this));

		ImageView recordImage = (ImageView) findViewById(R.id.pushlogin_record_image);
		recordImage.setOnClickListener(new PushRecordClickListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		context = null;

		firstLayout = null;
		firstImage = null;

		secondLayout = null;
		secondImage = null;
		thirdImage = null;

		blinkTimer = null;

		blinkTask = null;

		pollTimer = null;

		pollTask = null;

		animation = null;

		retryTimer = null;
		retryTask = null;

		silentLoginThread = null;

		handler = null;

		// Clearing callbacks stops the cached drawables from holding references to views of this
		// destroyed activity; the timers are only nulled here because onPause, which runs before
		// onDestroy, has already cancelled them.
		for (int i = 0; i < 6; i++) {
			drawablesA[i].setCallback(null);
		}

		for (int i = 0; i < 6; i++) {
			drawablesB[i].setCallback(null);
		}

		for (int i = 0; i < 2; i++) {
			staticDrawables[i].setCallback(null);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		if (blinkTask != null) {
			blinkTask.cancel();
			blinkTask = null;
		}

		if (blinkTimer != null) {
			blinkTimer.cancel();
			blinkTimer = null;
		}

		if (pollTask != null) {
			pollTask.cancel();
			pollTask = null;
		}

		if (pollTimer != null) {
			pollTimer.cancel();
			pollTimer = null;
		}
	};

	@Override
	protected void onResume() {

		System.gc();

		super.onResume();

		// firstResume is reset only in onCreate, so the silent login runs once per activity
		// instance and not on every return to the screen.
		if (firstResume) {
			// 第一次启动执行静默登录

			firstResume = false;

			silentLoginThread = new SilentLoginThread(this, false);
			silentLoginThread.start();
		}

		AkConnectService connectService = AkConnectService.getInstance();
		if (connectService != null) {
			connectService.ensureConnected();
		}

		Context ctx = this.context;

		// The preference sets both layout and blink mode: when used, the gray layout, a disabled
		// tip image and modeTwo; when not used, the blue layout, a disabled first image and
		// modeOne.
		if (PreferenceUtil.getBoolean("ak_pushlogin_used")) {
			// 已经用过一键登录了

			firstLayout.setVisibility(LinearLayout.GONE);
			secondLayout.setVisibility(LinearLayout.VISIBLE);

			thirdImage.setBackgroundResource(R.drawable.pushlogin_notip_image);
			thirdImage.setEnabled(false);
			thirdImage.setClickable(false);
			
			startBlink(modeTwo);
		} else {
			firstLayout.setVisibility(LinearLayout.VISIBLE);
			secondLayout.setVisibility(LinearLayout.GONE);

			firstImage.setEnabled(false);
			firstImage.setClickable(false);
			startBlink(modeOne);
		} 
	}

}
