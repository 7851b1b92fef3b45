/*
 * Loads a bitmap for a URL, using the app cache directory as a file cache, and holds the two
 * handlers DownloadThread posts to. The cache file is named after the URL's last path segment. If
 * that file exists it is decoded; otherwise the URL is copied into it and then decoded. An I/O
 * error deletes the partial file and returns null.
 */
package com.mirovik.sdaccountkey.crm.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class ImageLoader2 {
	
	public Context context;
    public ImageView imageView;
    
    /**
     * Created in the constructor, so messages run on the looper of the thread that builds the
     * loader.
     */
    Handler imageHandler;
    Handler progressHandler;
    
    public ImageLoader2(Context context, ImageView imageView){
        this.imageHandler = new ImageSetHandler(this);
        this.progressHandler = new PlaceholderHandler(this);
        this.context = context;
        this.imageView = imageView;
    }
    
    public static Bitmap loadBitmap(Context context, String url){
    	Bitmap bm = null;
    	if (url != null) {
    		File file;
    		String filename ="";
    		// E.g. a URL ending in /img/a.jpg caches as a.jpg; two URLs with the same last segment
    		// share one cache file.
    		if (url == null || url.length() == 0) {
    			filename = "";
			}else {
				// to get the last position of "/" by url.lastIndexOf("/")
				filename = url.substring(url.lastIndexOf("/") + 1);
    		}
    		// create cache entry object as cache file
    		file = new File(context.getCacheDir(), filename);
    		// if cache exists, decode it, else download it first
    		if (file.exists() || file.isDirectory()) {
    			bm = BitmapFactory.decodeFile(file.toString());
			}else {
				FileOutputStream fos = null;
				InputStream is = null;
				try {
					fos = new FileOutputStream(file);
	    			URL feedurl = new URL(url);
	    			is = feedurl.openStream();
	    			int ch;
	    			// Copies one byte per read call until read returns -1 at end of stream.
	    			while ((ch = is.read()) != -1) {
	   				 fos.write(ch);
	    			}
	    			fos.close();
	    			is.close();
	    			// decodeFile returns null when the bytes are not a decodable image.
	    			bm = BitmapFactory.decodeFile(file.toString());
				} catch (IOException e) {
					// Closing both streams and deleting the file keeps a partial download from
					// being read as cached next time.
					closeQuietly(fos);
					closeQuietly(is);
					file.delete();
				}
    		}
		}
    	
    	return bm;
    }

    /**
     * Skips null, and swallows close's IOException so cleanup inside the catch block cannot throw.
     */
    private static void closeQuietly(Closeable c) {
    	if (c == null) {
    		return;
    	}
    	try {
    		c.close();
    	} catch (IOException ignored) {
    	}
    }
    

}
