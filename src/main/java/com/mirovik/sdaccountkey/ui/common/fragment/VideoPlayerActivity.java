/*
 * Plays a video whose URL and live flag arrive in the launching intent: live video streams
 * straight from the URL, and anything else goes to VideoViewEx to download and play. Off Wi-Fi,
 * playback waits behind a confirm panel until the user taps confirm. Media and download callbacks
 * show and hide a loading spinner and a percent text. A touch controller shows and hides a control
 * panel whose play icon, clock and seek bar are refreshed once a second through the main-thread
 * Handler. The full-screen button and OrientationManager both resize the player and set the
 * requested orientation, and most playback errors end in a dialog that finishes the activity.
 */
package com.mirovik.sdaccountkey.ui.common.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.quararex.mcommon.file.FileUtil;
import com.quararex.mcommon.network.NetworkChecker;
import com.quararex.mcommon.notification.download.DownloadStatus;
import com.quararex.mcommon.util.L;
import com.quararex.mcommon.util.StringUtil;
import com.quararex.mcommon.util.TimeHelper;
import com.quararex.mcommon.video.VideoViewEx;
import com.quararex.mcommon.video.VideoViewTouchControl;

import java.io.File;

public class VideoPlayerActivity  extends BaseActivity implements OrientationManager.OrientationChangeListener {

	private final static String TAG = VideoPlayerActivity.class.getSimpleName();

	/**
	 * The static start(...) writes these keys into the bundle, and initView reads them back from
	 * the "datadata" extra, so the names must match on both sides.
	 */
	private static final String KEY_URL = "KEY_URL";

	private static final String KEY_IS_LIVE_VIDEO = "KEY_IS_LIVE_VIDEO";

	/**
	 * Milliseconds that showInfo text stays visible after the last call.
	 */
	private static final int INFO_HIDE_DELAY = 1000;

	/**
	 * Milliseconds between refreshes of the control panel while it is shown.
	 */
	private static final int DISPLAY_INFO_TIMER_INTERVAL = 1000;

	private VideoViewEx videoView;

	private View controlPanel;

	private ProgressBar loading;

	private TextView progress;

	private TextView info;

	private ImageView btnPlay;

	private TextView btnClose;

	private ImageView fullscr;

	private TextView currentTime;

	private TextView totalTime;

	private SeekBar progressBar;

	/**
	 * Toggled by the full-screen button and overwritten by onOrientationChanged, so both paths
	 * agree on the current mode.
	 */
	private boolean isFullScreen = false;

	private boolean isLiveVideo = false;

	private Handler mainLoopHandler;

	private View ll_confirm_play;

	private TextView btn_confirm;

	private android.view.View.OnClickListener onCloseClickListener;

	private String mUrl;

	private OrientationManager orientationManager;

	private int orientation;

	/**
	 * Launches this activity through GenericFragmentActivity with the URL and live flag packed
	 * into a bundle.
	 */
	public static void start(Activity activity, String url, boolean isLiveVideo) {
		Bundle bundle = new Bundle();
		bundle.putString(KEY_URL, url);
		bundle.putBoolean(KEY_IS_LIVE_VIDEO, isLiveVideo);
		GenericFragmentActivity.start(activity, VideoPlayerActivity.class,
				bundle, 1, true);
	}

	/**
	 * Off Wi-Fi, only the confirm panel and the close button stay visible, and btn_confirm's
	 * listener starts playback later. On Wi-Fi, playback starts at once, using the mUrl and
	 * isLiveVideo fields that initView sets before calling here.
	 */
	public void start(String url, boolean isLiveVideo, boolean defaultSystemControl, View.OnClickListener onClickListener) {
		this.onCloseClickListener = onClickListener;
		// 如果不在wifi下
		if(!NetworkChecker.isWifiAvailable(this)){
			hideLoading();
			hideControlPanel(true);

			ll_confirm_play.setVisibility(View.VISIBLE);
		} else {
			ll_confirm_play.setVisibility(View.GONE);
			if (defaultSystemControl) {
				// Touch control is attached only when asked for; initView always passes true.
				initTouchControl();
			}

			showLoading(0);
			// Live video is streamed with setVideoPath. Other video goes through startDownload,
			// and its progress comes back through the DownloadInfoListener.
			if (this.isLiveVideo) {
				videoView.setVideoPath(mUrl);
				videoView.start();
			} else {
				videoView.startDownload(mUrl);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 屏幕常亮
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Bound to the main looper so the posted runnables change views on the UI thread.
		mainLoopHandler = new Handler(getMainLooper());
		setContentView(R.layout.fragment_video_player);
		// initView may start playback, so the layout must already be set.
		initView();

		// 初始化屏幕方向监听类
		orientationManager = OrientationManager.getInstance(this);
		orientationManager.setOrientationChangedListener(this);
		orientationManager.enable();
	}

	private void initView() {
		ll_confirm_play = findViewById(R.id.ll_confirm_play);
		btn_confirm = (TextView) findViewById(R.id.btn_confirm);

		controlPanel = findViewById(R.id.controlPanel);
		loading = (ProgressBar) findViewById(R.id.loading);
		progress = (TextView) findViewById(R.id.progress);
		info = (TextView) findViewById(R.id.info);
		btnPlay = (ImageView) findViewById(R.id.start);
		btnClose = (TextView) findViewById(R.id.btnClose);
		fullscr = (ImageView) findViewById(R.id.btnFullScreen);
		currentTime = (TextView) findViewById(R.id.currentTime);
		totalTime = (TextView) findViewById(R.id.totalTime);
		progressBar = (SeekBar) findViewById(R.id.progressBar);
		videoView = (VideoViewEx) findViewById(R.id.videoView);
		videoView.setOnDownloadInfoListener(new VideoViewEx.DownloadInfoListener() {
			@Override
			public void onStatusChanged(DownloadStatus status) {
				// Codes -1, 4 and 0 all clear the spinner and percent text. Code 1 only rewrites
				// the percentage and leaves the spinner as it is.
				if (status.getCode() == -1
						|| status.getCode() == 4
						|| status.getCode() == 0) {
					hideLoading();
				} else if (status.getCode() == 1) {
					progress.setText(status.getProgress() + "%");
				}
			}
		});
		videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
			@Override
			public boolean onInfo(MediaPlayer mp, int what, int extra) {
				if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
					showLoading(0);
				} else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
					hideLoading();
				} else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
					hideLoading();
				}
				return false;
			}
		});
		videoView.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
			@Override
			public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
				// Uses the same mapping as the full-screen button and onOrientationChanged:
				// orientation 2 gets mode 7, and anything else gets mode 8.
				if (orientationManager.getOrientation() == 2) {
					videoView.resizePlayer(7);
				} else {
					videoView.resizePlayer(8);
				}
			}
		});
		// Restarting on completion makes the video loop until the screen is closed.
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				//重复播放
				videoView.start();
			}
		});

		// An empty URL skips start(...), leaving the views as the layout defines them.
		mUrl = getIntent().getBundleExtra("datadata").getString(KEY_URL);
		isLiveVideo = getIntent().getBundleExtra("datadata").getBoolean(KEY_IS_LIVE_VIDEO);
		if (StringUtil.isNotEmpty(mUrl)) {

			start(mUrl, isLiveVideo, true, null);
		}

		btnClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				videoView.onPause();
				if(isFullScreen){
					finish();

				} else {
					finish();
				}
			}
		});

		btnPlay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// Refreshing right after the toggle updates the play/pause icon without waiting
				// for the next timer tick.
				if (videoView.isPause()) {
					videoView.start();
				} else {
					videoView.pause();						
				}
				updateDisplayInfo();
			}
		});
		
		fullscr.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The flag flips first, so the branch below applies the new state.
				isFullScreen = !isFullScreen;
				if (isFullScreen) {
					videoView.resizePlayer(7);
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
					fullscr.setImageResource(R.drawable.img_shrink);
				} else {
					videoView.resizePlayer(8);
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
					fullscr.setImageResource(R.drawable.img_fullscreen);
				}

			}
		});
		progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			// Holds the last reported progress (0 to 100); the seek happens only when the finger
			// lifts.
			int seekpos = 0;

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// For example, a duration of 120000 ms with seekpos 25 gives 120000*25/100 = 30000
				// ms. Multiplying before dividing keeps the integer result exact.
				int pos = videoView.getDuration() * seekpos / 100;
				videoView.seekTo(pos);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
										  boolean fromUser) {
				seekpos = progress;
			}
		});
		// Does the same as the Wi-Fi branch of start(...), and also shows the control panel that
		// start hid while off Wi-Fi.
		btn_confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ll_confirm_play.setVisibility(View.GONE);
				initTouchControl();
				showLoading(0);
				if (isLiveVideo) {
					videoView.setVideoPath(mUrl);
					videoView.start();
				} else {
					videoView.startDownload(mUrl);
				}
				showControlPanel();
			}
		});
		setOnErrorListener();
	}

	private void initTouchControl() {
		// The controller is not kept in a field; creating it only wires its callbacks to this
		// activity's panel and info methods.
		VideoViewTouchControl vc = new VideoViewTouchControl(videoView);
		vc.setControlListener(new VideoViewTouchControl.VideoControlListener() {
			@Override
			public void onShowInfo(String text) {
				showInfo(text);
			}

			@Override
			public void onShowControlPanel() {
				showControlPanel();
			}

			@Override
			public void onHideControlPanel() {
				hideControlPanel(false);
			}
		});
	}

	private void showControlPanel() {
		controlPanel.setVisibility(View.VISIBLE);
		btnClose.setVisibility(View.VISIBLE);
		btnPlay.setVisibility(View.VISIBLE);
		updateDisplayInfo();
		startDisplayInfoTimer();
	}

	/**
	 * Passing true keeps the close button visible while the confirm panel is up, so the user can
	 * still leave. Stopping the timer ends the periodic refresh while the panel is hidden.
	 */
	private void hideControlPanel(boolean keepCloseButton) {
		controlPanel.setVisibility(View.GONE);
		btnPlay.setVisibility(View.GONE);
		if (keepCloseButton) {
			btnClose.setVisibility(View.VISIBLE);
		} else {
			btnClose.setVisibility(View.GONE);
		}
		stopDisplayInfoTimer();
	}

	/**
	 * Every caller passes 0, so non-live video starts at "0%" until the download listener updates
	 * the text. Live video has no download, so its percent text is hidden.
	 */
	private void showLoading(int percent) {
		if (loading.getVisibility() != View.VISIBLE) {
			loading.setVisibility(View.VISIBLE);
		}
		if (isLiveVideo) {
			progress.setVisibility(View.GONE);
		} else {
			if (progress.getVisibility() != View.VISIBLE) {
				progress.setVisibility(View.VISIBLE);
			}
			progress.setText(percent + "%");
		}
	}

	private void hideLoading() {
		loading.setVisibility(View.GONE);
		progress.setVisibility(View.GONE);
	}

	private void showInfo(String str) {
		// Cancelling the pending hide first keeps the text visible until 1000 ms after the most
		// recent call.
		mainLoopHandler.removeCallbacks(doHideInfo);
		info.setVisibility(View.VISIBLE);
		info.setText(str);
		mainLoopHandler.postDelayed(doHideInfo, INFO_HIDE_DELAY);
	}

	Runnable doHideInfo = new Runnable() {
		@Override
		public void run() {
			info.setVisibility(View.INVISIBLE);
		}
	};

	private void startDisplayInfoTimer() {
		mainLoopHandler.postDelayed(displayInfoTimer, DISPLAY_INFO_TIMER_INTERVAL);
	}

	private void stopDisplayInfoTimer() {
		mainLoopHandler.removeCallbacks(displayInfoTimer);
	}

	/**
	 * Re-posts itself after each run, so the refresh repeats every second until
	 * stopDisplayInfoTimer removes it.
	 */
	Runnable displayInfoTimer = new Runnable() {
		@Override
		public void run() {
			updateDisplayInfo();
			startDisplayInfoTimer();
		}
	};
	
	private void updateDisplayInfo() {
		btnPlay.setImageResource(videoView.isPause() ?
				R.drawable.selector_click_play : R.drawable.selector_click_pause);
		
		// When the duration is not positive, both time labels are blanked and the seek bar keeps
		// its last value.
		if (videoView.getDuration() > 0) {
			currentTime.setText(TimeHelper.millisToString(videoView.getCurrentPosition()));
			totalTime.setText(TimeHelper.millisToString(videoView.getDuration()));
			// The cast to double avoids integer division, which would give 0 until the end. For
			// example, 30000/120000 = 0.25, times 100, gives 25.
			progressBar.setProgress((int) ((double) videoView.getCurrentPosition() / videoView.getDuration() * 100));
		} else {
			currentTime.setText("");
			totalTime.setText("");
		}
	}

	private void setOnErrorListener() {
		videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {

			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				// Server-died, IO and timeout errors, including IO or timeout as the extra of an
				// UNKNOWN error, show the network message. Malformed, unsupported and other
				// UNKNOWN extras show the device message. NOT_VALID_FOR_PROGRESSIVE_PLAYBACK is
				// only logged.
				switch (what) {
					case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
						L.w(TAG, "MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK");
						break;
					case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
						L.w(TAG, "MEDIA_ERROR_SERVER_DIED");
						showErrorAndFinish("网络不给力！请稍候再试。");
						break;
					case MediaPlayer.MEDIA_ERROR_UNKNOWN:
						L.w(TAG, "MEDIA_ERROR_UNKNOWN extra " + extra);
						if (extra == MediaPlayer.MEDIA_ERROR_IO || extra == MediaPlayer.MEDIA_ERROR_TIMED_OUT) {
							showErrorAndFinish("网络不给力！请稍候再试。");
						} else {
							showErrorAndFinish("您的手机性能不给力无法播放此视频！");
						}
						break;
					case MediaPlayer.MEDIA_ERROR_MALFORMED:
						L.w(TAG, "MEDIA_ERROR_MALFORMED");
						showErrorAndFinish("您的手机性能不给力无法播放此视频！");
						break;
					case MediaPlayer.MEDIA_ERROR_IO:
						L.w(TAG, "MEDIA_ERROR_IO");
						showErrorAndFinish("网络不给力！请稍候再试。");
						break;
					case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
						L.w(TAG, "MEDIA_ERROR_UNSUPPORTED");
						showErrorAndFinish("您的手机性能不给力无法播放此视频！");
						break;
					case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
						L.w(TAG, "MEDIA_ERROR_TIMED_OUT");
						showErrorAndFinish("网络不给力！请稍候再试。");
						break;
					default:
						L.w(TAG, String.format("onError what %d extra %d", what, extra));
						// Unrecognised errors also delete the local file at the path VideoViewEx
						// reports before showing the dialog.
						FileUtil.deleteFile(new File(videoView.getFilePath()));
						showErrorAndFinish("未知错误！请稍候再试。");
						break;
				}
				// Returning true marks the error as handled, so MediaPlayer does not call the
				// completion listener, which would restart playback.
				return true;
			}
		});
	}

	/**
	 * Stops playback while keeping the position, then either resumes from it or finishes,
	 * depending on the button pressed.
	 */
	private void showRetryDialog(String message) {
		stopAndSavePos();
		new AlertDialog.Builder(this)
				.setMessage(message)
				.setPositiveButton("重试", new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						startFromSavedPos();
					}
				})
				.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				})
				.setCancelable(false).show();
	}

	/**
	 * The dialog cannot be cancelled, so its only way out is the button that finishes the
	 * activity.
	 */
	private void showErrorAndFinish(String message) {
		new AlertDialog.Builder(this)
				.setMessage(message)
				.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				})
				.setCancelable(false).show();
	}

	/**
	 * -1 means no saved position; startFromSavedPos returns early in that state.
	 */
	int savedPos = -1;

	private void stopAndSavePos() {
		// A position of 0 leaves any earlier saved position in place.
		if (videoView.getCurrentPosition() != 0) {
			savedPos = videoView.getCurrentPosition();
		}
		if (videoView.isPlaying()) {
			videoView.stopPlayback();
		} else {
			videoView.suspend();
		}
	}

	private void startFromSavedPos() {
		if (savedPos == -1) {
			L.w(TAG, "startFromSavedPos canceled.");
			return;
		}
		// Resumes and starts before seeking, then resets savedPos so a second retry without a new
		// save does nothing.
		videoView.resume();
		videoView.start();
		videoView.seekTo(savedPos);
		savedPos = -1;
		showLoading(0);
	}

	@Override
	public void onResume() {
		super.onResume();
		videoView.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		videoView.onPause();
	}

	@Override
	public void onOrientationChanged(int requestedOrientation) {
		orientation = requestedOrientation;
		// Orientation 2 counts as full screen, keeping the flag in step with the button so the
		// next tap toggles from the sensor's state.
		isFullScreen = requestedOrientation == 2;
		if (requestedOrientation == 2) {
			videoView.resizePlayer(7);
			fullscr.setImageResource(R.drawable.img_shrink);
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else {
			videoView.resizePlayer(8);
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			fullscr.setImageResource(R.drawable.img_fullscreen);
			
		}
	}

	@Override
	protected void onDestroy() {
		// Removing the pending refresh stops it from touching views after destruction, and
		// clearing the listener stops OrientationManager from calling back into this activity.
		stopDisplayInfoTimer();
		orientationManager.disable();
		orientationManager.setOrientationChangedListener(null);
		super.onDestroy();
	}
}
