/*
 * Plays a video from a URL in a VideoViewEx, either in its own activity through the static start,
 * whose arguments carry the URL and live flag, or embedded, where the host calls an instance start
 * with a close listener. Live videos stream through setVideoPath, while others go through
 * startDownload, whose status callbacks drive the loading spinner and percentage text. A
 * main-looper Handler made in onCreateView runs a one-second loop that refreshes the play icon,
 * time labels and seek bar while the control panel shows, and also hides the info text after a
 * delay. The instance start uses the views bound in initView, so it can only run after
 * onCreateView. Playback errors show a dialog whose button finishes the activity.
 */
package com.mirovik.sdaccountkey.ui.common.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.quararex.mcommon.notification.download.DownloadStatus;
import com.quararex.mcommon.util.L;
import com.quararex.mcommon.util.StringUtil;
import com.quararex.mcommon.util.TimeHelper;
import com.quararex.mcommon.video.VideoViewEx;
import com.quararex.mcommon.video.VideoViewTouchControl;

/**
 * Plays a video, either fullscreen in its own activity or embedded.
 */
public class VideoPlayerFragment extends BaseFragment {

	private static final String TAG = VideoPlayerFragment.class.getSimpleName();

	/**
	 * Text that the touch control shows through showInfo; doHideInfo hides it INFO_HIDE_DELAY ms
	 * after the latest call.
	 */
	private TextView info;

	private VideoViewEx videoView;

	private ProgressBar loading;
	private TextView progress;

	private View controlPanel;
	private ImageView btnPlay;
	private TextView btnClose;
	private TextView currentTime, totalTime;

	private SeekBar progressBar;

	/**
	 * Called by the close button only when not fullscreen; it is null on the fullscreen path.
	 */
	private View.OnClickListener onCloseClickListener;

	private static final String KEY_URL = "KEY_URL";
	private static final String KEY_IS_LIVE_VIDEO = "KEY_IS_LIVE_VIDEO";

	/**
	 * Set to true only when the arguments carry a non-empty URL; the close button then finishes
	 * the activity instead of calling onCloseClickListener.
	 */
	private boolean isFullScreen = false;
	/**
	 * Only initView sets this, from the arguments; the isLiveVideo parameter of the instance start
	 * does not update it, yet showLoading reads this field.
	 */
	private boolean isLiveVideo = false;

	/**
	 * Packs the URL and live flag into arguments; initView finds the URL there and starts
	 * fullscreen playback itself.
	 */
	public static void start(Activity act, String url, boolean isLiveVideo) {
		Bundle bundle = new Bundle();
		bundle.putString(KEY_URL, url);
		bundle.putBoolean(KEY_IS_LIVE_VIDEO, isLiveVideo);
		GenericFragmentActivity.start(act, VideoPlayerFragment.class, bundle, 1, true);
	}

	public void start(String url, boolean isLiveVideo, View.OnClickListener onCloseClickListener) {
		start(url, isLiveVideo, false, onCloseClickListener);
	}

	/**
	 * Both paths show the loading spinner at 0%; for downloaded video the download status
	 * callbacks then update or hide it.
	 */
	public void start(String url, boolean isLiveVideo, boolean isFullScreen, View.OnClickListener onCloseClickListener) {
		this.onCloseClickListener = onCloseClickListener;

		if (isFullScreen) {
			initTouchControl();
		}
		if (isLiveVideo) {
			showLoading(0);
			videoView.setVideoPath(url);
			videoView.start();
		} else {
			showLoading(0);
			videoView.startDownload(url);
		}
		showControlPanel();
	}

	private void initTouchControl() {
		// control1 is kept only as a local; its listener routes gestures to the info text and to
		// the control panel's visibility.
		VideoViewTouchControl control1 = new VideoViewTouchControl(videoView);
		control1.setControlListener(new VideoViewTouchControl.VideoControlListener() {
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
				hideControlPanel();
			}
		});
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		// Keeps the screen on while this activity's window is shown; nothing here clears the flag.
		getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// Must exist before initView, because initView may call start, which reaches
		// startDisplayInfoTimer and posts to this handler.
		mainLoopHandler = new Handler(getContext().getMainLooper());
		View rootView = inflater.inflate(R.layout.fragment_video_player, container, false);
		initView(rootView);

		return rootView;
	}

	private void initView(View view) {
		controlPanel = view.findViewById(R.id.controlPanel);
		loading = (ProgressBar) view.findViewById(R.id.loading);
		progress = (TextView) view.findViewById(R.id.progress);
		info = (TextView) view.findViewById(R.id.info);
		btnPlay = (ImageView) view.findViewById(R.id.btnPlay);
		btnClose = (TextView) view.findViewById(R.id.btnClose);
		currentTime = (TextView) view.findViewById(R.id.currentTime);
		totalTime = (TextView) view.findViewById(R.id.totalTime);
		progressBar = (SeekBar) view.findViewById(R.id.progressBar);

		videoView = (VideoViewEx) view.findViewById(R.id.videoView);
		videoView.setOnDownloadInfoListener(new VideoViewEx.DownloadInfoListener() {
			@Override
			public void onStatusChanged(DownloadStatus status) {
				// -1, 4 and 0 end the loading state; 1 reports download progress
				if (status.getCode() == -1
						|| status.getCode() == 4
						|| status.getCode() == 0) {
					hideLoading();
				}
				else if (status.getCode() == 1) {
					progress.setText(status.getProgress() + "%");
				}
			}

		});
		videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
			@Override
			public boolean onInfo(MediaPlayer mp, int what, int extra) {
				// Buffering start brings the spinner back; buffering end and the first rendered
				// frame both remove it.
				if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
					showLoading(0);
				}
				else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
					hideLoading();
				}
				else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
					hideLoading();
				}
				return false;
			}
		});
		videoView.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
			@Override
			public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
				videoView.resizePlayer(0);
			}
		});
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				// play again from the start
				videoView.start();
			}
		});

		// A non-empty URL means the fragment was launched through the static start, so
		// isFullScreen is set before start and the touch control is attached.
		String url = getArguments().getString(KEY_URL);
		isLiveVideo = getArguments().getBoolean(KEY_IS_LIVE_VIDEO);
		if (StringUtil.isNotEmpty(url)) {
			isFullScreen = true;
			start(url, isLiveVideo, true, null);
		}

		btnClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Pauses playback before leaving, whether the activity finishes or the host
				// handles the close.
				videoView.onPause();
				if (isFullScreen) {
					getActivity().finish();
				}
				else {
					if (onCloseClickListener != null) {
						onCloseClickListener.onClick(btnClose);
					}
				}
			}
		});
		btnPlay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (videoView.isPause()) {
					videoView.start();
				}
				else {
					videoView.pause();
				}
				// Refreshes the play/pause icon at once instead of waiting for the next timer
				// tick.
				updateDisplayInfo();
			}
		});

		progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			// Seek target as a percentage, matching the percentage that updateDisplayInfo writes
			// to the bar.
			int seekpos = 0;

			@Override
			public void onStopTrackingTouch(SeekBar arg0) {
				// Multiplies before dividing so integer math keeps precision; with a duration of
				// 200000 ms and seekpos 25, the seek goes to 50000 ms.
				videoView.seekTo(videoView.getDuration() * seekpos / 100);
			}

			@Override
			public void onStartTrackingTouch(SeekBar arg0) {
				// Captures the starting value so a touch that never moves the thumb seeks to the
				// position already shown.
				seekpos = arg0.getProgress();
			}

			@Override
			public void onProgressChanged(SeekBar arg0, int progress, boolean fromUser) {
				// Also fires when updateDisplayInfo calls setProgress; only user changes are kept,
				// so a timer tick during a drag does not overwrite the dragged position.
				if (fromUser) {
					seekpos = progress;
				}
			}
		});

		setOnErrorListener();
	}

	private void showControlPanel() {
		controlPanel.setVisibility(View.VISIBLE);
		// Refreshes at once so the panel does not show stale values for the first second before
		// the timer fires.
		updateDisplayInfo();
		startDisplayInfoTimer();
	}

	private void hideControlPanel() {
		controlPanel.setVisibility(View.GONE);
		stopDisplayInfoTimer();
	}

	private void showLoading(int loadingpercentage) {
		if (loading.getVisibility() != View.VISIBLE) {
			loading.setVisibility(View.VISIBLE);
		}

		// Live video shows only the spinner; the percentage value matters only for downloaded
		// video.
		if (isLiveVideo) {
			progress.setVisibility(View.GONE);
		}
		else {
			if (progress.getVisibility() != View.VISIBLE) {
				progress.setVisibility(View.VISIBLE);
			}
			progress.setText(loadingpercentage + "%");
		}
	}

	private void hideLoading() {
		loading.setVisibility(View.GONE);
		progress.setVisibility(View.GONE);
	}

	private static final int INFO_HIDE_DELAY = 1000;

	Runnable doHideInfo = new Runnable() {
		@Override
		public void run() {
			// INVISIBLE keeps the text's layout space, so surrounding views do not shift.
			info.setVisibility(View.INVISIBLE);
		}
	};

	private void showInfo(String text) {
		// Dropping the pending hide gives every new text the full delay; texts shown at 0 ms and
		// 600 ms stay visible until 1600 ms.
		mainLoopHandler.removeCallbacks(doHideInfo);
		info.setVisibility(View.VISIBLE);
		info.setText(text);
		mainLoopHandler.postDelayed(doHideInfo, INFO_HIDE_DELAY);
	}

	private static final int DISPLAY_INFO_TIMER_INTERVAL = 1 * 1000;

	Runnable displayInfoTimer = new Runnable() {
		@Override
		public void run() {
			updateDisplayInfo();
			// Re-posts itself, so the refresh repeats every second until stopDisplayInfoTimer or
			// onDestroyView removes it.
			startDisplayInfoTimer();
		}
	};

	private Handler mainLoopHandler;

	private void startDisplayInfoTimer() {
		mainLoopHandler.postDelayed(displayInfoTimer, DISPLAY_INFO_TIMER_INTERVAL);
	}

	private void stopDisplayInfoTimer() {
		mainLoopHandler.removeCallbacks(displayInfoTimer);
	}

	private void updateDisplayInfo() {
		btnPlay.setImageResource(videoView.isPause() ? R.drawable.icon_video_play : R.drawable.icon_video_pause);

		// A duration of 0 or less clears the labels, leaves the seek bar alone and avoids dividing
		// by zero.
		if (videoView.getDuration() > 0) {
			currentTime.setText(TimeHelper.millisToString(videoView.getCurrentPosition()));
			totalTime.setText(TimeHelper.millisToString(videoView.getDuration()));
			// The 1.0 forces floating-point division; a position of 30000 ms out of 120000 ms
			// gives 0.25 × 100 = 25.
			progressBar.setProgress((int) (1.0 * videoView.getCurrentPosition() / videoView.getDuration() * 100));
		}
		else {
			currentTime.setText("");
			totalTime.setText("");
		}
	}

	private void setOnErrorListener() {
		// Returning true marks every error as handled.
		// MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK is only logged, while every other case
		// shows a finishing dialog.
		videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				switch (what) {
				case MediaPlayer.MEDIA_ERROR_SERVER_DIED: {
					L.w(TAG, "MEDIA_ERROR_SERVER_DIED");
					showErrorAndFinish("网络不给力！请稍候再试。");
					break;
				}
				case MediaPlayer.MEDIA_ERROR_IO: {
					L.w(TAG, "MEDIA_ERROR_IO");
					showErrorAndFinish("网络不给力！请稍候再试。");
					break;
				}
				case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK: {
					L.w(TAG, "MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK");
					break;
				}
				case MediaPlayer.MEDIA_ERROR_MALFORMED: {
					L.w(TAG, "MEDIA_ERROR_MALFORMED");
					showErrorAndFinish("您的手机性能不给力无法播放此视频！");
					break;
				}
				case MediaPlayer.MEDIA_ERROR_UNKNOWN: {
					L.w(TAG, "MEDIA_ERROR_UNKNOWN");
					showErrorAndFinish("您的手机性能不给力无法播放此视频！");
					break;
				}
				case MediaPlayer.MEDIA_ERROR_TIMED_OUT: {
					L.w(TAG, "MEDIA_ERROR_TIMED_OUT");
					showErrorAndFinish("网络不给力！请稍候再试。");
				}
					break;
				case MediaPlayer.MEDIA_ERROR_UNSUPPORTED: {
					L.w(TAG, "MEDIA_ERROR_UNSUPPORTED");
					showErrorAndFinish("您的手机性能不给力无法播放此视频！");
					break;
				}
				default: {
					L.w(TAG, String.format("onError what %d extra %d", what, extra));
					showErrorAndFinish("未知错误！请稍候再试。");
					break;
				}
				}
				return true;
			}
		});
	}

	private void showErrorAndFinish(String error) {
		// Non-cancelable, so the only way out is the button, which finishes the hosting activity
		// even in embedded mode.
		new AlertDialog.Builder(getContext()).setMessage(error)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						getActivity().finish();
					}
				}).setCancelable(false).show();
	}

	private void showRetryDialog(String error) {
		// Saves the position and stops the player before asking; retry resumes from the saved
		// position and cancel finishes the activity.
		stopAndSavePos();
		new AlertDialog.Builder(getContext()).setMessage(error)
				.setPositiveButton("重试", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						startFromSavedPos();// 继续播放
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						getActivity().finish();
					}
				}).setCancelable(false).show();
	}

	/**
	 * -1 means no position is saved; startFromSavedPos resets it to -1 after using it.
	 */
	int savedPos = -1;

	private void stopAndSavePos() {
		// A position of 0 leaves any earlier saved value in place.
		if (videoView.getCurrentPosition() != 0) {
			savedPos = videoView.getCurrentPosition();
		}

		if (videoView.isPlaying()) {
			videoView.stopPlayback();
		}
		else {
			videoView.suspend();
		}
	}

	/**
	 * 从保存的位置重新恢复播放
	 */
	private void startFromSavedPos() {
		if (savedPos == -1) {
			L.w(TAG, "startFromSavedPos canceled.");
			return;
		}
		// Resumes, starts, then seeks to the saved position. Clearing savedPos keeps a second call
		// from seeking again, and the spinner stays until a buffering-end or rendering info event
		// hides it.
		videoView.resume();
		videoView.start();
		videoView.seekTo(savedPos);
		savedPos = -1;
		showLoading(0);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Forwards the fragment lifecycle to the VideoViewEx; the close button also calls its
		// onPause directly.
		videoView.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		videoView.onPause();
	}

	@Override
	public void onDestroyView() {
		// A null token removes every pending callback, both the timer loop and the info hide, so
		// none runs against destroyed views.
		mainLoopHandler.removeCallbacksAndMessages(null);
		videoView.stopPlayback();
		super.onDestroyView();
	}

}
