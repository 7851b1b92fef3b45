/*
 * Takes an image path as the first execute argument, waits 100 ms on a background thread and keeps
 * the path unchanged as compressImagePath; on the UI thread a successful, non-empty result is sent
 * as an image message through the static ChatActivity.sChatActivity instance.
 */
package com.nornetia.gameplus.chat.ui.task;

import android.os.AsyncTask;
import android.util.Log;

import com.nornetia.gameplus.chat.ui.ChatActivity;

public class CompressImageTask extends AsyncTask<String, Integer, Boolean> {
	private static final String TAG = "CompressImageTask";
	private String compressImagePath;
	private String filePath;
	public CompressImageTask() {
	}

	@Override
	protected void onPreExecute() {

	}

	@Override
	protected Boolean doInBackground(String... params) {
		Log.d(TAG, "doInBackground arg[0]=" + params[0]);
		String path = params[0];
		try {
			Thread.sleep(100);
			compressImagePath = path;
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			Log.d(TAG, "doInBackground ex=" + e.toString());
			// An interrupted sleep lands here, and onPostExecute then returns without sending.
			return false;
		}
	}

	@Override
	protected void onPostExecute(Boolean result) {
		Log.d(TAG, "onPostExecute compressImagePath=" + compressImagePath
				+ ",result=" + result);
		if (!result)
		{
			return ;
		}
		// 这里发送图片消息
		if(compressImagePath .length()<=0)return;
		ChatActivity.sChatActivity.sendImageMessage(compressImagePath);

	}
}
