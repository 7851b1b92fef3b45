package com.mirovik.sdaccountkey.common.x5WebView;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * WebChromeClient of the app's web pages: reports title and progress, closes the activity when
 * the page closes its window, and lets the page pick a file (the host passes onActivityResult on).
 */
public class X5WebChromeClient extends WebChromeClient {
    private static final int FILECHOOSER_RESULTCODE = 1;
    private static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;

    public interface TitleChangeListener {
        void onTitleChange(String title);
    }

    public interface ProgressChangeListener {
        void onProgressChange(int newProgress);
    }

    private final Activity activity;
    private TitleChangeListener titleChangeListener;
    private ProgressChangeListener progressChangeListener;
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadMessageForAndroid5;

    public X5WebChromeClient(Activity activity) {
        this.activity = activity;
    }

    public void setTitleChangeListener(TitleChangeListener titleChangeListener) {
        this.titleChangeListener = titleChangeListener;
    }

    public void setProgressChangeListener(ProgressChangeListener progressChangeListener) {
        this.progressChangeListener = progressChangeListener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (progressChangeListener != null) {
            progressChangeListener.onProgressChange(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (titleChangeListener != null) {
            titleChangeListener.onTitleChange(title);
        }
    }

    @Override
    public void onCloseWindow(WebView window) {
        super.onCloseWindow(window);
        if (activity != null) {
            activity.finish();
        }
    }

    // 处理上传文件
    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        if (mUploadMessage != null || activity == null) return;
        mUploadMessage = uploadMsg;
        activity.startActivityForResult(Intent.createChooser(fileIntent(), "文件选择"), FILECHOOSER_RESULTCODE);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        if (mUploadMessageForAndroid5 != null || activity == null) return false;
        mUploadMessageForAndroid5 = filePathCallback;
        activity.startActivityForResult(Intent.createChooser(fileIntent(), "文件选择"),
                FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
        return true;
    }

    private static Intent fileIntent() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        return i;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage) return;
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (null == mUploadMessageForAndroid5) return;
            mUploadMessageForAndroid5.onReceiveValue(result != null ? new Uri[]{result} : new Uri[]{});
            mUploadMessageForAndroid5 = null;
        }
    }
}
