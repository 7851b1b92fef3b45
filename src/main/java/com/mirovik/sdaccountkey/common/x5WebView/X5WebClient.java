package com.mirovik.sdaccountkey.common.x5WebView;

import android.app.Activity;
import android.graphics.Bitmap;

import com.mirovik.sdaccountkey.ui.common.util.OpenUtil;
import com.mirovik.sdaccountkey.ui.common.util.SchemeUtil;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * WebViewClient of the app's web pages: web links load in place, app links ("sdguc://",
 * "daoyu://") open the native page, anything else goes to the system browser.
 */
public class X5WebClient extends WebViewClient {
    public interface LoadingListener {
        void start();

        void end();
    }

    /**
     * Told the app link a page opened, so the page can be refreshed on return.
     */
    public interface LoadNativePageListener {
        void onLoadNativePage(String fromUrl);
    }

    private Activity activity;
    private LoadingListener loadingListener;
    private LoadNativePageListener loadNativePageListener;

    public X5WebClient() {
    }

    public X5WebClient(Activity activity) {
        this.activity = activity;
    }

    public void setLoadingListener(LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    public void setLoadNativePageListener(LoadNativePageListener loadNativePageListener) {
        this.loadNativePageListener = loadNativePageListener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        if (activity == null) {
            return true;
        }
        if (url.startsWith("sdguc://") || url.startsWith("daoyu://")) {
            if (loadNativePageListener != null) {
                loadNativePageListener.onLoadNativePage(url);
            }
            SchemeUtil.goOther(activity, url);
        } else {
            OpenUtil.openBrowser(activity, url);
        }
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (loadingListener != null) {
            loadingListener.start();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (loadingListener != null) {
            loadingListener.end();
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (loadingListener != null) {
            loadingListener.end();
        }
        if (view instanceof X5WebView) {
            ((X5WebView) view).onLoadError();
        }
    }
}
