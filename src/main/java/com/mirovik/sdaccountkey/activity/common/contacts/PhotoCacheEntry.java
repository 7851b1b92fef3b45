package com.mirovik.sdaccountkey.activity.common.contacts;

import java.lang.ref.SoftReference;

/**
 * One entry per photo id; the bitmap is held softly so GC may drop it.
 */
final class PhotoCacheEntry
{

	// 0: needs loading, 1: loading, 2: loaded
	int state;
	SoftReference bitmapRef;

}
