/*
 * Loads images into ImageViews with Picasso. Each method chooses what an empty URL does (show the
 * bundled banner drawable, load nothing, or return early) and whether a placeholder, a resize or a
 * memory-cache skip applies. Every load and cancel is preceded by turning Picasso's debug
 * indicators off on the instance for the given context.
 */
package com.mirovik.sdaccountkey.common.binding.viewpager;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.mirovik.sdaccountkey.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class ImageViewHelper {
   public static void show(ImageView imageView, Context context, String url){
       // A null or empty URL shows the banner drawable directly without Picasso; otherwise the
       // same drawable is the placeholder while loading.
       if(TextUtils.isEmpty(url)){
           imageView.setImageResource(R.drawable.img_home_banner);
       }else{
           Picasso picasso=Picasso.with(context);
           picasso.setIndicatorsEnabled(false);
           picasso.load(url).placeholder(R.drawable.img_home_banner).into(imageView);
       }
   }

    /**
     * Loads a drawable resource id; there is no empty check and no placeholder.
     */
    public static void show(ImageView imageView, Context context, int res){
        Picasso picasso=Picasso.with(context);
        picasso.setIndicatorsEnabled(false);
        picasso.load(res).into(imageView);
    }

    /**
     * Returns the Picasso instance even when the URL is empty, in which case nothing is loaded and
     * the listener is not called.
     */
    public static Picasso show(ImageView imageView, Context context, String url, Callback listener){
        Picasso picasso=Picasso.with(context);
        if(TextUtils.isEmpty(url)){
          return picasso;
        }else{
           picasso.setIndicatorsEnabled(false);
            picasso.load(url).into(imageView,listener);
        }
        return picasso;
    }


    /**
     * resize scales the decoded bitmap to exactly the given pixels, for example 720 and 300 give a
     * 720x300 bitmap whatever the source size.
     */
    public static void showWithSize(ImageView imageView, Context context, String url, int width, int height){
        if(TextUtils.isEmpty(url)){
            imageView.setImageResource(R.drawable.img_home_banner);
        }else{
            Picasso picasso=Picasso.with(context);
            picasso.setIndicatorsEnabled(false);
            picasso.load(url).placeholder(R.drawable.img_home_banner).resize(width, height).into(imageView);
        }
    }

    public static void cancelRequest(ImageView imageView, Context context) {
        Picasso picasso = Picasso.with(context);
        picasso.setIndicatorsEnabled(false);
        picasso.cancelRequest(imageView);
    }

    /**
     * An empty URL leaves the view untouched; skipMemoryCache skips the memory-cache lookup, so
     * the image is loaded again on each call.
     */
    public static void showWithSizeWithOutHolder(ImageView imageView, Context context, String url, int width, int height) {
        if (TextUtils.isEmpty(url)) {
          return;
        } else {
            Picasso picasso = Picasso.with(context);
            picasso.setIndicatorsEnabled(false);
            picasso.load(url).skipMemoryCache().resize(width, height).into(imageView);
        }
    }

    /**
     * No placeholder is set here, but an empty URL still falls back to the banner drawable.
     */
    public static void showWithoutHolder(ImageView imageView, Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.img_home_banner);
        } else {
            Picasso picasso = Picasso.with(context);
            picasso.setIndicatorsEnabled(false);
            picasso.load(url).into(imageView);
        }
    }

    //预取图片
    public static void download(Context context, String url) {
        // fetch() loads the image into Picasso's caches without a target, so a later show of the
        // same URL can be served from cache.
        Picasso picasso = Picasso.with(context);
        picasso.setIndicatorsEnabled(false);
        picasso.load(url).fetch();
    }
}
