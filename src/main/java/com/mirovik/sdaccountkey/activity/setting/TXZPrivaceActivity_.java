/*
 * Fills TXZPrivaceActivity's image, WebView and title fields through the AndroidAnnotations view
 * notifier, and copies the url extra into the url field. It sets no layout itself. Instead, the
 * parent's onCreate calls setContentView, and the override here fires onViewChanged at that
 * moment, so the fields are bound before the parent calls initViews. setIntent re-reads the url
 * extra.
 */
package com.mirovik.sdaccountkey.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TXZPrivaceActivity_
    extends TXZPrivaceActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Returns a new PrivacyIntentBuilder for the given context.
     */
    public static PrivacyIntentBuilder intentBuilder(Context context) {
        return new PrivacyIntentBuilder(context);
    }

    private void loadUrlFromIntent() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            // Only a present url key overwrites the field, so the default page remains when the
            // extra is missing. The parent's getParameters reads the extras again later in
            // onCreate.
            if (extras_.containsKey("url")) {
                this.url = extras_.getString("url");
            }
        }
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Runs before the parent's onCreate, so url already holds the extra before any page is
        // loaded.
        loadUrlFromIntent();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mNextImageView = ((ImageView) hasViews.findViewById(R.id.next_image));
        mBlankImageView2 = ((ImageView) hasViews.findViewById(R.id.blank_left));
        mPreImageView = ((ImageView) hasViews.findViewById(R.id.pre_image));
        mBackImageView = ((ImageView) hasViews.findViewById(R.id.back_image));
        mBlankImageView3 = ((ImageView) hasViews.findViewById(R.id.blank_right));
        mRefreshImageView = ((ImageView) hasViews.findViewById(R.id.refresh_image));
        mWebView = ((WebView) hasViews.findViewById(R.id.webview));
        mTitleTextView = ((TextView) hasViews.findViewById(R.id.web_title));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Listener registration goes to the current notifier, so this instance's notifier is
        // swapped in for the parent's onCreate and the previous one is restored after it.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5 the back key is not routed to onBackPressed, so the first press
        // (repeat count 0) calls it here.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
                this.onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Only refreshes the url field; nothing in this method reloads the WebView.
        loadUrlFromIntent();
    }

}
