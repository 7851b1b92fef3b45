package com.nornetia.gameplus.chat.service.localdbservice;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

public class LocalDbThread {

	private Handler mHandler; 
	private HandlerThread handlerThread;
	private static String TAG = "GCHAT";

	public Handler getHandler() {
		return mHandler;
	}
	
	public Looper getLooper(){
		return this.handlerThread.getLooper();
	}

	public void init() {

		// init runs only once; a second call keeps the existing thread and handler, and after
		// destroy it starts a new thread.
		if (this.handlerThread != null) {
			Log.i(TAG,"LocalDbThread already started");
			return;
		}
		
		this.handlerThread = new HandlerThread("localdbthread");		
		this.handlerThread.start();
		// HandlerThread.getLooper waits until the started thread has its looper, so the handler
		// always posts to that thread.
		mHandler = new Handler(this.handlerThread.getLooper());
		
		Log.i(TAG,"LocalDbThread started");
	}

	public void destroy() {
		if (this.handlerThread == null)
			return;

		this.handlerThread.quit();
		this.handlerThread = null;
		this.mHandler = null;
		
		Log.i(TAG,"LocalDbThread destroyed");
	}
}
