/*
 * Sets up the Fresco image pipeline and wraps its cache operations for the rest of the app.
 * initialize must run before any other method here, because each of them reaches the pipeline
 * through Fresco's static accessors. During setup it does two things. It registers a memory trim
 * callback that empties both Fresco's and Picasso's memory caches. It installs a network fetcher
 * that rewrites every image URI through Http.address. The other methods clear caches, report disk
 * cache size, or evict a single URL.
 */
package com.mirovik.sdaccountkey.ui.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.memory.NoOpMemoryTrimmableRegistry;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.DiskCachesStore;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.HttpUrlConnectionNetworkFetcher;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.quararex.mcommon.network.Http;
import com.quararex.mcommon.util.L;
import com.quararex.mcommon.util.PicassoUtil;

public class FrescoUtil {
    private static final String TAG = FrescoUtil.class.getSimpleName();

    public static void initialize(final Context context){
        NoOpMemoryTrimmableRegistry.getInstance().registerMemoryTrimmable(
                new MemoryTrimmable() {
                    @Override
                    public void trim(MemoryTrimType trimType) {
                        final double suggestedTrimRatio = trimType.getSuggestedTrimRatio();
                        L.d(TAG, String.format("onCreate suggestedTrimRatio : %f", suggestedTrimRatio));
                        // Trim events are matched by their suggested ratio, so any trim type whose
                        // ratio equals one of these three clears both memory caches; other ratios
                        // only log.
                        if (MemoryTrimType.OnCloseToDalvikHeapLimit.getSuggestedTrimRatio() == suggestedTrimRatio
                                || MemoryTrimType.OnSystemLowMemoryWhileAppInBackgroundLowSeverity.getSuggestedTrimRatio() == suggestedTrimRatio
                                || MemoryTrimType.OnSystemLowMemoryWhileAppInForeground.getSuggestedTrimRatio()  == suggestedTrimRatio
                                ) {
                            FrescoUtil.clearMemoryCaches();
                            PicassoUtil.clearMemoryCaches(context);
                        }
                    }
                });
        // The registry instance the trimmable was registered with above is the one handed to the
        // pipeline here. Downsampling and network resize-and-rotate let large pictures decode
        // smaller, while ARGB_8888 keeps four bytes per pixel.
        Fresco.initialize(context,
                ImagePipelineConfig.newBuilder(context)
                .setResizeAndRotateEnabledForNetwork(true)
                .setMemoryTrimmableRegistry(NoOpMemoryTrimmableRegistry.getInstance())
                .setBitmapsConfig(Bitmap.Config.ARGB_8888)
                .setDownsampleEnabled(true)
                // Java memory chunks and transcoder: Fresco's native library (imagepipeline) can't be loaded on the JVM
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                // pictures are fetched at Http.address, as the rest of the app's requests are
                .setNetworkFetcher(new HttpUrlConnectionNetworkFetcher() {
                    @Override
                    public HttpUrlConnectionNetworkFetchState createFetchState(Consumer<EncodedImage> consumer, ProducerContext context) {
                        // Only getUri is overridden, so the fetcher still opens the connection
                        // itself, but against the rewritten address built from the URI the request
                        // was made for.
                        return new HttpUrlConnectionNetworkFetchState(consumer, context) {
                            @Override
                            public Uri getUri() {
                                return Uri.parse(Http.address(super.getUri().toString()));
                            }
                        };
                    }
                })
                .build());
    }

    /**
     * 清除缓存
     */
    public static void clearCache() {
        // Clears memory and disk caches together; the two methods below each clear one side.
        Fresco.getImagePipeline().clearCaches();
    }

    public static void clearDiskCaches() {
        Fresco.getImagePipeline().clearDiskCaches();
    }

    public static void clearMemoryCaches() {
        Fresco.getImagePipeline().clearMemoryCaches();
    }

    /**
     * 获取缓存大小
     */
    public static long getCacheSize() {
        // Only the main file cache is measured, so the small-image disk cache is not counted; a
        // negative size is returned as 0.
        long size = Fresco.getImagePipelineFactory()
                .getDiskCachesStoreSupplier()
                .get().getMainFileCache().getSize();
        return size < 0 ? 0 : size;
    }

    public static void clearCaches(String imgUrl) {
        // A null or empty URL returns without touching the pipeline; otherwise the parsed URI is
        // evicted from the memory and disk caches.
        if (TextUtils.isEmpty(imgUrl))
            return;
        Fresco.getImagePipeline()
                .evictFromCache(Uri.parse(imgUrl));
    }

}
