/*
 * Extends VideoView so a caller can size the view from the video's reported resolution, watch
 * playback by polling, and play a file fetched through Download. setVideoURI installs an internal
 * prepared listener that captures the MediaPlayer, attaches the internal info and size listeners
 * and starts a one-second poll on the main looper. The caller's prepared, info and size listeners
 * are kept in fields and called from those internal ones. The size listener stores the resolution
 * that resizePlayer scales against the screen's short and long sides. start, pause, suspend and
 * stopPlayback also start or stop the poll, and resume, pause or cancel the tracked download by
 * its status.
 */
package com.quararex.mcommon.video;

import android.content.Context;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.quararex.mcommon.notification.download.Download;
import com.quararex.mcommon.notification.download.DownloadListener;
import com.quararex.mcommon.notification.download.DownloadStatus;
import com.quararex.mcommon.util.L;

import java.util.Map;

/**
 * 这个视频播放器支持通过多种形式更改播放器尺寸. 需要发生排版变化时, 请调用
 * resizePlayer函数. 视频播放器提供接口用来显示 下载的进度.. 注意不要在非Activity 的上下文中使用这个类. 在下载视频的时候,注意在 Activity 的 onPause
 * 生命周期结束时终止播放器
 * 
 * 可通过 OnVideoSizeChangedListener 和 OnInfoListener 这两个监听器获取自己可能需要的相关数据
 */
public class VideoViewEx extends VideoView {
	
	private static final String TAG = "VideoViewEx";
	/**
	 * 接收视频下载状态变化的接口
	 */
	public interface DownloadInfoListener {
		void onStatusChanged(DownloadStatus downloadStatus);
	}

	/**
	 * 对于 Best fit 的设置, 视频显示区域变为屏幕的尺寸. 但是 在横竖屏切换的时候,视频的显示区域会变化.
	 * 所以在横竖屏切换的事件里面,重新排版的时候要更新视频播放区域的尺寸.
	 */
	public static final int PLAYER_SIZE_BEST_FIT = 0;
	/**
	 * 视频宽度充满,视频高度按比例
	 */
	public static final int PLAYER_SIZE_FIT_HORIZONTAL = 1;
	/**
	 * 视频高度充满,视频宽度按比例
	 */
	public static final int PLAYER_SIZE_FIT_VERTICAL = 2;
	/**
	 * 填充整个屏幕
	 */
	public static final int PLAYER_SIZE_FILL = 3;
	/**
	 * 全屏播放16:9
	 */
	public static final int PLAYER_SIZE_16_9 = 4;
	/**
	 * 全屏播放4:3
	 */
	public static final int PLAYER_SIZE_4_3 = 5;
	/**
	 * 全屏播放原视频的尺寸
	 */
	public static final int PLAYER_SIZE_ORIGINAL = 6;
	/**
	 * 视频高度等于屏幕较短边的长度，宽度按比例
	 */
	public static final int PLAYER_SIZE_FIT_LANDSCAPE_VERTICAL = 7;
	/**
	 * 视频宽度等于屏幕较短边的长度，高度按比例
	 */
	public static final int PLAYER_SIZE_FIT_PORTRAIT_VERTICAL = 8;
	/**
	 * Longer side of the display in pixels, set in every constructor whatever the current
	 * orientation; windowWidth holds the shorter side.
	 */
	private int windowHeight;
	private int windowWidth;
	private boolean isPause = false;
	/**
	 * Player captured in onPrepared; set to null by setVideoURI, stopPlayback and suspend, and
	 * checked by checkTimer before each poll.
	 */
	private MediaPlayer mediaPlayer;

	// 在网络传输的时候, 这个值是默认为0. 当播放器返回的视频分辩率不为 0;
	// 这个值才有效
	private int videoWidth;
	private int videoHeight;
	/**
	 * URL given to startDownload; while it is null, start, suspend and stopPlayback leave
	 * downloads alone.
	 */
	private String downloadUrl;
	private Handler mainLoopHandler;
	private static final int CHECK_INTERVAL = 1000;
	/**
	 * Play position in ms from the previous poll; stopCheckTimer resets it to 0, which checkTimer
	 * reads as playback not yet started.
	 */
	private int oldPos;
	private DownloadInfoListener downloadInfoListener;
	/**
	 * Local file path, set only when a download succeeds and null until then.
	 */
	private String statusPath;
	/**
	 * True from a poll where the position did not advance until one where it does; bufferStartTime
	 * holds the wall-clock ms when that began, or 0 when no timeout is pending.
	 */
	private boolean isBuffering;
	private long bufferStartTime = 0;
	private static final long BUFFERING_TIMEOUT = 60 * 1000;
	private MediaPlayer.OnInfoListener mOnInfoListener;
	/**
	 * Custom what code that checkTimer passes to the info listener once a stall lasts longer than
	 * BUFFERING_TIMEOUT.
	 */
	public static final int MEDIA_INFO_BUFFERING_TIMEOUT = 1001;

	public VideoViewEx(Context context) {
		super(context);
		// 获取正确的设备高度和宽度
		DisplayMetrics dm = getResources().getDisplayMetrics();

		// Long side goes to windowHeight and short side to windowWidth, so a 1920x1080 screen in
		// either orientation gives windowHeight 1920 and windowWidth 1080.
		windowHeight = dm.heightPixels > dm.widthPixels ? dm.heightPixels
				: dm.widthPixels;
		windowWidth = dm.heightPixels < dm.widthPixels ? dm.heightPixels
				: dm.widthPixels;
	}

	public VideoViewEx(Context context, AttributeSet attrs) {
		super(context, attrs);
		DisplayMetrics dm = getResources().getDisplayMetrics();

		windowHeight = dm.heightPixels > dm.widthPixels ? dm.heightPixels
				: dm.widthPixels;
		windowWidth = dm.heightPixels < dm.widthPixels ? dm.heightPixels
				: dm.widthPixels;
	}

	public VideoViewEx(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		DisplayMetrics dm = getResources().getDisplayMetrics();

		windowHeight = dm.heightPixels > dm.widthPixels ? dm.heightPixels
				: dm.widthPixels;
		windowWidth = dm.heightPixels < dm.widthPixels ? dm.heightPixels
				: dm.widthPixels;
	}

	/**
	 * Called from onPrepared and start; it stops any running poll first so only one checkTimer
	 * chain is queued, then posts the first tick one second out on a new main-looper Handler.
	 */
	private void startCheckTimer() {
		if (mainLoopHandler != null) {
			stopCheckTimer();
		}

		mainLoopHandler = new Handler(getContext().getMainLooper());
		mainLoopHandler.postDelayed(checkTimer, CHECK_INTERVAL);
	}

	private void stopCheckTimer() {
		if (mainLoopHandler == null) {
			return;
		}

		// The queued tick is removed before the handler is dropped, because checkTimer reposts
		// itself through mainLoopHandler on every run.
		mainLoopHandler.removeCallbacks(checkTimer);
		mainLoopHandler = null;

		oldPos = 0;
	}

	/**
	 * @return 播放器有效状态下的视频高度, 无效状态则为0
	 */
	public int getVideoHeight() {
		return videoHeight;
	}

	/**
	 * @return 播放器有效状态下的视频宽度, 无效状态则为0
	 */
	public int getVideoWidth() {
		return videoWidth;
	}

	/**
	 * Returns the largest box of aspect ratio ar that fits the window: a window wider than ar
	 * keeps full height, otherwise full width. With a 1080x1920 window and ar 16/9, 1080/1920 =
	 * 0.5625 is not above 1.78, so the result is 1080x607.
	 */
	private Point getSizeForAspectRatio(float ar, int windowWidth,
			int windowHeight) {
		float bestHeightForWidth = (float) windowWidth / ar;
		float bestWidthForHeight = windowHeight * ar;
		Point result = new Point();
		if ((float) windowWidth / windowHeight > ar) {
			result.y = windowHeight;
			result.x = (int) bestWidthForHeight;
		} else {
			result.x = windowWidth;
			result.y = (int) bestHeightForWidth;
		}
		return result;
	}

	/**
	 * 改变播放器的尺寸.
	 * 
	 * @param playerSizeType
	 *            播放器的尺寸, 详细信息请参阅 VideoViewEx.PLAYER_SIZE_XXX
	 */
	public void resizePlayer(int playerSizeType) {
		int videoHeight = getVideoHeight();
		int videoWidth = getVideoWidth();
		Log.e("hahah", videoHeight + " : videoHeight ");
		Log.e("hahah", videoWidth + " : videoWidth ");
		// 在调整尺寸的时候, 如果高度或者宽度为零, 表示视频还没有正确解码, 或者网络视频还没有下载
		// 这时候不需要调整播放器的尺寸.否则播放器的高度为零.
		if (videoHeight == 0 || videoWidth == 0) {
			return;
		}

		// Every mode starts from the portrait-ordered screen sides; PLAYER_SIZE_FILL and unknown
		// types keep them, so the view becomes windowWidth x windowHeight.
		int height = windowHeight;
		int width = windowWidth;

		switch (playerSizeType) {
		case PLAYER_SIZE_BEST_FIT: {
			// Uniform scale by the smaller ratio so both sides fit: a 1280x720 video on 1080x1920
			// gives heightRatio 2.67 and widthRatio 0.84, so the view becomes 1080x607.
			float heightRatio = (float) height / videoHeight;
			float widthRatio = (float) width / videoWidth;
			float scaleRatio = heightRatio < widthRatio ? heightRatio
					: widthRatio;

			height = (int) (videoHeight * scaleRatio);
			width = (int) (videoWidth * scaleRatio);
		}
			break;
		case PLAYER_SIZE_FIT_HORIZONTAL:
			width = windowWidth;
			height = (int) (width / ((float) videoWidth / videoHeight));
			break;

		case PLAYER_SIZE_FIT_VERTICAL:
			height = windowHeight;
			width = (int) (height * ((float) videoWidth / videoHeight));
			break;

		case PLAYER_SIZE_16_9: {
			Point size = getSizeForAspectRatio(1920 / 1080f, windowWidth,
					windowHeight);
			width = size.x;
			height = size.y;
		}
			break;

		case PLAYER_SIZE_4_3: {
			Point size = getSizeForAspectRatio(4 / 3f, windowWidth,
					windowHeight);
			width = size.x;
			height = size.y;
		}
			break;

		case PLAYER_SIZE_ORIGINAL:
			height = videoHeight;
			width = videoWidth;
			break;
		case PLAYER_SIZE_FIT_LANDSCAPE_VERTICAL:
			// Height is the short screen side here, unlike PLAYER_SIZE_FIT_VERTICAL, which uses
			// the long side; width follows the video's aspect ratio.
			height = windowWidth;
			width = (int) (height * ((float) videoWidth / videoHeight));
			break;
		case PLAYER_SIZE_FIT_PORTRAIT_VERTICAL:
			width = windowWidth;
			height = (int) (width * ((float) videoHeight / videoWidth));
			break;
		case PLAYER_SIZE_FILL:
		default:
			// nothing need to be done
			break;
		}

		// The view must already have layout params, since getLayoutParams is dereferenced; the new
		// size is applied in the next layout pass through onMeasure.
		ViewGroup.LayoutParams params = this.getLayoutParams();
		params.height = height;
		params.width = width;
		this.setLayoutParams(params);
	}

	/**
	 * 外部设置的 OnPreparedListener, 由内部固定的 OnPreparedListener 回调
	 */
	MediaPlayer.OnPreparedListener mOnPreparedListener;

	/**
	 * The internal prepared listener is installed on every call. The caller's listener runs first,
	 * then the player is captured, the info and size listeners attached and polling started.
	 */
	@Override
	public void setVideoURI(Uri uri, Map<String, String> headers) {
		// Set on the superclass directly, because this class's setOnPreparedListener override only
		// stores into mOnPreparedListener.
		super.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				L.d(TAG, String.format(
						"onPrepared mpWidth %d mpHeight %d",
						mp.getVideoWidth(), mp.getVideoHeight()));

				if (mOnPreparedListener != null) {
					mOnPreparedListener.onPrepared(mp);
				}
				mediaPlayer = mp;
				// The internal listeners read the caller's listener fields at each callback, so
				// those can be set before or after the URI.
				mediaPlayer.setOnInfoListener(mInfoListener);
				mediaPlayer.setOnVideoSizeChangedListener(mSizeChangedListener);
				// Pushes the resolution known at prepare time through the size listener once, so
				// videoWidth and videoHeight get set even if no later size change is reported; a
				// zero side is skipped and resizePlayer keeps waiting.
				if (mp.getVideoWidth() != 0 && mp.getVideoHeight() != 0) {
					mSizeChangedListener.onVideoSizeChanged(mp, mp.getVideoWidth(), mp.getVideoHeight());
				}
				startCheckTimer();
			}
		});

		// Drops the old player before loading, so any poll that runs before the next prepare finds
		// null and returns instead of reading the previous player.
		mediaPlayer = null;
		super.setVideoURI(uri, headers);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Takes the size straight from the measure specs, 0 when unspecified, instead of
		// VideoView's aspect-ratio measuring, so the layout params set by resizePlayer decide the
		// view size.
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
				getDefaultSize(0, heightMeasureSpec));

	}

	@Override
	public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
		// Only stored; the superclass calls the internal listener set in setVideoURI, which
		// forwards to this field first.
		mOnPreparedListener = l;
	}

	@Override
	public void stopPlayback() {
		// Polling stops before the player reference is cleared; a tracked download with status 1
		// is cancelled here, while suspend only pauses it.
		stopCheckTimer();
		mediaPlayer = null;
		super.stopPlayback();

		if (downloadUrl != null
				&& Download.getStatus(getContext(), downloadUrl) == 1) {
			Download.cancel(getContext(), downloadUrl);
		}
	}

	@Override
	public void suspend() {
		stopCheckTimer();
		mediaPlayer = null;
		super.suspend();
		if (downloadUrl != null
				&& Download.getStatus(getContext(), downloadUrl) == 1) {
			Download.pause(getContext(), downloadUrl);
		}
	}

	@Override
	public void pause() {
		// Flags the pause and stops polling; downloads are not touched here, unlike in suspend and
		// stopPlayback.
		isPause = true;
		stopCheckTimer();
		super.pause();
	}

	@Override
	public void start() {
		super.start();
		isPause = false;
		// Polling restarts with oldPos back at 0 after any earlier stop, and a tracked download
		// with status 2 is resumed.
		startCheckTimer();
		if (downloadUrl != null
				&& Download.getStatus(getContext(), downloadUrl) == 2) {
			Download.resume(getContext(), downloadUrl);
		}
	}

	@Override
	public void resume() {
		super.resume();
	}
	
	public boolean isPause(){
		return isPause;
	}
	/**
	 * This function when pause the VideoView. It will do the
	 * suspend() or stopPlayBack() according to whether support
	 * played back or not.
	 */
	public void onPause(){
		// A playing view is stopped, which cancels a status 1 download; otherwise suspend pauses
		// that download instead.
		if(isPlaying()) {
			stopPlayback();
		} else {
			suspend();
		}
	}
	
	public void onResume(){
		resume();
		start();
	}

	/**
	 * 获取下载的视频文件在本地的存储路径. 通常在URL 创建的使用 onErrorListener 或者
	 * DownloadInfoListener,回 调里面获取.
	 */
	public String getFilePath() {
		return statusPath;
	}

	/**
	 * Registered for the current downloadUrl by startDownload; each callback forwards the status
	 * to downloadInfoListener, and success or failure also unregisters the listener.
	 */
	private DownloadListener downloadListener = new DownloadListener() {
		public void progress(DownloadStatus downloadStatus) {
			if (downloadInfoListener != null) {
				downloadInfoListener.onStatusChanged(downloadStatus);
			}
		};

		public void success(DownloadStatus downloadStatus) {
			if (downloadInfoListener != null) {
				downloadInfoListener.onStatusChanged(downloadStatus);
			}
			downloadListener.unregister(getContext());
			// Records the path for getFilePath, then plays the downloaded local file and starts
			// it.
			statusPath = downloadStatus.getFilePath();
			setVideoPath(downloadStatus.getFilePath());
			start();
		};

		public void failure(DownloadStatus downloadStatus) {
			if (downloadInfoListener != null) {
				downloadInfoListener.onStatusChanged(downloadStatus);
			}
			downloadListener.unregister(getContext());
		};
	};

	public void startDownload(String durl) {
		downloadUrl = durl;
		// The listener is bound to the URL and registered before the download is started.
		downloadListener.setUrl(downloadUrl);
		downloadListener.register(getContext());
		Download.startNoNotification(getContext(), "", downloadUrl);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// The listener is kept, so startDownload still works after the view is attached again.
		if (downloadListener != null) {
			downloadListener.unregister(getContext());
		}
	}

	private Runnable checkTimer = new Runnable() {
		@Override
		public void run() {
			// Reposts before any early return, so the one-second poll keeps running while the
			// player is null or paused, until stopCheckTimer removes it.
			mainLoopHandler.postDelayed(checkTimer, CHECK_INTERVAL);
			if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
				return;
			}
			try {
				if (!mediaPlayer.isPlaying()) { /* isplaying */
					return;
				}
			} catch (Exception e) {
			}
			// Stalls are inferred from the position. With oldPos 5000 and pos 5000 a buffering
			// start is recorded, and a later pos of 6000 ends it; with oldPos 0, any advance
			// counts as rendering start.
			int pos = mediaPlayer.getCurrentPosition();
			// detect playback start and buffering by polling the play position
			if (oldPos == 0) {
				if (pos > oldPos) {
					notifyOnInfo(mediaPlayer,
							MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
				}
			}
			if (isBuffering) {
				if (pos > oldPos) {
					isBuffering = false;
					bufferStartTime = 0;
					notifyOnInfo(mediaPlayer,
							MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
				}
			} else {
				if (pos <= oldPos) {
					isBuffering = true;
					bufferStartTime = System.currentTimeMillis();
					notifyOnInfo(mediaPlayer,
							MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
				}
			}
			oldPos = pos;
			// The timeout fires once per stall: bufferStartTime is zeroed before the internal info
			// listener is called, and it passes MEDIA_INFO_BUFFERING_TIMEOUT on to the caller's
			// listener after 60 s without progress.
			if (bufferStartTime != 0) {
				if (System.currentTimeMillis() - bufferStartTime > BUFFERING_TIMEOUT) {
					bufferStartTime = 0;
					Log.e("hahah","mInfoListener.onInfo");
					mInfoListener.onInfo(mediaPlayer,
							VideoViewEx.MEDIA_INFO_BUFFERING_TIMEOUT, 0);
				}
			}
		}
	};

	@Override
	public void setOnInfoListener(MediaPlayer.OnInfoListener l) {
		// Only stored, so the player's info callbacks still go to mInfoListener, which forwards
		// them here.
		mOnInfoListener = l;
	}

	private MediaPlayer.OnInfoListener mInfoListener = new MediaPlayer.OnInfoListener() {
		@Override
		public boolean onInfo(MediaPlayer mp, int what, int extra) {
			// Refreshes the stored size only when both dimensions differ from the stored ones and
			// both are nonzero: stored 1280x720 with player 1920x1080 updates, but player
			// 1280x1080 does not.
			if ((videoHeight != mp.getVideoHeight())
					&& (videoWidth != mp.getVideoWidth())
					&& mp.getVideoWidth() != 0 && mp.getVideoHeight() != 0) {
				mSizeChangedListener.onVideoSizeChanged(mp, mp.getVideoWidth(),
						mp.getVideoHeight());
			}
			if (mOnInfoListener != null) {
				mOnInfoListener.onInfo(mp, what, extra);
			}
			// Every info event is reported as handled.
			return true;
		}
	};
	private void notifyOnInfo(MediaPlayer mp, int what, int extra){
		
	}

	/**
	 * This is the only place videoWidth and videoHeight are updated. It is registered on the player
	 * when prepared and also reached from mInfoListener. resizePlayer does nothing until it has run.
	 */
	private MediaPlayer.OnVideoSizeChangedListener mSizeChangedListener = new MediaPlayer.OnVideoSizeChangedListener() {
		@Override
		public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
			L.d(TAG, String.format(
					"onVideoSizeChanged width %d height %d mpWidth %d mpHeight %d",
					width, height, mp.getVideoWidth(), mp.getVideoHeight()));
			// Stores the player's current size rather than the callback arguments; the caller's
			// listener still receives the arguments as passed.
			videoHeight = mp.getVideoHeight();
			videoWidth = mp.getVideoWidth();
			// This replaces VideoView's own size listener on the player, so size the surface as it did.
			if (videoWidth != 0 && videoHeight != 0) {
				getHolder().setFixedSize(videoWidth, videoHeight);
			}
			if (mOnVideoSizeChangedListener != null) {
				mOnVideoSizeChangedListener
						.onVideoSizeChanged(mp, width, height);
			}
		}
	};

	private MediaPlayer.OnVideoSizeChangedListener mOnVideoSizeChangedListener;

	public void setOnVideoSizeChangedListener(MediaPlayer.OnVideoSizeChangedListener l) {
		mOnVideoSizeChangedListener = l;
	}

	public void setOnDownloadInfoListener(DownloadInfoListener infolistener) {
		downloadInfoListener = infolistener;
	}

}
