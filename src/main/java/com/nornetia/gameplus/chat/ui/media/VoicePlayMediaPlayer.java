/*
 * Plays one voice message at a time through a single static MediaPlayer, keeping the current
 * message and callback in static fields. startPlaying stops whatever is playing, which tells the
 * previous callback onStop, then stores the new message and callback and starts playback. On
 * completion stopPlaying runs first, so the callback gets onStop before onCompletion.
 */
package com.nornetia.gameplus.chat.ui.media;

import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;

import com.nornetia.gameplus.chat.ui.entity.MessageInfo;
import com.nornetia.gameplus.chat.ui.util.StringUtil;

import java.io.IOException;

public class VoicePlayMediaPlayer {
	private static final String TAG = "VoicePlayMediaPlayer";
	private static MediaPlayer mPlayer = null;
	private static MessageInfo _msgInfo = null;
	private static CompletionCallback _callback = null;
	
	private static final String LOG_TAG = "VoicePlayMediaPlayer";


	public static int startPlaying(final MessageInfo msgInfo,final CompletionCallback callback) {
		Log.d(TAG, "startPlaying");
		// 只处理带媒体文件的语音消息（类型10）
		if (msgInfo==null || msgInfo.getMsgType()!=10 || StringUtil.isNullOrEmpty(msgInfo.getMediaFilePath()))
		{
			Log.e(TAG, "startPlaying param error.");
			return 0;
		}
		
		stopPlaying();
		_msgInfo = msgInfo;
		_callback = callback;
		// Checked after the new message and callback are stored, so a message already marked
		// playing returns 0 with no player created yet still becomes the current message.
		if (msgInfo.getPlayStatus()== 1)
		{ // 说明当前正在播放中，
			return 0;
		}
		
		Log.d(TAG, "startPlaying mediafile=" + msgInfo.getMediaFilePath());
		mPlayer = new MediaPlayer();
		try {
			mPlayer.setDataSource(msgInfo.getMediaFilePath());
		
		
			// prepare blocks the calling thread until the file is ready; only IOException is
			// caught, and other exceptions reach the caller.
			mPlayer.prepare();
			
			int duration = mPlayer.getDuration();
			int iSecond = duration/1000;
			Log.d(TAG, "startPlaying file=" + msgInfo.getMediaFilePath() 
					+ ", second="+duration+",sdk_int="+Build.VERSION.SDK_INT);
			
			mPlayer.start();
			mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				
				@Override
				public void onCompletion(MediaPlayer mp) {
					Log.d(TAG, "MediaPlayer onCompletion");
					stopPlaying();
					if (callback!=null)
						callback.onCompletion(msgInfo);
				}
			});
			
			mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
				
				@Override
				public boolean onError(MediaPlayer mp, int what, int extra) {
					Log.d(TAG, "MediaPlayer onError what="+what+", extra="+extra);
					// Returning false lets MediaPlayer go on to call the completion listener after
					// an error.
					return false;
				}
			});
		} catch (IOException e) {
			Log.e(LOG_TAG, "prepare() failed e=" + e.toString());
			return 0;
		}
		
		return 1;
	}
	
	
	public static int stopPlaying() {
		if (mPlayer != null) {
			try {
				mPlayer.stop();
			} catch (Exception e) {
				e.printStackTrace();
			}
			mPlayer.release();
			mPlayer = null;
		}

		// _callback and _msgInfo are not cleared, so each later call repeats onStop for the stored
		// message until startPlaying replaces them.
		if (_callback != null)
			_callback.onStop(_msgInfo);
		return 0;
	}
	
	public interface CompletionCallback {
		void onCompletion(MessageInfo msgInfo);
		void onStop(MessageInfo msgInfo);
	}
	
	public static MessageInfo getMessageInfo()
	{
		return _msgInfo;
	}
}
