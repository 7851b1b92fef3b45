/*
 * Resets the MediaPlayer after each sound finishes, returning it to idle so PushManager.playSound
 * can set a new data source.
 */
package com.mirovik.sdaccountkey.push;

import android.media.MediaPlayer;

/**
 * 播放完成回调，重置播放
 * 
 */
final class PlayerResetListener implements MediaPlayer.OnCompletionListener {

	private final PushManager owner;

	/**
	 * 构造器
	 * 
	 * @param owner
	 *            外部类实例
	 */
	PlayerResetListener(PushManager owner) {
		this.owner = owner;
	}

	@Override
	public final void onCompletion(MediaPlayer mp) {
		mp.reset();
	}

}
