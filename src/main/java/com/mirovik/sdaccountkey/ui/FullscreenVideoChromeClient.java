/*
 * Plays a web page's video full screen. onShowCustomView swaps the activity's content for the
 * supplied FrameLayout and starts its VideoView, and onHideCustomView puts the page back. Both the
 * completion and the error callbacks of the video lead to onHideCustomView, which treats a
 * non-null videoView as a sign that a full-screen session is active.
 */
package com.mirovik.sdaccountkey.ui;

import android.media.MediaPlayer;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.mirovik.sdaccountkey.R;

final class FullscreenVideoChromeClient extends WebChromeClient implements MediaPlayer.OnCompletionListener,
		MediaPlayer.OnErrorListener {
	final TXZCommenWebviewActivity activity;
	private FrameLayout fullscreenLayout;
	private VideoView videoView;
	private RelativeLayout contentLayout;
	private CustomViewCallback customViewCallback;
	private TXZCommenWebviewActivity webActivity;

	private FullscreenVideoChromeClient(TXZCommenWebviewActivity activity, TXZCommenWebviewActivity webActivity) {
		this.activity = activity;
		this.webActivity = webActivity;
	}

	/**
	 * The byte argument is ignored, and construction is delegated to the private constructor.
	 */
	FullscreenVideoChromeClient(TXZCommenWebviewActivity activity, TXZCommenWebviewActivity webActivity, byte unused) {
		this(activity, webActivity);
	}

	@Override
	public void onShowCustomView(View view, CustomViewCallback callback) {
		// Only a FrameLayout whose focused child is a VideoView is handled; any other view returns
		// early and the page stays as it is.
		if (view instanceof FrameLayout) {
			fullscreenLayout = (FrameLayout) view;
		} else {
			return;
		}
		customViewCallback = callback;
		contentLayout = (RelativeLayout) webActivity.findViewById(R.id.webview_container);
		if (fullscreenLayout.getFocusedChild() instanceof VideoView) {
			videoView = (VideoView) fullscreenLayout.getFocusedChild();
		} else {
			return;
		}
		contentLayout.setVisibility(View.GONE);
		fullscreenLayout.setVisibility(View.VISIBLE);
		// The full-screen layout replaces the content view while the video plays; onHideCustomView
		// puts the page back.
		webActivity.setContentView(fullscreenLayout);
		videoView.setOnCompletionListener(this);
		videoView.setOnErrorListener(this);
		videoView.start();
	}

	@Override
	public void onHideCustomView() {
		// videoView is null before any session has started and after a previous hide, so repeated
		// calls from completion, error and the WebView do nothing.
		if (videoView == null) {
			return;
		}
		videoView.setVisibility(View.GONE);
		fullscreenLayout.removeView(videoView);
		videoView = null;
		fullscreenLayout.setVisibility(View.GONE);
		// The WebView is told the custom view is gone before the page container is shown again and
		// restored as the content.
		customViewCallback.onCustomViewHidden();
		contentLayout.setVisibility(View.VISIBLE);
		webActivity.setContentView(contentLayout.getRootView());
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		// The player is stopped before the layout is hidden and the page restored.
		mp.stop();
		fullscreenLayout.setVisibility(View.GONE);
		onHideCustomView();
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		// Returning true marks the error as handled, so the completion listener is not also
		// invoked.
		onHideCustomView();
		return true;
	}
}
