/*
 * Records microphone audio into the given file as AMR narrow-band and, when an ImageView is
 * supplied, shows a level icon on it while recording runs. startRecord starts a MediaRecorder,
 * notes the start time and starts updateMicStatus, which reposts itself through mHandler every
 * SPACE milliseconds while the recorder exists. stopRecord releases the recorder and nulls the
 * field, which ends that loop, and returns the elapsed milliseconds.
 */
package com.nornetia.gameplus.chat.ui.listener;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import com.nornetia.gameplus.chat.ui.controls.MessageBox;
import com.nornetia.gameplus.chat.ui.util.ResourceHelper;

import java.io.File;

public class RecordManager {
	private final String TAG = "RecordManager";
	private MediaRecorder mMediaRecorder;
	private ImageView view;
	private File file;
	private Context context;
	/**
	 * 600000 ms, ten minutes; passed to setMaxDuration so the recorder stops itself at that
	 * length.
	 */
	public static final int MAX_LENGTH = 1000 * 60 *10;// 最大录音时长1000*60*10;
	private long startTime = 0, endTime = 0;
	private int BASE = 1000;
	private int SPACE = 100; // 间隔取样时间
	
	public RecordManager(Context context,File file, ImageView view) {
		super();
		this.file = file;
		this.view = view;
		this.context = context;
	}
	
	/**
	 * With no view and no context, updateMicStatus does nothing and no icon is shown.
	 */
	public RecordManager(File file) {
		super();
		this.file = file;
	}

	/**
	 * Built with the no-argument constructor, so it uses the looper of the thread that creates
	 * this object, and the level updates run on that thread.
	 */
	private final Handler mHandler = new Handler();
	private Runnable mUpdateMicStatusTimer = new Runnable() {
		public void run() {
			updateMicStatus();
		}
	};

	public boolean startRecord() {
		boolean brealreturn = true;
		if (mMediaRecorder == null)
			mMediaRecorder = new MediaRecorder();

		try {
			// 设置声音来源
			mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			// 录音文件保存的格式
			mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			// 声音编码，默认的
			mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);

			mMediaRecorder.setOutputFile(file.getAbsolutePath());
			mMediaRecorder.setMaxDuration(MAX_LENGTH);
			// 准备好开始录音
			mMediaRecorder.prepare();
			// 开始录音
			mMediaRecorder.start();

			// 记录开始录音的时间
			startTime = System.currentTimeMillis();
			updateMicStatus();
			Log.i("ACTION_START", "startTime" + startTime);

		} catch (IllegalStateException e) {
			Log.i(TAG, "call startAmr(File mRecAudioFile) failed!"
					+ e.getMessage());
			brealreturn = false;
		} catch (Exception e) {
			Log.i(TAG, "call startAmr(File mRecAudioFile) failed!"
					+ e.getMessage());
			brealreturn = false;
		}

		// On any failure the half-configured recorder is released and cleared, so the next call
		// builds a fresh one.
		if (!brealreturn) {
			mMediaRecorder.release();
			mMediaRecorder = null;
		}
		return brealreturn;
	}
	
	public long stopRecord(){
		if (mMediaRecorder == null)
			return 0;
		
		endTime = System.currentTimeMillis();
		Log.i("ACTION_END", "endTime" + endTime);
		try{
			mMediaRecorder.stop();
			mMediaRecorder.reset();
			mMediaRecorder.release();
			mMediaRecorder = null;
			Log.i("ACTION_LENGTH", "Time" + (endTime - startTime));
		}
		catch(Exception e){
			mMediaRecorder.release();
			mMediaRecorder = null;
			MessageBox.show(context, "", "录音器设备出错");
		}
		// A null recorder returns 0 above; if stop fails the elapsed time is still returned after
		// the error box.
		return (endTime - startTime);
	}
	/**
	 * 更新话筒状态
	 * 
	 */
	private void updateMicStatus() {
		if (mMediaRecorder != null && view!=null) {
			// getMaxAmplitude gives the peak since the previous call. Example: peak 5000 gives
			// ratio 5, about 14 dB, prog 3 and mic2; peak 32767 gives ratio 32, about 30 dB, prog
			// 7, which falls to default and mic3; ratio 0 or 1 keeps db at 0 and clears the image.
			int ratio = mMediaRecorder.getMaxAmplitude() / BASE;
			double db = 0;// 分贝
			int prog = 0;
			if (ratio > 1) {
				db = 20 * Math.log10(ratio);
			}
			prog = ((int) db) / 4;

			switch (prog) {
			case 1:
				view.setImageResource( ResourceHelper.getId(context, "R.drawable.sdo_voice_mic0"));
				break;
			case 2:
				view.setImageResource( ResourceHelper.getId(context, "R.drawable.sdo_voice_mic1"));
				break;
			case 3:
				view.setImageResource( ResourceHelper.getId(context, "R.drawable.sdo_voice_mic2"));
				break;
			case 4:
				view.setImageResource( ResourceHelper.getId(context, "R.drawable.sdo_voice_mic3"));
				break;
			case 0:
				view.setImageBitmap(null); 
				break;
			default:
				view.setImageResource( ResourceHelper.getId(context, "R.drawable.sdo_voice_mic3"));
				break;
			}
			mHandler.postDelayed(mUpdateMicStatusTimer, SPACE);
		}
	}

}
