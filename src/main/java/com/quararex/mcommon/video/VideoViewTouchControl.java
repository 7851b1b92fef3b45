/*
 * Turns drags and taps on a VideoViewEx into player controls. A GestureDetector fed from the
 * view's touch listener sends a mostly horizontal scroll to a seek preview that is applied on
 * finger up. A vertical scroll adjusts window brightness on the left half of the screen or music
 * volume on the right half. Taps toggle a control-panel flag reported through
 * VideoControlListener, and the panel hides itself 5 s after being shown. The view's context must
 * be an Activity, because display metrics and window brightness are read from it.
 */
package com.quararex.mcommon.video;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.quararex.mcommon.util.TimeHelper;

public class VideoViewTouchControl {
	private static final int CONTROL_PANEL_HIDE_DELAY = 5000;
	private VideoViewEx videoView = null;
	private Handler mainLoopHandler = null;
	private boolean controlPanelShown = false;
	private boolean controlPanelLocked = false;
	private boolean pause = false;
	/**
	 * Measured once per instance, on the Activity it is created in.
	 */
	private DisplayMetrics displayMetrics = null;
	/**
	 * Half the display size; halfScreenWidth is compared with the scroll's start X to choose
	 * between brightness and volume.
	 */
	private float halfScreenHeight;
	private float halfScreenWidth;
	
	public interface VideoControlListener {
		void onShowControlPanel();
		void onHideControlPanel();
		void onShowInfo(String info);
	}
	
	private VideoControlListener controlListener;
	

	/**
	 * 
	 * @param videoView 视频播放组件
	 * @param touchToSeek 是否通过左右滑动改变播放位置
	 * @param touchToVolume 是否通过上下滑动改变音量
	 * @param touchToBrightness 是否通过上下滑动改变屏幕亮度
	 */
	public VideoViewTouchControl(VideoViewEx videoView, boolean touchToSeek, boolean touchToVolume, boolean touchToBrightness) {
		this.videoView = videoView;
		mainLoopHandler = new Handler(videoView.getContext().getMainLooper());
		initTouchControl();
		if (touchToSeek) {
			initSeekTouch();
		}		
		if (touchToVolume) {
			initVolumeTouchControl();
		} 
		if (touchToBrightness) {
			initBrightnessTouchControl();
		}
		// Starts with the panel shown and its hide scheduled; a listener set afterwards receives
		// that hide but not this show.
		showControlPanel(true);
	}
	
	public void setControlListener(VideoControlListener listener) {
		controlListener = listener;
	}	
	
	public boolean isControlPanelShown() {
		return controlPanelShown;
	}
	
	public boolean isControlPanelLocked() {
		return controlPanelLocked;
	}
	
	public boolean isPause() {
		return pause;
	}
	
	/**
	 * 
	 * @param videoView 视频播放组件
	 */
	public VideoViewTouchControl(VideoViewEx videoView) {
		this(videoView, true, true, true);
	}
	
	private void initTouchControl() {
		if (displayMetrics == null) {
			displayMetrics = new DisplayMetrics();
			((Activity)(videoView.getContext())).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
			halfScreenWidth = displayMetrics.widthPixels / 2;
			halfScreenHeight = displayMetrics.heightPixels / 2;
		}

		// set up gesture detector to detect scroll and tap gestures
		gestureDetector = new GestureDetector(videoView.getContext(), onGestureListener);
		videoView.setOnTouchListener(new View.OnTouchListener() {			
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				// ACTION_DOWN returns true so the view keeps receiving the rest of the gesture.
				// Every ACTION_UP, from a tap or a drag, runs endSeekTouch, which ignores a
				// near-zero seekDelta.
				gestureDetector.onTouchEvent(event);
				if (event.getAction() == MotionEvent.ACTION_UP) {
					endSeekTouch();
				}
				
				if (event.getAction() != MotionEvent.ACTION_DOWN) {
					return false;
				} else {
					return true;
				}
			}
		});		
	}	
	
	private static final float VOLUME_MIN = 0;
	private static final float VOLUME_DELTA_MIN = 1;
	
	private int audioMax;
	private AudioManager audioManager;
	private void initVolumeTouchControl() {
		audioManager = (AudioManager)videoView.getContext().getSystemService(Context.AUDIO_SERVICE);
		audioManager = (AudioManager)videoView.getContext().getSystemService(Context.AUDIO_SERVICE);
		audioMax = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// Volume steps per pixel over 60% of the screen height: a maximum of 15 on a 1920 px
		// height gives 15/1152, about 0.013 per pixel.
		volumeScale = (float)audioMax / (displayMetrics.heightPixels * TOUCH_RANGE);
	}

	private static final float TOUCH_RANGE = 0.6f;
	private float volumeScale;
	private float volumeDelta = 0;
	private void volumeTouch(float dy) {
		// Pixels accumulate until the change reaches one whole step. GestureDetector's distanceY
		// is the previous Y minus the current one, so an upward drag raises the volume; at 0.013
		// per pixel, about 77 px make one step.
		volumeDelta += dy * volumeScale;
		if (volumeDelta >= VOLUME_DELTA_MIN || volumeDelta <= -VOLUME_DELTA_MIN) {
			// Clamped to 0..audioMax and then truncated, so volume 7 plus 1.02 gives 8; the delta
			// is cleared even when the clamp absorbed it.
			int volume = (int)Math.min(Math.max(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) + volumeDelta, VOLUME_MIN), audioMax);
			volumeDelta = 0;
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
			showInfo("音量" + Math.round((float)volume/audioMax*100) + "%");;
		}
	}
	
	private static final float BRIGHTNESS_MIN = 0.01f;
	private static final float BRIGHTNESS_MAX = 1;
	private static final float BRIGHTNESS_DELTA_MIN = 0.03f;
	private float brightnessDelta = 0;
	private float brightnessScale;
	private void initBrightnessTouchControl() {
		// Brightness per pixel over 60% of the screen width: 1080 px gives 1/648, so about 20 px
		// of drag reach the 0.03 step.
		brightnessScale = BRIGHTNESS_MAX / (displayMetrics.widthPixels * TOUCH_RANGE);
		float brightness;
		try {
			// The system setting is read on a 0-255 scale and becomes the window's explicit
			// brightness, so brightnessTouch adds to a real 0-1 value; a missing setting falls
			// back to BRIGHTNESS_MIN.
			brightness = (float)Settings.System.getInt(videoView.getContext().getContentResolver(),
					Settings.System.SCREEN_BRIGHTNESS) / 255;
		} catch (Settings.SettingNotFoundException e) {
			e.printStackTrace();
			brightness = BRIGHTNESS_MIN;
		}
		WindowManager.LayoutParams params = ((Activity)videoView.getContext()).getWindow().getAttributes();
		params.screenBrightness = brightness;
		((Activity)videoView.getContext()).getWindow().setAttributes(params);
	}
	
	private void brightnessTouch(float dx) {
		brightnessDelta += dx * brightnessScale;
		if (brightnessDelta >= BRIGHTNESS_DELTA_MIN || brightnessDelta <= -BRIGHTNESS_DELTA_MIN) {
			WindowManager.LayoutParams params = ((Activity)videoView.getContext()).getWindow().getAttributes();
			// Clamped between BRIGHTNESS_MIN and BRIGHTNESS_MAX.
			params.screenBrightness = Math.min(Math.max(params.screenBrightness + brightnessDelta, BRIGHTNESS_MIN), BRIGHTNESS_MAX);
			brightnessDelta = 0;
			((Activity)videoView.getContext()).getWindow().setAttributes(params);
			showInfo("亮度" + Math.round(params.screenBrightness*100) + "%");
		}
	}
	
	private static final int SEEK_LENGTH = 10000;
	private static final int MINI_DISTANCE_X = 100;
	private static final int MINI_DISTANCE_Y = 50;
	private GestureDetector gestureDetector;
	private GestureDetector.SimpleOnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {
		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			if (controlPanelLocked) {
				return false;
			}
			
			// e1 is the gesture's down event, so the thresholds apply to total travel. More than
			// 100 px horizontally means seek; otherwise, more than 50 px vertically means
			// brightness or volume, chosen by the start X.
			if (Math.abs(e2.getX() - e1.getX()) > MINI_DISTANCE_X) {
				seekTouch(distanceX);
			} else if (e2.getY() - e1.getY() > MINI_DISTANCE_Y || e2.getY() - e1.getY() < -MINI_DISTANCE_Y) {
				if (e1.getX() < halfScreenWidth) {
					brightnessTouch(distanceY);
				} else {
					volumeTouch(distanceY);
				}
			}
			return false;
		}

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			if (!isControlPanelShown()) {			
				showControlPanel(true);
			} else {
				hideControlPanel();
			}
			return false;
		}
	};	
	private float seekDelta = 0;
	private void initSeekTouch() {
	}
	
	/**
	 * 用户操作时，由于总时间与播放器可显示的宽度比率差别很多，需要将左右滑动的距离放大呈立方关系才有较好的操作体验。
	 */
	private int calcTimeDelta(float realDelta) {
		// Cubic growth plus a 3 s offset in the drag direction: 80 px gives 10^3 + 3000 = 4000 ms,
		// -80 px gives -4000 ms, and 0 gives -3000 ms.
		int diffMillis = (int)Math.pow(realDelta/8, 3) + (realDelta > 0 ? 3000 : -3000);
		return diffMillis;
	}
	
	private void seekTouch(float dx) {
		// seekDelta totals the rightward travel, since distanceX is the previous X minus the
		// current one.
		seekDelta -= dx;
		int currentPos = videoView.getCurrentPosition();
		int maxPos = videoView.getDuration();
		int diffMillis = 0;
		diffMillis = calcTimeDelta(seekDelta);
		// The preview offset is clamped so the shown target stays between 0 and the duration.
		if (diffMillis > 0) {
			diffMillis = Math.min(diffMillis, maxPos - currentPos);
		} else {
			diffMillis = Math.max(diffMillis, -currentPos);
		}
		
		String showInfo = String.format("%s%s (%s)", diffMillis >= 0 ? "+" : "", TimeHelper.millisToString(diffMillis),
				TimeHelper.millisToString(currentPos+diffMillis));
		showInfo(showInfo);
	}
	
	private void endSeekTouch() {
		// Skips releases with under 1 px of horizontal travel, which includes taps and pure
		// vertical drags, because calcTimeDelta would still return about 3000 ms for them.
		if (seekDelta < 1 && seekDelta > -1) {
			return;
		}
		int currentPos = videoView.getCurrentPosition();
		int diffMillis = calcTimeDelta(seekDelta);
		// Clears the accumulated travel before seeking, so the next drag starts from 0.
		seekDelta = 0;
		videoView.seekTo(currentPos + diffMillis);
	}
	
	Runnable doHideControlPanel = new Runnable() {		
		@Override
		public void run() {
			hideControlPanel();
		}
	};
	
	private void showControlPanel(boolean delayHide) {
		if (isControlPanelShown()) {
			return;
		}
		controlPanelShown = true;
		if (controlListener != null) {
			controlListener.onShowControlPanel();
		}
		if (delayHide) {
			mainLoopHandler.postDelayed(doHideControlPanel, CONTROL_PANEL_HIDE_DELAY);
		}
	}
	
	private void hideControlPanel() {
		if (!isControlPanelShown()) {
			return;
		}
			
		// Cancels a pending auto-hide, so that after a tap hides the panel, a leftover hide does
		// not close it again soon after the next show.
		mainLoopHandler.removeCallbacks(doHideControlPanel);
		controlPanelShown = false;
		if (controlListener != null) {
			controlListener.onHideControlPanel();
		}
	}
	
	private void showInfo(String info) {
		if (controlListener != null) {
			controlListener.onShowInfo(info);
		}
	}
}
