/*
 * Shows an agreement's HTML content in a full-screen WebView dialog and reports the user's choice
 * through one of two callbacks. show() puts the agreement in the fragment arguments and sets the
 * listeners on the new instance. initView reads the agreement back and builds the WebView, and
 * initEvent wires the two buttons. onDestroyView tears the WebView down before the base class
 * destroys the view. The listeners are held only in fields, not in the arguments bundle.
 */
package com.mirovik.sdaccountkey.ui.login;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.widget.dialog.BaseDialogFragment;
import com.mirovik.sdaccountkey.common.x5WebView.X5WebChromeClient;
import com.mirovik.sdaccountkey.common.x5WebView.X5WebClient;
import com.mirovik.sdaccountkey.common.x5WebView.X5WebView;
import com.mirovik.sdaccountkey.databinding.DialogPrivacyProtocolBinding;
import com.mirovik.sdaccountkey.model.AgreementResponse;
import com.mirovik.sdaccountkey.ui.WebViewActivity;
import com.mirovik.sdaccountkey.ui.common.util.OpenUtil;
import com.tencent.smtt.sdk.WebView;

public class PrivacyProtocolDialog extends BaseDialogFragment {

    /**
     * Either listener may be null; the matching button then only dismisses the dialog.
     */
    private OnAgreeClickListener agreeClickListener;
    private OnRefuseClickListener refuseClickListener;

    public interface OnAgreeClickListener {
        void onClick();
    }

    public interface OnRefuseClickListener {
        void onClick();
    }

    private DialogPrivacyProtocolBinding binding;

    /**
     * The agreement travels through the Bundle under the key "agreement", which initView reads
     * back with the same key. The listeners are set directly on the instance before it is shown.
     */
    public static void show(FragmentActivity activity, AgreementResponse.Agreement agreement,
                            OnAgreeClickListener agreeClickListener,
                            OnRefuseClickListener refuseClickListener) {
        PrivacyProtocolDialog dialog = new PrivacyProtocolDialog();
        Bundle args = new Bundle();
        args.putParcelable("agreement", agreement);
        dialog.setArguments(args);
        dialog.setAgreeClickListener(agreeClickListener);
        dialog.setRefuseClickListener(refuseClickListener);

        dialog.show(activity);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // rootBinding is cast to the binding class generated for the layout that getLayoutId
        // returns, so the two must stay in step.
        binding = (DialogPrivacyProtocolBinding) rootBinding;
        Bundle args = getArguments();
        if (args != null) {
            agreement = args.getParcelable("agreement");
        }

        initWebView();
    }

    @Override
    public DialogStyle dialogStyle() {
        return DialogStyle.FULL_SCREEN;
    }

    private X5WebView webView;
    private AgreementResponse.Agreement agreement;

    /**
     * The WebView is created in code rather than declared in the layout. It is inserted at index 0
     * of llContent, so it comes before any children the layout already places there.
     */
    private void initWebView() {
        webView = new X5WebView(getContext());
        RelativeLayout.LayoutParams webViewLayoutParam = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(webViewLayoutParam);
        binding.llContent.addView(webView, 0);

        X5WebChromeClient myWebChromeClient = new X5WebChromeClient(getActivity());
        X5WebClient myWebViewClient = new X5WebClient(getActivity()) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Every navigation is taken over. http and https links open in the in-app web
                // activity, and any other scheme is handed to OpenUtil.openBrowser. Returning true
                // keeps the dialog's WebView on the agreement text.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    WebViewActivity.openUrl(PrivacyProtocolDialog.this.getActivity(), url);
                } else {
                    OpenUtil.openBrowser(PrivacyProtocolDialog.this.getActivity(), url);
                }
                return true;
            }
        };
        webView.setWebChromeClient(myWebChromeClient);
        webView.setWebViewClient(myWebViewClient);

        // Without an agreement argument the WebView stays blank. The null base URL leaves relative
        // links in the content with nothing to resolve against.
        if (agreement != null) {
            webView.loadDataWithBaseURL(null, agreement.content, "text/html", "UTF-8", null);
        }
    }

    @Override
    protected void initEvent(Bundle savedInstanceState) {
        // Each button dismisses the dialog first and only then notifies its listener.
        binding.btnAgree.setOnClickListener(v -> {
            dismiss();
            if (agreeClickListener != null) {
                agreeClickListener.onClick();
            }
        });

        binding.btnRefuse.setOnClickListener(v -> {
            dismiss();
            if (refuseClickListener != null) {
                refuseClickListener.onClick();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The WebView is blanked, its history cleared and it is detached from llContent before
        // destroy(). The field is then nulled, so a repeated call skips this block.
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            if (binding.llContent != null) {
                binding.llContent.removeAllViews();
            }

            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }

    @Override
    protected boolean cancelable() {
        // Reports the dialog to the base class as not cancelable, which leaves the two buttons as
        // the exits this class provides.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_privacy_protocol;
    }

    public void setAgreeClickListener(OnAgreeClickListener agreeClickListener) {
        this.agreeClickListener = agreeClickListener;
    }

    public void setRefuseClickListener(OnRefuseClickListener refuseClickListener) {
        this.refuseClickListener = refuseClickListener;
    }
}
