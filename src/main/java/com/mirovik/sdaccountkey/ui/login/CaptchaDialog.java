/*
 * Shows a captcha dialog for a login step. show stores the phone, login type, image details, scene
 * and callback in fields, then displays the dialog. initView later builds a Captcha model from
 * those fields, gives it a page router that can close the dialog or open the SMS app, and binds
 * the model to the layout. For imageType 2 it also adds a web view that loads the captcha page
 * named by the model and exposes an AliCaptchaJsApi object to that page's script; onDestroy tears
 * that web view down.
 */
package com.mirovik.sdaccountkey.ui.login;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.AliCaptchaJsApi;
import com.mirovik.sdaccountkey.business.login.Captcha;
import com.mirovik.sdaccountkey.business.model.SmsInfo;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.widget.dialog.BaseDialogFragment;
import com.mirovik.sdaccountkey.common.x5WebView.X5WebView;
import com.mirovik.sdaccountkey.databinding.DialogCaptchaBinding;
import com.mirovik.sdaccountkey.ui.common.util.OpenUtil;
import com.mirovik.sdaccountkey.ui.common.util.SoftKeyboardHelper;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class CaptchaDialog extends BaseDialogFragment {


    private DialogCaptchaBinding binding;

    private String phone;
    private int loginType;
    private String imageUrl;
    private String captchaSession;
    private int imageType;
    private String scene;
    private Captcha captcha;
    private ICallback mCallback;

    private X5WebView webView;

    public CaptchaDialog() {

    }

    /**
     * The fields are set before show runs because initView reads them when the dialog's view is
     * built.
     */
    public void show(FragmentActivity activity, String phone, int loginType, String imageUrl, String captchaSession, int imageType, String scene, ICallback callback){
        this.phone=phone;
        this.loginType=loginType;
        this.imageUrl=imageUrl;
        this.captchaSession=captchaSession;
        this.imageType=imageType;
        this.scene=scene;
        this.mCallback = callback;
        show(activity);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = (DialogCaptchaBinding) rootBinding;
        captcha = new Captcha(imageUrl,phone,captchaSession,loginType,imageType,scene,mCallback);
        // The router reacts to only two page names. "DISMISS" closes the dialog. For
        // "SendSmsSystemUI" the parameter must be an SmsInfo, which opens the SMS app with a
        // prefilled number and text. Any other page name is ignored.
        captcha.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String page, Object p, ICallback callback) {
                if("DISMISS".equals(page)){
                    CaptchaDialog.this.dismiss();
                }else if("SendSmsSystemUI".equals(page)){
                    SmsInfo smsInfo = (SmsInfo) p;
                    OpenUtil.openSms(wrActivity.get(),smsInfo.getPhone(),smsInfo.getSmsContent());
                }
            }
        });
        initWebview();
        binding.setInfo(captcha);
        SoftKeyboardHelper.addLayoutListener(binding.getRoot(),binding.captchaLayout);
    }

    private void initWebview() {
        // Only imageType 2 uses the web page. For other types webView stays null, and onDestroy
        // skips its cleanup.
        if (imageType != 2) {
            return;
        }
        webView = new X5WebView(getContext());
        RelativeLayout.LayoutParams LayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(LayoutParams);
        // Index 0 places the web view beneath any other children of llAliWeb.
        binding.llAliWeb.addView(webView, 0);
        WebSettings webSettings = webView.getSettings();
        //设置是否支持webview中的JavaScript脚本(动态页面不支持js则无法展示)
        webSettings.setJavaScriptEnabled(true);
        webView.setSaveEnabled(true);
        webSettings.setTextZoom(100);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        /*用户数据*/
        webSettings.setDomStorageEnabled(true);
        // 不使用缓存，始终从网络获取验证页面
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setUseWideViewPort(true);
        //设置网页在加载的时候自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        //添加js交互接口类
        AliCaptchaJsApi myJavaScriptInterface = new AliCaptchaJsApi(webView, captcha);
        // Added before loadUrl because a JavaScript interface becomes visible to a page only on
        // its next load. Script on the page reaches the captcha model through the name USER.
        webView.addJavascriptInterface(myJavaScriptInterface, "USER");

        webView.loadUrl(captcha.getCaptchaWebUrl());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView arg0, String arg1) {
                super.onPageFinished(arg0, arg1);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Blanks the page and clears history, then detaches the view from its parent before
            // destroy, as WebView expects to be out of the view tree when destroyed. Nulling the
            // field turns a second call into a no-op.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            if (binding != null && binding.llAliWeb != null) {
                binding.llAliWeb.removeAllViews();
            }
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public int getLayoutId() {
        // Layout whose binding initView casts to DialogCaptchaBinding.
        return R.layout.dialog_captcha;
    }
}
