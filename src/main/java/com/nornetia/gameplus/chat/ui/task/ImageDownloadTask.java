package com.nornetia.gameplus.chat.ui.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.nornetia.gameplus.chat.ui.controls.CacheImageView;
import com.nornetia.gameplus.chat.ui.util.BitMapUtil;
import com.nornetia.gameplus.chat.ui.util.ImageFileCache;
import com.nornetia.gameplus.chat.ui.util.ImageGetFromHttp;
import com.nornetia.gameplus.chat.ui.util.ImageMemoryCache;
import com.nornetia.gameplus.chat.ui.util.ResourceHelper;
import com.nornetia.gameplus.chat.ui.util.StringUtil;

/**
 * An {@link AsyncTask} that loads an image through the memory and file caches
 * and sets it on a {@link CacheImageView}.
 */
public class ImageDownloadTask extends AsyncTask<String, Void, Bitmap> {
    private CacheImageView mImageView;
	private boolean mIfGray=false;
	private String defaultRes;
	
	private String endUrl;

	/**
     * Construct a new ImageDownloadTask with the View to download an image to
     * @param view The View to download an image to asynchronously.
     */
    public ImageDownloadTask(CacheImageView view) {
    	mImageView = view;
    }

    public ImageDownloadTask(CacheImageView view,String resName) {
    	mImageView = view;
		defaultRes = resName;
    }
    
	public static int memClass;
	// 内存缓存
	public static ImageMemoryCache memoryCache;
	// 文件缓存
	public static ImageFileCache fileCache;
	public static boolean ifInit = false;

	/**
	 * Only the first call takes effect; later thresholds and contexts are ignored.
	 */
	public static void init(int threshold, Context ctx) {
		if (!ifInit) {
			memoryCache = new ImageMemoryCache(threshold,ctx);
			fileCache = new ImageFileCache(ctx);
			ifInit = true;
		}
	}
	
	public static int clearFileCache()
	{
		if (fileCache!=null)
		{
			return fileCache.clearCache();
		}
		else
		{
			return 0;
		}
	}
    /**
     * Construct a new ImageDownloadTask with the View to download an image to
     * and add a flag for whether to gray the image once it's downloaded.
     * 
     * @param view The View to download an image to asynchronously.
     * @param gray True if the view should be gray, False if it shouldn't
     */
    public ImageDownloadTask(CacheImageView view, boolean gray) {
    	mImageView = view;
    	mIfGray = gray;
    }
    @Override
    protected Bitmap doInBackground(String... params) {

		Bitmap result=null;
		try
		{
			endUrl = params[0];
			result = GetUrlBitmap(endUrl);
		} catch (Exception e) {
			e.printStackTrace();
		}
        return result;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        // The view may have been given another URL while this task ran, so a stale result is
        // dropped and the newer load wins.
        if (!endUrl.equals(mImageView.getUrl()))
		{
			// 原来的url已经被篡改
			return;
		}
        if(result != null) {
        	if (mIfGray){
        		Bitmap resultGray = BitMapUtil.ConvertGrayImg(result);
        		mImageView.setImageBitmap(resultGray);
        	}
        	else
        	{
        		mImageView.setImageBitmap(result);
        	}
        }
        else{
			if (!StringUtil.isNullOrEmpty(defaultRes))
				mImageView.setImageResource(ResourceHelper.getId(mImageView.getContext(),defaultRes));
		}
          super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
    
    /**
	 * 由url获取bitmap。包括文件缓存
	 * 
	 * @param url
	 * @param cachekey
	 */
	public static Bitmap GetUrlBitmap(String url,String cachekey) {
		// Returns null before init or with an empty key. The file cache is assumed to exist
		// whenever the memory cache does.
		if (memoryCache == null || StringUtil.isNullOrEmpty(cachekey))
			return null;
		Bitmap bitmap = memoryCache.getBitmapFromCache(cachekey);
		if (bitmap == null) {
			bitmap = fileCache.getImage(cachekey);
			if (bitmap == null) {
				bitmap = ImageGetFromHttp.downloadBitmap(url);
				if (bitmap != null) {
					fileCache.saveBitmap(bitmap, cachekey);
					memoryCache.addBitmapToCache(cachekey, bitmap);
				}
			} else {
				// A file-cache hit is promoted into memory so the next lookup skips the disk.
				memoryCache.addBitmapToCache(cachekey, bitmap);
			}
		}
		return bitmap;
	}
    
    public static Bitmap GetUrlBitmap(String url)
    {
    	if (memoryCache == null || StringUtil.isNullOrEmpty(url))
			return null;
        Bitmap bitmap = memoryCache.getBitmapFromCache(url);
		if (bitmap == null) {
			bitmap = fileCache.getImage(url);
			if (bitmap == null) {
				bitmap = ImageGetFromHttp.downloadBitmap(url);
				if (bitmap != null) {
					fileCache.saveBitmap(bitmap, url);
					memoryCache.addBitmapToCache(url, bitmap);
				}
			} else {
				memoryCache.addBitmapToCache(url, bitmap);
			}
		}
		return bitmap;
    }
    
    /**
     * Loads a local file, using the path as the cache key. A decoded file is also copied into the
     * file cache.
     */
    public static Bitmap GetFileBitmap(String path)
    {
    	if (memoryCache == null || StringUtil.isNullOrEmpty(path))
			return null;
        Bitmap bitmap = memoryCache.getBitmapFromCache(path);
		if (bitmap == null) {
			bitmap = fileCache.getImage(path);
			if (bitmap == null) {
				bitmap = BitMapUtil.getBitmap(path);
				if (bitmap != null) {
					fileCache.saveBitmap(bitmap, path);
					memoryCache.addBitmapToCache(path, bitmap);
				}
			} else {
				memoryCache.addBitmapToCache(path, bitmap);
			}
		}
		return bitmap;
    }
}
