/*
 * Plays a video from videoUrl in a VideoView with an attached MediaController. startPlayback
 * parses the URL, connects the controller and starts playback, and does nothing beyond creating
 * the controller when the URL is empty.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import android.content.res.Configuration;
import android.net.Uri;
import android.widget.MediaController;
import android.widget.VideoView;

import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.quararex.whq.android.util.StringUtils;

public class RecommendVideoViewActivity extends BaseActivity {
	private final static String TAG = RecommendVideoViewActivity.class.getSimpleName();
	
	protected VideoView videoView;
		
	/**
	 * Starts as an empty string, so a launch without a "url" extra skips playback.
	 */
	protected String videoUrl = "";
	
	private Uri videoUri;

	private MediaController mediaController;

	private int savedPosition = -1;
	
	protected void startPlayback() {
		// A new controller is created on every call, even when no URL is set.
		mediaController = new MediaController(this);
		
		// A null or empty URL leaves the VideoView untouched.
		if (StringUtils.isNotEmpty(videoUrl)) {
			videoUri = Uri.parse(videoUrl);
			
			// The controller is anchored to the video view and drives that same view, so its play
			// and seek controls act on this playback.
			mediaController.setAnchorView(videoView);
			mediaController.setMediaPlayer(videoView);
			videoView.setMediaController(mediaController);
			videoView.setVideoURI(videoUri);
			videoView.requestFocus();
			videoView.start();
		}
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

		}
		if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}

}
