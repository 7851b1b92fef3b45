/*
 * Hosts a video renderer view, which the subclass creates through onCreateViewRenderer, inside a
 * RelativeLayout. It also keeps a viewport rectangle telling where the video lands inside that
 * renderer. updateViewPort recomputes the viewport whenever layout runs, the video resolution
 * changes, the configuration changes or the scale type changes, and getViewPort does the math for
 * fit, fill and crop. The same object receives connection, reconnect, stats and resolution
 * callbacks and routes their text to an optional debug panel that a subclass adds with
 * setupDebugView. When debugging is on, dispatchDraw outlines the viewport in red, and after
 * release the scale, rotation and viewport updates do nothing beyond logging.
 */
package com.tencent.tcgsdk.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.tencent.tcgsdk.TLog;
import com.tencent.tcgsdk.a.h;

import java.text.DecimalFormat;
import java.util.Locale;

import org.twebrtc.EglRenderer;

/**
 * 业务层可继承这个类来自定义自己的游戏画面层，参考{@link PCGameView}
 *
 * @param <T> view renderer, e.g. {@link TextureViewRendererEx}、{@link SurfaceViewRendererEx}
 */
public abstract class SimpleGameView<T extends IViewRenderer> extends RelativeLayout
		implements IReconnectListener, IResolutionChangeListener, IStatsListener, ITcgListener {

	public static final String TAG = "SimpleGameView";

	/**
	 * Set once in init and cleared by release(); the methods that run later check it for null
	 * before use.
	 */
	protected @Nullable T mViewRenderer;

	/**
	 * Renderer-space viewport whose right and bottom hold width and height rather than far edges,
	 * exactly as getViewPort builds it; getViewPortWidth/Height and dispatchDraw rely on that
	 * layout.
	 */
	protected @NonNull Rect mViewport = new Rect();
	/**
	 * Last size reported to onResolutionChange; it stays zero until the first report, and while it
	 * is zero updateViewPort computes nothing.
	 */
	protected int mVideoWidth;
	protected int mVideoHeight;
	/**
	 * Starting mode; setScaleType ignores a request equal to the current value, so an early
	 * ASPECT_FIT request never reaches the renderer.
	 */
	protected ScaleType mScaleType = ScaleType.ASPECT_FIT;

	/**
	 * Set only by enableDebugView(boolean); it alone gates the red viewport outline in
	 * dispatchDraw.
	 */
	protected boolean mEnableDebugView = false;
	/**
	 * Stays null until setupDebugView runs; while it is null, stats and status texts are dropped.
	 */
	protected h mDebugView;
	private Paint mPaint;

	/**
	 * 远端桌面的位置和宽高，通过{@link #onDesktopUpdated(int, int, int, int)}更新。<br>
	 * 宽高变化时会调用{@link #updateViewAccordingRemoteDesktop()}
	 */
	protected int mRemoteLeft;
	protected int mRemoteTop;
	protected int mRemoteWidth;
	protected int mRemoteHeight;

	public SimpleGameView(Context context) {
		this(context, null);
	}

	public SimpleGameView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SimpleGameView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	/**
	 * Runs inside the superclass constructor, before any subclass field initializers, so
	 * onCreateViewRenderer must not rely on the subclass's own instance state. The renderer is
	 * added first so that children added later, such as the debug panel, draw above it.
	 */
	private void init(Context context) {
		// record bugly sdk info.
		initBugly(context);

		// 创建Renderer
		mViewRenderer = onCreateViewRenderer(context);
		TLog.i(TAG, "create " + mViewRenderer);
		mViewRenderer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		mViewRenderer.setFocusable(false);
		addView(mViewRenderer.get());

		// 初始化viewport
		initScaledViewPort();
	}

	/**
	 * Stores the SDK version string under that key in a private preferences file and skips the
	 * write when the stored value already matches, so repeated view creation costs only a read;
	 * apply() writes asynchronously.
	 */
	private static void initBugly(@NonNull Context context) {
		// 在BuglySdkInfos中记录sdk版本，版本不同时才写入
		SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("BuglySdkInfos", Context.MODE_PRIVATE);
		if (!"1.2.5.44".equals(preferences.getString("YOUR_BUGLY_APP_ID", null))) {
			SharedPreferences.Editor editor = preferences.edit();
			editor.putString("YOUR_BUGLY_APP_ID", "1.2.5.44");
			editor.apply();
		}
	}

	/**
	 * Built lazily on the first debug draw and reused afterwards: a 3px red stroke outline.
	 */
	private void initPaint() {
		if (mPaint == null) {
			mPaint = new Paint();
			mPaint.setColor(Color.RED);
			mPaint.setStrokeWidth(3);
			mPaint.setStyle(Paint.Style.STROKE);
		}
	}

	/**
	 * Every edge is stored, but only a width or height change calls
	 * updateViewAccordingRemoteDesktop and logs. For example, going from [0,0,1280,720] to
	 * [10,0,1280,720] only updates mRemoteLeft, while going to [0,0,1920,1080] fires the hook.
	 */
	protected void onDesktopUpdated(int left, int top, int width, int height) {
		int old_Left = mRemoteLeft;
		int old_Top = mRemoteTop;
		int old_Width = mRemoteWidth;
		int old_Height = mRemoteHeight;
		if (left != old_Left) {
			mRemoteLeft = left;
		}
		if (top != mRemoteTop) {
			mRemoteTop = top;
		}
		if (mRemoteWidth != width) {
			mRemoteWidth = width;
		}
		if (mRemoteHeight != height) {
			mRemoteHeight = height;
		}
		if (old_Width != mRemoteWidth || old_Height != mRemoteHeight) {
			updateViewAccordingRemoteDesktop();
			TLog.d(TAG, "old desktop:[" + old_Left + "," + old_Top + "," + old_Width  + "," + old_Height + "]"
					+ "new desktop:[" + mRemoteLeft + "," + mRemoteTop + "," + mRemoteWidth + "," + mRemoteHeight + "]");
		}
	}

	/**
	 * Subclass hook called after the remote desktop width or height changes; empty here.
	 */
	protected void updateViewAccordingRemoteDesktop() {
	}

	@Override
	public void onInitFailure(int errorCode) {
		setDebugTextTop("init failure:" + errorCode);
	}

	@Override
	public void onInitSuccess(String info) {

	}

	@Override
	public void onConnectionFailure(int errorCode, String errorInfo) {
		setDebugTextTop("conn failure:" + errorInfo);
	}

	@Override
	public void onConnectionSuccess() {
		setDebugTextTop("conn ok");
	}

	@Override
	public void onConnectionTimeout() {
		setDebugTextTop("conn timeout");
	}

	@Override
	public void onDrawFirstFrame() {

	}

	@Override
	public void onReconnecting(int retryTimes) {
		setDebugTextTop("reconnecting:" + retryTimes);
	}

	/**
	 * Recomputes the viewport on every layout pass, because the renderer size that updateViewPort
	 * reads is only meaningful once layout has assigned it.
	 */
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		// call super
		super.onLayout(changed, left, top, right, bottom);

		// update view port
		updateViewPort();
	}

	/**
	 * Posted so that getWidth/getHeight are read on a later UI-thread turn instead of during
	 * construction, when they are still zero.
	 */
	private void initScaledViewPort() {
		// 初始时viewport取本View的显示大小，此时还不知道视频分辨率。
		post(new Runnable() {
			@Override
			public void run() {
                mViewport = new Rect(0, 0, getWidth(), getHeight());
			}
		});
	}

	/**
	 * 更新调试窗口浮框
	 */
	private void updateDebug(@NonNull PerfValue p, String clientVer, String region, String serverIp) {
		// Does nothing unless a debug panel exists and is visible, so no text is built otherwise.
		if (mDebugView != null && mDebugView.getVisibility() == VISIBLE) {
			// Values from the others map that are missing append the text "null", whereas the
			// ServerIp, OC Ip and Region lines are left out entirely when empty.
			String ocIp = p.others.get("OcIp");
			StringBuilder builder = new StringBuilder()
					.append(mDebugView.a.format(System.currentTimeMillis()))
					.append("\nClient Version: v").append(clientVer)
					.append("\nServer Version: ").append(p.others.get("ServerVersion"))
					.append("\nRequestID: ").append(p.others.get("RequestID"))
					.append("\nPlayed: ").append(h.a(p.playTime))
					.append("\nReceived/Decode/Drop: ").append(p.framesReceived).append("/")
					.append(p.framesDecoded).append("/").append(p.framesDropped)
					.append("\nLoadCost/1stRender: ").append(p.loadCostTime).append("ms/")
					.append(p.firstFrameRenderDelay).append("ms\n1stAudioPacket/1stVideoPacket: ")
					.append(p.firstAudioPacketReceived).append("ms/").append(p.firstVideoPacketReceived)
					.append("ms\nFreezeCnt/FreezeDuration/FreezeLast10s: ").append(p.freezeCount).append("/")
					.append(String.format(Locale.ENGLISH, "%.1f", p.totalFreezesDuration))
					.append("/")
					.append(String.format(Locale.ENGLISH, "%.1f", p.freezeDuringLast10s))
					.append("\nStun Ping(request/response): ").append(p.stunPingRequest).append("/")
					.append(p.stunPingResponse).append("\n")
					.append(TextUtils.isEmpty(serverIp) ? "" : "ServerIp: " + serverIp + "\n")
					.append(TextUtils.isEmpty(ocIp) ? "" : "OC Ip: " + ocIp + "\n")
					.append("InstanceType: ").append(p.others.get("InstanceType")).append("\n")
					.append(TextUtils.isEmpty(region) ? "" : "Region: " + region + "\n")
					.append("Resolution:").append(p.frameWidth).append("x").append(p.frameHeight)
					.append("\nFPS: ").append(p.fps)
					.append("\nJitterBuffer: ").append(p.googJitterBufferMs)
					.append("ms\nRTT: ").append(p.rtt)
					.append("ms\nGate_RTT: ").append(p.gateRtt)
					.append("ms\nBaidu_RTT: ").append(p.baiduRtt)
					.append("ms\nAck cost: ").append(p.ackCost)
					.append("ms\nTarget Delay: ").append(p.googTargetDelayMs)
					.append("ms\nCurrent Delay: ").append(p.googCurrentDelayMs)
					.append("ms\nPacketRecved/PacketLost: ").append(p.packetsRecved).append("/").append(p.packetsLost)
					.append("\nNACK: ").append(p.nackCount)
					.append("\nVideoBitrate: ");
			// The bitrate is divided by 1024 and labeled Mbit/s, so a videoBitrate of 2048 becomes
			// 2.0 before the panel's DecimalFormat formats it.
			DecimalFormat bitrateFormat = mDebugView.c;
			double videoBitrate = p.videoBitrate;
			String text = builder.append(bitrateFormat.format(videoBitrate / 1024.0))
					.append("Mbit/s\nCpuUsage: ").append(p.cpu)
					.append("%\nGpuUsage: ").append(p.gpu).toString();
			mDebugView.b.setText(text);
		}
	}

	/**
	 * 根据视频分辨率和Renderer大小更新{@link #mViewport}
	 */
	private void updateViewPort() {
		// Without a reported video size there is no aspect ratio to work from; the next
		// onResolutionChange with a real size retries.
		if (videoWidth() == 0 || videoHeight() == 0) {
			TLog.w(TAG, "video width/height is zero, cannot update view port.");
			return;
		}
		int rendererWidth = getViewRendererLayoutWidth();
		int rendererHeight = getViewRendererLayoutHeight();

		// Sizes are zero before the first layout or after release(); onLayout retries once they
		// exist.
		if (rendererWidth == 0 || rendererHeight == 0) {
			TLog.w(TAG, "cannot get renderer width/height, try update in onLayout call.");
			return;
		}

		// 计算渲染区域 viewport
		mViewport = getViewPort(mScaleType, videoWidth(), videoHeight(), rendererWidth, rendererHeight);

		TLog.i(TAG, String.format(Locale.ENGLISH, "View port:%s", mViewport));
	}

	/**
	 * 根据缩放类型计算渲染区域。返回的Rect中left/top为起点，right/bottom为宽高。
	 */
	public Rect getViewPort(ScaleType scaleType, final int videoWidth, final int videoHeight, int rendererWidth, int rendererHeight) {
		// Both ratios are width over height as doubles, so the wider shape has the larger ratio.
		double videoAspectRatio = videoWidth * 1.0 / videoHeight;
		double viewAspectRatio = rendererWidth * 1.0 / rendererHeight;

        TLog.d(TAG, String.format(Locale.ENGLISH, "scaleType:%s video[%d,%d]:%3f view[%d,%d]:%3f", scaleType,
                videoWidth, videoHeight, videoAspectRatio, rendererWidth, rendererHeight, viewAspectRatio));

		Rect viewport = null;
		switch (scaleType) {
			// Fits the whole video inside the renderer with bars on the spare side. For example, a
			// 2000x1000 video (ratio 2.0) in a 1000x1000 renderer (ratio 1.0) takes the else
			// branch: h=500 and ph=250, giving Rect(0,250,1000,500).
			case ASPECT_FIT:
				if(viewAspectRatio > videoAspectRatio) {
					int w = (int)(videoAspectRatio * rendererHeight);
					int pw = (rendererWidth - w) / 2;
					viewport = new Rect(pw, 0, w, rendererHeight);
				} else {
					int h = (int)(rendererWidth/videoAspectRatio);
					int ph = (rendererHeight - h) / 2;
					viewport = new Rect(0, ph, rendererWidth, h);
				}
				break;
			// Stretches to the full renderer, ignoring the video's aspect ratio.
			case ASPECT_FILL:
				viewport = new Rect(0,0,rendererWidth,rendererHeight);
				break;
			// Covers the whole renderer and lets the video overflow, so the offset goes negative.
			// For example, the same 2000x1000 video in a 1000x1000 renderer gives w=2000 and
			// pw=-500, producing Rect(-500,0,2000,1000).
			case ASPECT_CROP:
				if(viewAspectRatio > videoAspectRatio) {
					int h = (int)(rendererWidth/videoAspectRatio);
					int ph = (rendererHeight - h) / 2;
					viewport = new Rect(0, ph, rendererWidth, h);

				} else {
					int w = (int)(videoAspectRatio * rendererHeight);
					int pw = (rendererWidth - w) / 2;
					viewport = new Rect(pw, 0, w, rendererHeight);
				}
				break;
			// A null scaleType never reaches this branch, because switching on a null enum throws
			// NullPointerException first.
			default:
				throw new IllegalArgumentException(String.format(Locale.ENGLISH,"unexpected ScaleType:%s", scaleType));
		}
		return viewport;
	}

	@Override
	public void onStats(@NonNull PerfValue p, String clientVer, String region, String serverIp) {
		updateDebug(p, clientVer, region, serverIp);
	}

	/**
	 * type and mode are ignored; only a change in size triggers a recompute, so repeated reports
	 * of the same resolution do nothing.
	 */
	@Override
	public void onResolutionChange(int type, int mode, int width, int height) {
		if (mVideoWidth != width || mVideoHeight != height) {
			mVideoWidth = width;
			mVideoHeight = height;

			updateViewPort();
			TLog.d(TAG, String.format(Locale.ENGLISH, "origin video frame[%d,%d]viewport:%s", width, height, mViewport));
		}
	}

	/**
	 * 横竖屏等配置变化后，在下一次消息循环中更新viewport。
	 */
	@Override
	protected void onConfigurationChanged(Configuration newConfig) {
		TLog.i(TAG, String.format(Locale.ENGLISH, "config change orientation:%d", newConfig.orientation));

        // onLayout also recomputes once the relayout for the new configuration happens.
        post(new Runnable() {
            @Override
            public void run() {
                updateViewPort();
            }
        });
	}

	/**
	 * Detaches and releases the renderer once; later calls see null and return. After this the
	 * renderer sizes read as zero, so viewport updates stop.
	 */
	public void release() {
		if (mViewRenderer != null) {
			TLog.i(TAG, "release " + mViewRenderer);
			removeView(mViewRenderer.get());
			mViewRenderer.release();
			mViewRenderer = null;
		}
	}

	/**
	 * 请求重新布局。
	 */
	public void updateSurfaceViewLayout() {
		requestLayout();
	}

	/**
	 * 开启或关闭调试板。
	 *
	 * @param enable true表示开启
	 */
	public void enableDebugView(boolean enable) {
		TLog.d(TAG, "enableDebugView:" + enable);
		mEnableDebugView = enable;
		// Visibility comes from enableDebugView(), which is also true when TLog reports the adb
		// switch, so passing false can still leave the panel visible.
		if (mDebugView != null)
		{
			mDebugView.setVisibility(enableDebugView() ? VISIBLE : INVISIBLE);
		}
	}
	protected boolean enableDebugView(){
	    return mEnableDebugView || TLog.enableDebugViewFromAdb();
    }

	public void setVideoRotation(int rotationDegree) {
		if (mViewRenderer != null) {
			mViewRenderer.setVideoRotation(rotationDegree);
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);

		// Reads the field directly, so the outline follows only the explicit setting and not the
		// adb switch; because right and bottom are sizes, the offsets are added to reach the far
		// edges.
		if (mEnableDebugView) {
            initPaint();
            canvas.drawRect(mViewport.left, mViewport.top,
                    mViewport.left + mViewport.right, mViewport.bottom + mViewport.top, mPaint);
		}
	}

	public void setScaleType(ScaleType newType) {
		TLog.d(TAG, "set scale type:" + newType);
		if (mViewRenderer == null) {
			TLog.e(TAG, "mViewRenderer is null!");
			return;
		}
		// An equal type is a no-op. Otherwise the renderer gets the matching EglRenderer mode, a
		// relayout is queued, and the viewport is recomputed at once from the current renderer
		// size, then again in onLayout.
		if ( newType != mScaleType) {
			switch (newType) {
				case ASPECT_FILL:
					mViewRenderer.setScaleType(EglRenderer.ScaleType.SCALE_FILL);
					break;
				case ASPECT_FIT:
					mViewRenderer.setScaleType(EglRenderer.ScaleType.SCALE_FIT);
					break;
				case ASPECT_CROP:
					mViewRenderer.setScaleType(EglRenderer.ScaleType.SCALE_CROP);
					break;
				default:
					TLog.w(TAG, "unknown scale type=" + mScaleType);
			}

			// update
			mScaleType = newType;
			updateSurfaceViewLayout();
			updateViewPort();
		}
	}

	/**
	 * Drops the text when no panel exists or it is hidden, so states reported before the panel is
	 * shown are lost.
	 */
	protected void setDebugTextTop(String textTop) {
		if (mDebugView != null && mDebugView.getVisibility() == VISIBLE) {
			mDebugView.setTopText(textTop);
		}
	}

	/**
	 * Called once from the constructor chain; it must return a renderer whose get() is the View
	 * that gets added as a child.
	 */
	@NonNull
	protected abstract T onCreateViewRenderer(Context context);

	/**
	 * 获取Renderer的宽度。
	 */
	protected int getViewRendererLayoutWidth() {
		// Renderer可能已经被释放，此时返回0
		return mViewRenderer == null ? 0 : mViewRenderer.get().getWidth();
	}

	/**
	 * 获取Renderer的高度。
	 */
	protected int getViewRendererLayoutHeight() {
		// Renderer可能已经被释放，此时返回0
		return mViewRenderer == null ? 0 : mViewRenderer.get().getHeight();
	}

	/**
	 * 获取裁剪后视频宽度
	 */
	protected int getViewPortWidth() {return mViewport.right;}

	/**
	 * 获取裁剪后视频高度
	 */
	protected int getViewPortHeight() {return mViewport.bottom;}

	/**
	 * 获取视频宽度
	 */
	protected int videoWidth() {return mVideoWidth;}

	/**
	 * 获取视频高度
	 */
	protected int videoHeight() {return mVideoHeight;}

	/**
	 * 创建调试板并加入到该View中，是否显示由{@link #enableDebugView()}决定。
	 */
	protected void setupDebugView(){
		// Added after the renderer so it draws on top, spanning the full width with its height
		// wrapped to content.
		mDebugView = new h(getContext());
		LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		mDebugView.setLayoutParams(layoutParams);
		mDebugView.setVisibility(enableDebugView() ? VISIBLE : INVISIBLE);
		mDebugView.setFocusable(false);
		addView(mDebugView);
	}

	@Nullable
	public IViewRenderer getViewRenderer() {
		// Null after release().
		return mViewRenderer;
	}
}
