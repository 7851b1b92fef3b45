/*
 * Runs the home screen's account check through three states: loading, scanning and a scored or
 * enabled result. setupViews needs the view fields bound; it fills the account list, padded to at
 * least four rows. The first onResume starts the pulse rings, a 500 ms rotate timer and a shake
 * animation, and posts a delayed refresh; later resumes call checkAccounts directly. The static
 * helpers take the fragment instance and move it between states, sharing its timers, its score
 * fields and the firstShow flag. Each of the three Timer/TimerTask pairs has a stop method that
 * cancels it and nulls both fields so a later start can build a new one, and onDestroy stops all
 * three.
 */
package com.mirovik.sdaccountkey.activity.home;

import android.content.Intent;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.activity.BaseFragment;
import com.mirovik.sdaccountkey.activity.accountManage.MultiAccountManagerActivity_;
import com.mirovik.sdaccountkey.activity.accountManage.TXZAccountBaseActivity;
import com.mirovik.sdaccountkey.model.SettingsData;
import com.mirovik.sdaccountkey.net.api.AccountSwitchApi;
import com.mirovik.sdaccountkey.util.view.HomeAccountSlipButton;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HomeAccountFragment extends BaseFragment {
	
	/**
	 * Static, so one value is shared by every instance. showScore picks one of three values by
	 * score band and showEnabled sets a fourth, each time just before sendRefreshBroadcast.
	 */
	public static int backgroundResId = 2130837724;
	private final int modeOne = 1;
	private final int modeTwo = 2;
	private final int modeThree = 3;
	private final int modeFour = 4;
	protected ImageView pulseRingThree;
	protected ImageView pulseRingTwo;
	protected TextView scoreText;
	protected TextView statusText;
	protected ListView accountList;
	protected ImageView statusIcon;
	protected TextView hintText;
	protected ImageView rightDecor;
	protected TextView titleText;
	protected ImageView shakeImage;
	protected ImageView scoreFill;
	protected HomeAccountSlipButton slipButton;
	protected RelativeLayout loadingPanel;
	protected LinearLayout scoreRow;
	protected RelativeLayout highPanel;
	protected ImageView pulseRingOne;
	protected RelativeLayout scanPanel;
	protected TextView scoreValue;
	protected RelativeLayout lowPanel;
	protected TextView warningText;
	protected LinearLayout bottomBar;
	protected RelativeLayout resultPanel;
	protected RelativeLayout enabledPanel;
	protected RelativeLayout mediumPanel;
	protected ImageView leftDecor;
	DisplayMetrics displayMetrics = new DisplayMetrics();
	HomeAccountListAdapter accountAdapter = null;

	/**
	 * There are three Timer/TimerTask pairs: rotate (500 ms, first resume), pulse (100 ms,
	 * startScan) and scroll (period from score distance, showScore). A start path creates its
	 * timer only while the field is null, so the matching stop method has to run first.
	 */
	private Timer rotateTimer = null;
	private TimerTask rotateTask = null;
	Timer pulseTimer = null;
	TimerTask pulseTask = null;
	Timer scrollTimer = null;
	TimerTask scrollTask = null;
	/**
	 * 动画的帧数
	 */
	int pulseStep = 0;

	/**
	 * 用来保存账号的结构
	 */
	final LinkedList accounts = new LinkedList();

	/**
	 * firstResume gates the one-time startup in onResume. firstShow makes only the first result
	 * animate its panel change through showScorePanel; later results swap panels directly.
	 */
	private boolean firstResume = true;
	boolean firstShow = true;
	AccountSwitchApi accountManager = null;

	/**
	 * currentScore is the value being displayed and targetScore is where stepScore is heading.
	 * Both start at 100, so the first showScore counts from 100 to the new score.
	 */
	int currentScore = 100;
	int targetScore = 100;

	/**
	 * -1 matches no icon, so the first showEnabled always counts as a change and plays the shake.
	 */
	int currentIconRes = -1;

	Handler handler = new HomeAccountHandler(this);

	/**
	 * Builds the adapter and seeds the list, then shows the loading panel
	 * and starts the two decor animations. Needs the view fields already
	 * bound, so it runs only after they are set.
	 */
	protected final void setupViews() {
		
		// 获取api接口
		accountManager = new AccountSwitchApi(getActivity());

		// Fills displayMetrics. Its density turns the dp values in playShakeAnimation and
		// updateScoreFill into pixels.
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		// The adapter holds this same accounts list, so in-place changes show up after
		// notifyDataSetChanged.
		accountAdapter = new HomeAccountListAdapter(getActivity(), accounts);
		accountList.setAdapter(accountAdapter);

		// 获取账号数据
		List result = TXZAccountBaseActivity.getAccountList();
		// A null result is treated as an empty list.
		if (result == null) {
			result = new ArrayList(0);
		}
		// An empty result gets one placeholder entry with a blank title, so the list still has a
		// row to show and to repeat.
		if (result.isEmpty()) {
			SettingsData temp = new SettingsData();
			temp.setTitle("");
			result.add(temp);
		}
		accounts.clear();
		accounts.addAll(result);
		// Appends the whole result again until at least four rows exist, the minimum
		// rotateAccounts needs. One account grows 1, 2, 3, 4; three accounts grow 3, 6. The copies
		// are the same object references.
		for (int i = 0; i < modeFour; i++) {
			if (accounts.size() >= modeFour) {
				break;
			}
			accounts.addAll(result);
		}

		accountAdapter.notifyDataSetChanged();

		// Starting state shows only the loading panel; the scan panel, result panel and status
		// icon stay hidden until startScan or a result arrives.
		loadingPanel.setVisibility(View.VISIBLE);
		scanPanel.setVisibility(View.GONE);
		resultPanel.setVisibility(View.GONE);
		statusIcon.setVisibility(View.GONE);

		Animation rotateAnimation = AnimationUtils.loadAnimation(getActivity(),
				2130968586);
		leftDecor.startAnimation(rotateAnimation);
		rotateAnimation = AnimationUtils.loadAnimation(getActivity(),
				2130968587);
		rightDecor.startAnimation(rotateAnimation);

		slipButton.setOnChangedListener(new HomeSlipSecurityListener(this));
	}

	@Override
	public void onDestroy() {
		stopRotateTimer();
		leftDecor.clearAnimation();
		rightDecor.clearAnimation();
		highPanel.clearAnimation();
		enabledPanel.clearAnimation();
		mediumPanel.clearAnimation();
		lowPanel.clearAnimation();
		stopPulseTimer();
		bottomBar.clearAnimation();
		statusIcon.clearAnimation();
		stopScrollTimer();
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();

		// The first resume delays the refresh by 1000 ms through a new Handler; later resumes
		// query at once.
		if (firstResume) {
			new Handler().postDelayed(new HomeRefreshRunnable(this), 1000);
		} else {
			checkAccounts();
		}
		if (firstResume) {
			firstResume = false;
			// The same animation runs on three rings, started 0, 300 and 600 ms apart and
			// repeating without end, which staggers them; clearPulseAnimations stops them.
			Animation animation = AnimationUtils.loadAnimation(getActivity(),
					2130968585);
			animation.setRepeatCount(Animation.INFINITE);
			animation.setStartOffset(0);
			pulseRingOne.startAnimation(animation);

			animation = AnimationUtils.loadAnimation(getActivity(),
					2130968585);
			animation.setRepeatCount(Animation.INFINITE);
			animation.setStartOffset(300);
			pulseRingTwo.startAnimation(animation);

			animation = AnimationUtils.loadAnimation(getActivity(),
					2130968585);
			animation.setRepeatCount(Animation.INFINITE);
			animation.setStartOffset(600);
			pulseRingThree.startAnimation(animation);

			// stopRotateTimer has just nulled the field, so the check below always builds a fresh
			// 500 ms timer.
			stopRotateTimer();
			if (rotateTimer == null) {
				rotateTimer = new Timer();
				rotateTask = new HomeTickOneTask(this);
				rotateTimer.schedule(rotateTask, 500L, 500L);
			}
			animation = AnimationUtils.loadAnimation(getActivity(),
					2130968584);
			animation.setAnimationListener(new HomeStartAnimationListener(this,
					animation));
			shakeImage.startAnimation(animation);
		}
	}

	/**
	 * Records a tracking event, then opens the account manager screen with an explicit intent.
	 */
	protected final void openAccountManager() {
		AkApplication.getTracker().trackEvent("账号管理",
				"账号管理-从首页进入");
		Intent intent = new Intent();
		intent.setClass(getActivity(), MultiAccountManagerActivity_.class);
		startActivity(intent);
	}

	/**
	 * A cancelled Timer cannot accept new tasks, so the field is nulled for the start paths to
	 * build a new one; purge drops the cancelled tasks from its queue. Does nothing when both
	 * fields are already null.
	 */
	final void stopRotateTimer() {
		if (rotateTimer != null) {
			rotateTimer.cancel();
			rotateTimer.purge();
			rotateTimer = null;
		}
		if (rotateTask != null) {
			rotateTask.cancel();
			rotateTask = null;
		}
	}

	/**
	 * Sends an implicit broadcast with this action. Each caller assigns backgroundResId before
	 * calling it.
	 */
	final void sendRefreshBroadcast() {
		Intent intent = new Intent();
		intent.setAction("com.mirovik.sdaccountkey.receiver.refreshBackground");
		getActivity().sendBroadcast(intent);
	}

	/**
	 * Same cancel, purge and null sequence as stopRotateTimer, applied to the timer used by
	 * startScan and updateScoreFill.
	 */
	final void stopPulseTimer() {
		if (pulseTimer != null) {
			pulseTimer.cancel();
			pulseTimer.purge();
			pulseTimer = null;
		}
		if (pulseTask != null) {
			pulseTask.cancel();
			pulseTask = null;
		}
	}

	final void clearPulseAnimations() {
		pulseRingOne.clearAnimation();
		pulseRingTwo.clearAnimation();
		pulseRingThree.clearAnimation();
	}

	/**
	 * Moves statusIcon along four straight 125 ms segments, 500 ms in all. The path runs from an
	 * offset of (0, 180) dp through (-20.5, 135), (-35, 90) and (-20.5, 45) to (0, 0), its
	 * laid-out position. Each value is multiplied by density, so 180 dp becomes 360 px at density
	 * 2. Each segment's listener is handed the next segment.
	 */
	final void playShakeAnimation() {
		statusIcon.setVisibility(View.VISIBLE);
		float x = displayMetrics.density * 0.0F;
		float y = displayMetrics.density * 180F;
		float x1 = displayMetrics.density * -20.5F;
		float y1 = displayMetrics.density * 135F;
		TranslateAnimation animation = new TranslateAnimation(x, x1, y, y1);
		animation.setDuration(125L);
		x = displayMetrics.density * -20.5F;
		y = displayMetrics.density * 135F;
		x1 = displayMetrics.density * -35F;
		y1 = displayMetrics.density * 90F;
		TranslateAnimation animation1 = new TranslateAnimation(x, x1, y, y1);
		animation1.setDuration(125L);
		x = displayMetrics.density * -35F;
		y = displayMetrics.density * 90F;
		x1 = displayMetrics.density * -20.5F;
		y1 = displayMetrics.density * 45F;
		TranslateAnimation animation2 = new TranslateAnimation(x, x1, y, y1);
		animation2.setDuration(125L);
		x = displayMetrics.density * -20.5F;
		y = displayMetrics.density * 45F;
		x1 = displayMetrics.density * 0.0F;
		y1 = displayMetrics.density * 0.0F;
		TranslateAnimation animation3 = new TranslateAnimation(x, x1, y, y1);
		animation3.setDuration(125L);
		animation.setAnimationListener(new HomeTranslateRestartListener(this,
				animation1));
		animation1.setAnimationListener(new HomeTranslateLoopListener(this,
				animation2));
		animation2.setAnimationListener(new HomeTranslateEndListener(this,
				animation3));
		statusIcon.startAnimation(animation);
	}

	/**
	 * Starts with highPanel visible, then picks a panel by score. At 100 or more it picks
	 * enabledPanel when newMode is true and nothing otherwise, leaving highPanel in place; 50–99
	 * picks mediumPanel and below 50 picks lowPanel. For a picked panel, highPanel plays the
	 * outgoing animation and the picked panel the incoming one, so a score of 70 goes from
	 * highPanel to mediumPanel.
	 */
	private void showScorePanel(int score, boolean newMode) {
		highPanel.setVisibility(View.VISIBLE);
		enabledPanel.setVisibility(View.GONE);
		mediumPanel.setVisibility(View.GONE);
		lowPanel.setVisibility(View.GONE);
		Animation animation = AnimationUtils.loadAnimation(getActivity(),
				2130968581);
		Animation animation2 = AnimationUtils.loadAnimation(getActivity(),
				2130968582);
		RelativeLayout showView;
		if (score >= 100) {
			if (newMode) {
				showView = enabledPanel;
			} else {
				showView = null;
			}
		} else if (score >= 50) {
			showView = mediumPanel;
		} else {
			showView = lowPanel;
		}
		if (showView != null) {
			showView.setVisibility(View.VISIBLE);
			highPanel.startAnimation(animation);
			animation.setAnimationListener(new HomeHideViewListener(this));
			showView.startAnimation(animation2);
			animation2.setAnimationListener(new HomeFadeInListener(this,
					showView));
		}
	}

	/**
	 * Asks AccountSwitchApi for the account switch state; the reply is handled by
	 * HomeGroupListListener.
	 */
	final void checkAccounts() {
		accountManager.getAccountSwitch(new HomeGroupListListener(this));
	}

	/**
	 * Called by stepScore once the shown score reaches the target, and by onDestroy.
	 */
	final void stopScrollTimer() {
		if (scrollTimer != null) {
			scrollTimer.cancel();
			scrollTimer.purge();
			scrollTimer = null;
		}
		if (scrollTask != null) {
			scrollTask.cancel();
			scrollTask = null;
		}
	}

	// 轮换账号列表：第一个移到末尾，并选中第二个
	static void rotateAccounts(HomeAccountFragment fragment) {
		// Does nothing with fewer than four entries. [A, B, C, D] becomes [B, C, D, A] with C
		// selected. Padding repeats references, so selecting one copy marks every copy of that
		// account; a single padded account ends with all rows selected.
		if (fragment.accounts.size() >= 4) {
			for (SettingsData item : (LinkedList<SettingsData>) fragment.accounts) {
				if (item != null) {
					item.setSelected(false);
				}
			}
			fragment.accountAdapter.notifyDataSetChanged();
			// Scrolls the old order up one row. After the head moves to the tail, a new adapter
			// and setSelection(0) show the new order from the top, so the rows appear to advance
			// by one.
			fragment.accountList.smoothScrollToPosition(1);
			SettingsData first = (SettingsData) fragment.accounts.getFirst();
			fragment.accounts.removeFirst();
			fragment.accounts.addLast(first);
			SettingsData selected = (SettingsData) fragment.accounts.get(1);
			if (selected != null) {
				selected.setSelected(true);
			}
			fragment.accountAdapter = new HomeAccountListAdapter(
					fragment.getActivity(), fragment.accounts);
			fragment.accountList.setAdapter(fragment.accountAdapter);
			fragment.accountAdapter.notifyDataSetChanged();
			fragment.accountList.setSelection(0);
		}
	}

	/**
	 * Ends loading or scanning by stopping the rings, the rotate and pulse timers and the shake
	 * and bottom-bar animations, then shows the result panel. A score of 100 or more shows count
	 * in scoreRow; 50–99 and below 50 both show the warning text and differ only in icon and
	 * backgroundResId.
	 */
	static void showScore(HomeAccountFragment fragment, int score, int count) {
		fragment.clearPulseAnimations();
		fragment.stopRotateTimer();
		fragment.shakeImage.clearAnimation();
		fragment.bottomBar.clearAnimation();
		fragment.stopPulseTimer();
		fragment.loadingPanel.setVisibility(View.GONE);
		fragment.scanPanel.setVisibility(View.GONE);
		fragment.resultPanel.setVisibility(View.VISIBLE);
		fragment.titleText.setText("账号评分");
		fragment.scoreText.setVisibility(View.VISIBLE);
		fragment.statusText.setVisibility(View.GONE);
		int iconRes;
		if (score >= 100) {
			iconRes = 2130837994;
			fragment.scoreRow.setVisibility(View.VISIBLE);
			fragment.warningText.setVisibility(View.GONE);
			fragment.scoreValue.setText("" + count);
			backgroundResId = 2130837724;
		} else if (score >= 50) {
			iconRes = 2130838000;
			fragment.warningText.setVisibility(View.VISIBLE);
			fragment.warningText.setText("账号存在风险，\n立即进入账号管理页面修复");
			fragment.scoreRow.setVisibility(View.GONE);
			backgroundResId = 2130837725;
		} else {
			iconRes = 2130837998;
			fragment.warningText.setVisibility(View.VISIBLE);
			fragment.warningText.setText("账号存在风险，\n立即进入账号管理页面修复");
			fragment.scoreRow.setVisibility(View.GONE);
			backgroundResId = 2130837726;
		}
		// Sent after backgroundResId has been set in whichever branch ran.
		fragment.sendRefreshBroadcast();
		fragment.statusIcon.setImageResource(iconRes);
		// Only records the icon. Here the shake is played by stepScore when the count finishes,
		// not on an icon change.
		if (fragment.currentIconRes != iconRes) {
			fragment.currentIconRes = iconRes;
		}
		// Only the first result animates. Later results swap panels at once, with highPanel
		// standing for 100 or more.
		if (fragment.firstShow) {
			fragment.firstShow = false;
			fragment.showScorePanel(score, false);
		} else {
			fragment.highPanel.setVisibility(View.GONE);
			fragment.enabledPanel.setVisibility(View.GONE);
			fragment.mediumPanel.setVisibility(View.GONE);
			fragment.lowPanel.setVisibility(View.GONE);
			if (score >= 100) {
				fragment.highPanel.setVisibility(View.VISIBLE);
			} else if (score >= 50) {
				fragment.mediumPanel.setVisibility(View.VISIBLE);
			} else {
				fragment.lowPanel.setVisibility(View.VISIBLE);
			}
		}
		fragment.targetScore = score;
		// 分数在一秒内滚动到目标值
		int diff = fragment.targetScore - fragment.currentScore;
		if (diff < 0) {
			diff = 0 - diff;
		}
		if (diff != 0) {
			int period = 1000 / diff;
			if (fragment.scrollTimer == null) {
				fragment.scrollTimer = new Timer();
				fragment.scrollTask = new HomeScoreTickTask(fragment);
				fragment.scrollTimer.schedule(fragment.scrollTask, period, period);
			}
		} else {
			stepScore(fragment);
		}
	}

	// 按帧数调整分数条的高度，结束后播放底栏动画
	static void updateScoreFill(HomeAccountFragment fragment) {
		ViewGroup.LayoutParams layoutParams = fragment.scoreFill.getLayoutParams();
		int height;
		// Height in dp by pulseStep: steps 0–90 grow it from 1 to 91, 91–120 shrink it to 61,
		// 121–150 grow it from 62 to 91, and 151–164 shrink it from 90 to 77. From 165 it settles
		// at 75 dp, stops the pulse timer and starts the bottom bar animation. Step 45 at density
		// 2 gives 46 dp, or 92 px.
		if (fragment.pulseStep <= 90) {
			height = fragment.pulseStep + 1;
		} else if (fragment.pulseStep <= 120) {
			height = 91 - (fragment.pulseStep - 90);
		} else if (fragment.pulseStep <= 150) {
			height = fragment.pulseStep - 90 - 30 + 61;
		} else {
			if (fragment.pulseStep >= 165) {
				layoutParams.height = (int) (fragment.displayMetrics.density * 75.0F);
				fragment.scoreFill.setLayoutParams(layoutParams);
				fragment.stopPulseTimer();
				Animation animation = AnimationUtils.loadAnimation(
						fragment.getActivity(), 2130968583);
				fragment.bottomBar.startAnimation(animation);
				return;
			}
			height = 91 - (fragment.pulseStep - 90 - 60);
		}
		layoutParams.height = (int) (height * fragment.displayMetrics.density);
		fragment.scoreFill.setLayoutParams(layoutParams);
	}

	/**
	 * Sets backgroundResId and broadcasts first, stops the same timers and animations as
	 * showScore, then shows the status text and count. The shake plays only when the icon differs
	 * from the last one recorded, so repeated calls don't replay it.
	 */
	static void showEnabled(HomeAccountFragment fragment, int count) {
		backgroundResId = 2130837727;
		fragment.sendRefreshBroadcast();
		fragment.clearPulseAnimations();
		fragment.stopRotateTimer();
		fragment.shakeImage.clearAnimation();
		fragment.bottomBar.clearAnimation();
		fragment.stopPulseTimer();
		fragment.loadingPanel.setVisibility(View.GONE);
		fragment.scanPanel.setVisibility(View.GONE);
		fragment.resultPanel.setVisibility(View.VISIBLE);
		fragment.statusIcon.setImageResource(2130837996);
		if (fragment.currentIconRes != 2130837996) {
			fragment.currentIconRes = 2130837996;
			fragment.playShakeAnimation();
		}
		fragment.titleText.setText("已开启");
		fragment.scoreText.setVisibility(View.GONE);
		fragment.statusText.setVisibility(View.VISIBLE);
		fragment.scoreRow.setVisibility(View.VISIBLE);
		fragment.warningText.setVisibility(View.GONE);
		fragment.scoreValue.setText("" + count);
		// The first time, highPanel animates to enabledPanel through showScorePanel(100, true);
		// after that enabledPanel is simply shown.
		if (fragment.firstShow) {
			fragment.firstShow = false;
			fragment.showScorePanel(100, true);
		} else {
			fragment.highPanel.setVisibility(View.GONE);
			fragment.enabledPanel.setVisibility(View.VISIBLE);
			fragment.mediumPanel.setVisibility(View.GONE);
			fragment.lowPanel.setVisibility(View.GONE);
		}
	}

	// 分数每次向目标值走一步，到达后停止计时并播放动画
	static void stepScore(HomeAccountFragment fragment) {
		// Each call shows currentScore and then moves it one step toward targetScore, so the text
		// lags the field by one. The tick that finds them equal writes the final value, stops the
		// scroll timer and plays the shake: going from 98 to 100 shows 98, 99, then 100 and stops.
		if (fragment.currentScore == fragment.targetScore) {
			fragment.scoreText.setText("" + fragment.currentScore);
			fragment.stopScrollTimer();
			fragment.playShakeAnimation();
		} else if (fragment.currentScore < fragment.targetScore) {
			fragment.scoreText.setText("" + fragment.currentScore);
			fragment.currentScore++;
		} else if (fragment.currentScore > fragment.targetScore) {
			fragment.scoreText.setText("" + fragment.currentScore);
			fragment.currentScore--;
		}
	}

	/**
	 * Switches from loading to scanning: stops the rings and the rotate timer and shows scanPanel
	 * with highPanel. It then resets pulseStep to 0 for updateScoreFill and starts a 100 ms
	 * HomePulseTickTask timer. stopPulseTimer runs first, so the null check always builds a new
	 * timer.
	 */
	static void startScan(HomeAccountFragment fragment) {
		fragment.clearPulseAnimations();
		fragment.stopRotateTimer();
		fragment.shakeImage.clearAnimation();
		fragment.loadingPanel.setVisibility(View.GONE);
		fragment.scanPanel.setVisibility(View.VISIBLE);
		fragment.resultPanel.setVisibility(View.GONE);
		fragment.statusIcon.setVisibility(View.GONE);
		fragment.highPanel.setVisibility(View.VISIBLE);
		fragment.enabledPanel.setVisibility(View.GONE);
		fragment.mediumPanel.setVisibility(View.GONE);
		fragment.lowPanel.setVisibility(View.GONE);
		fragment.stopPulseTimer();
		fragment.pulseStep = 0;
		if (fragment.pulseTimer == null) {
			fragment.pulseTimer = new Timer();
			fragment.pulseTask = new HomePulseTickTask(fragment);
			fragment.pulseTimer.schedule(fragment.pulseTask, 100L, 100L);
		}
	}

	/**
	 * Asks AccountSwitchApi to change the account switch; the outcome goes to
	 * HomeSwitchChangeListener.
	 */
	static void toggleAccountSwitch(HomeAccountFragment fragment) {
		fragment.accountManager.changeAccountSwitch(new HomeSwitchChangeListener(fragment));
	}
}
