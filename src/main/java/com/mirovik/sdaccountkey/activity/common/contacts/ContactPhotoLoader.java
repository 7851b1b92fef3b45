/*
 * Loads contact photos into ImageViews off the list's scrolling path, keeping a photo-id cache and
 * a map from each waiting view to its photo id. loadPhoto binds a cached bitmap when one exists;
 * otherwise it records the view as pending and posts message 1. Handling message 1 starts
 * PhotoLoadThread if needed and asks it to load, and handling message 2 rebinds every pending view
 * from the cache. pause and resume let scrolling stop new loads, and paused also drops results
 * that cacheBitmap receives.
 */
package com.mirovik.sdaccountkey.activity.common.contacts;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.widget.ImageView;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class ContactPhotoLoader implements Handler.Callback
{

	public ContactPhotoLoader(Context context)
	{
		paused = false;
		PHOTO_PROJECTION = (new String[]
		{ ContactsContract.Data._ID, ContactsContract.CommonDataKinds.Photo.PHOTO });
		photoCache = new ConcurrentHashMap();
		pendingViews = new ConcurrentHashMap();
		handler = new Handler(this);
		// Drawable resource shown for every view without a usable bitmap.
		placeholderRes = 2130837767;
		this.context = context;
	}

	// Caches a loaded photo; a missing or undecodable image is cached without a bitmap
	final void cacheBitmap(long photoId, byte[] bytes)
	{
		// While paused the result is discarded and the entry is left unchanged.
		if (!paused)
		{
			PhotoCacheEntry entry = new PhotoCacheEntry();
			entry.state = 2;
			if (bytes != null)
			{
				try
				{
					// A decode that runs out of memory still stores a loaded entry without a
					// bitmap, so that view keeps the placeholder and no retry is made.
					Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, null);
					entry.bitmapRef = new SoftReference<Bitmap>(bitmap);
				} catch (OutOfMemoryError e)
				{
				}
			}
			photoCache.put(photoId, entry);
		}
	}

	// Marks every pending photo that still needs loading as loading and collects its id
	final void collectPendingIds(ArrayList ids, ArrayList idStrings)
	{
		ids.clear();
		idStrings.clear();
		for (Object value : pendingViews.values())
		{
			Long photoId = (Long) value;
			PhotoCacheEntry entry = (PhotoCacheEntry) photoCache.get(photoId);
			// Only entries that still need loading are claimed; two views waiting on the same
			// photo id add it once, since the first visit moves the entry to loading.
			if (entry != null && entry.state == 0)
			{
				entry.state = 1;
				ids.add(photoId);
				idStrings.add(photoId.toString());
			}
		}
	}

	/**
	 * Returns true once the view has its final image, a bitmap or the placeholder for a photo that
	 * loaded without one. Any other case shows the placeholder, marks the entry as needing a load
	 * and returns false.
	 */
	private boolean bindCachedPhoto(ImageView view, long photoId)
	{
		PhotoCacheEntry ref = (PhotoCacheEntry) photoCache.get(photoId);
		if (ref == null)
		{
			ref = new PhotoCacheEntry();
			photoCache.put(photoId, ref);
		} else
		{
			if (ref.state == 2)
			{
				if (ref.bitmapRef == null)
				{
					view.setImageResource(placeholderRes);
					return true;
				}
				Bitmap bitmap = (Bitmap) ref.bitmapRef.get();
				if (bitmap != null)
				{
					view.setImageBitmap(bitmap);
					return true;
				} else
				{
					// The soft reference was cleared, so the bitmap must be loaded again.
					ref.bitmapRef = null;
					view.setImageResource(placeholderRes);
					ref.state = 0;
					return false;
				}
			}
		}
		view.setImageResource(placeholderRes);
		ref.state = 0;
		return false;
	}

	private void scheduleLoad()
	{
		// loadScheduled merges repeated requests into one pending message until handleMessage
		// clears it.
		if (!loadScheduled)
		{
			loadScheduled = true;
			handler.sendEmptyMessage(1);
		}
	}

	public final void pause()
	{
		paused = true;
	}

	public final void loadPhoto(ImageView view, long photoId)
	{
		// Photo id 0 means no photo, so the placeholder is final and the view must not stay
		// pending.
		if (photoId == 0L)
		{
			view.setImageResource(placeholderRes);
			pendingViews.remove(view);
		} else
		{
			boolean loaded = bindCachedPhoto(view, photoId);
			if (loaded)
			{
				pendingViews.remove(view);
			} else
			{
				pendingViews.put(view, Long.valueOf(photoId));
				if (!paused)
					scheduleLoad();
			}
		}
	}

	public final void resume()
	{
		paused = false;
		if (!pendingViews.isEmpty())
			scheduleLoad();
	}

	@Override
	public final boolean handleMessage(Message msg)
	{
		switch (msg.what)
		{
		case 1:
			// Cleared first so that a later request can post a new message.
			loadScheduled = false;
			if (!paused)
			{
				if (loaderThread == null)
				{
					loaderThread = new PhotoLoadThread(this, context.getContentResolver());
					loaderThread.start();
				}
				loaderThread.requestLoad();
			}
			break;

		// Views that now bind are removed from pending, and another load round is requested while
		// any remain.
		case 2:
			if (!paused)
			{
				Iterator iterator = pendingViews.keySet().iterator();
				while (iterator.hasNext())
				{
					ImageView view = (ImageView) iterator.next();
					if (bindCachedPhoto(view, ((Long) pendingViews.get(view)).longValue()))
						iterator.remove();
				}

				if (!pendingViews.isEmpty())
					scheduleLoad();
			}
			break;

		default:
			return false;
		}

		return true;
	}

	private final int placeholderRes;
	private final Context context;
	final ConcurrentHashMap photoCache;
	final ConcurrentHashMap pendingViews;
	final Handler handler;
	private boolean loadScheduled;
	private PhotoLoadThread loaderThread;
	boolean paused;
	static final String EMPTY[] = new String[0];
	final String PHOTO_PROJECTION[];
}
