/*
 * Shows the HTML body of one ChatMessageUser in a WebView inside GenericFragmentActivity. go puts
 * the message into the arguments under "message", and onCreateView reads it back. onCreateView
 * then builds a MessageDetailViewModel whose page handler ignores navigation, loads the extra-info
 * content and binds the model. When a page finishes loading, MyWebViewClient injects a script that
 * fits images to the view width. Any link the user follows opens in WebViewActivity rather than
 * replacing the message.
 */
package com.mirovik.sdaccountkey.ui.me.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.me.message.MessageDetailViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentMessageDetailBinding;
import com.mirovik.sdaccountkey.model.ChatMessageUser;
import com.mirovik.sdaccountkey.ui.WebViewActivity;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class MessageDetailFragment extends BaseFragment {

    public static void go(Fragment fragment, ChatMessageUser message) {

        Bundle bundle = new Bundle();
        // The key must match the one read in onCreateView; otherwise the message comes back null
        // and the WebView is never loaded.
        bundle.putSerializable("message", message);
        GenericFragmentActivity.start(fragment, MessageDetailFragment.class, bundle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMessageDetailBinding dataBinding = (FragmentMessageDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_message_detail, container, false);
        ChatMessageUser message = (ChatMessageUser) getArguments().getSerializable("message");
        MessageDetailViewModel viewModel = new MessageDetailViewModel(message);
        viewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String location, Object data, ICallback callback) {
            }
        });
        if (message != null) {
            // A message without extra info loads an empty document instead of passing null
            // content.
            String content = "";
            if (message.getExtraInfo() != null) {
                content = message.getExtraInfo().content;
            }
            dataBinding.wvContent.getSettings().setDefaultTextEncodingName("UTF-8");
            // The charset in the MIME type and the default encoding both name UTF-8, so non-ASCII
            // text in the body decodes correctly.
            dataBinding.wvContent.loadData(content, "text/html;charset=UTF-8", null);

            dataBinding.wvContent.getSettings().setJavaScriptEnabled(true);
            // Attaching this client is what routes finished loads and link taps to the handlers
            // below.
            dataBinding.wvContent.setWebViewClient(new MyWebViewClient(dataBinding.wvContent));
        }

        dataBinding.setInfo(viewModel);
        return dataBinding.getRoot();
    }

    private class MyWebViewClient extends WebViewClient {
        WebView mWebView;

        public MyWebViewClient(WebView webView) {
            mWebView = webView;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            imgReset(mWebView);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            WebViewActivity.go(getActivity(), true, url, "");
            // Returning true marks the URL as handled, so the message page stays in place while
            // the link opens in WebViewActivity.
            return true;
        }
    }


    // Scales images in the loaded content down to the page width.
    private void imgReset(WebView webView) {
        // The javascript: URL runs the script inside the loaded page, which needs JavaScript to be
        // enabled as onCreateView does. Capping width at 100% with automatic height keeps the
        // aspect ratio: a 1200x800 image in a 400-pixel-wide view draws at about 400x267.
        webView.loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName('img'); "
                + "for(var i=0;i<objs.length;i++)  " + "{"
                + "var img = objs[i];       "
                + "img.style.maxWidth = '100%'; img.style.height = 'auto';  "
                + "}" + "})()");
    }
}
