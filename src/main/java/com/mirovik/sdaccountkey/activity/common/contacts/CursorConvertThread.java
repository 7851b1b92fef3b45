/*
 * Runs ContactListAdapter.buildSearchResult on a background thread for each queued cursor and
 * sends the result back with message 0. start() must come before enqueueCursor, because getLooper
 * returns null for a thread that is not running.
 */
package com.mirovik.sdaccountkey.activity.common.contacts;

import android.database.Cursor;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

final class CursorConvertThread extends HandlerThread implements Handler.Callback
{

	public CursorConvertThread(ContactListAdapter owner, Handler resultHandler)
	{
		super("change_cursor");
		this.owner = owner;
		this.resultHandler = resultHandler;
	}

	public final void enqueueCursor(Cursor cursor)
	{
		// The worker handler is created on first use, on this thread's looper, so handleMessage
		// runs off the caller's thread.
		if (workerHandler == null)
			workerHandler = new Handler(getLooper(), this);
		workerHandler.sendMessage(workerHandler.obtainMessage(0, cursor));
	}

	@Override
	public final boolean handleMessage(Message message)
	{
		Cursor cursor = (Cursor) message.obj;
		SearchResult attach = owner.buildSearchResult(cursor);
		resultHandler.sendMessage(resultHandler.obtainMessage(0, attach));
		return true;
	}

	private Handler resultHandler;
	private Handler workerHandler;
	final ContactListAdapter owner;
}
