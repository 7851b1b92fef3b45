/*
 * Hosts a QR scanner whose camera runs from onStart to onStop, and routes each decoded string to a
 * screen. handleDecode tests the text against URL patterns in a fixed order: account login, Youni
 * login, face verify, user center, then mall. The first match wins, and any other text goes to a
 * generic result screen. Most branches then finish the host activity. The view model drives the
 * page through goPage with "showTip" or "cancelScan". authLoginSwitch, read from the fragment
 * arguments, decides whether account QR login is allowed. One PopupWindow is created lazily and
 * reused for the tip dialog.
 */
package com.mirovik.sdaccountkey.ui.login;

import android.app.Activity;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.auth.authlogin.AuthLoginActivity;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.login.Code2xScanViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.util.DialogUtil;
import com.mirovik.sdaccountkey.databinding.FragmentCode2xScanBinding;
import com.mirovik.sdaccountkey.ui.MainActivity;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.quararex.mcommon.util.StringUtil;
import com.quararex.mcommon.xwidget.ToastUtil;
import com.brarizo.log.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 二维码扫描Fragment
 */
public class Code2xScanFragment extends BaseFragment implements QRCodeView.Delegate {
    private static final String TAG = Code2xScanFragment.class.getSimpleName();
    private FragmentCode2xScanBinding binding;
    private Code2xScanViewModel info;
    /**
     * Only the exact value "1" enables account QR login (see handleDecode); any other value turns
     * it off.
     */
    private String authLoginSwitch = "1"; // 扫码授权登陆入口总开关
    private PopupWindow mDialogPopWindow = null;

    /**
     * Starts the scanner inside GenericFragmentActivity with the switch stored in the arguments,
     * which onCreateView reads back.
     */
    public static void go(Activity mContext, String authSwitch) {
        Bundle args = new Bundle();
        args.putString("authLoginSwitch", authSwitch);
        GenericFragmentActivity.start(mContext, Code2xScanFragment.class, args);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_code2x_scan, container, false);

        // getArguments() must be non-null, which go() ensures; a missing key falls back to
        // enabled.
        authLoginSwitch = getArguments().getString("authLoginSwitch", "1"); // 扫码授权登陆入口总开关

        info = new Code2xScanViewModel();
        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String url, Object entry, ICallback callback) {
                // Only the page names "showTip" and "cancelScan" are handled; any other url from
                // the view model is ignored.
                if (url.equals("showTip")) {
                    showTip();
                } else if (url.equals("cancelScan")) {
                    cancelScan();
                }
            }
        });

        binding.setInfo(info);
        // 设置二维码的回调
        binding.zxingview.setDelegate(this);
        binding.zxingview.changeToScanQRCodeStyle();//设置扫描为二维码样式
        // The whole camera preview is decoded, not only the drawn scan box.
        binding.zxingview.getScanBoxView().setOnlyDecodeScanBoxArea(false);//二维码扫码窗口把整个屏幕都作为扫码区域
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // The status-bar spacer is only enlarged. Example: a 24dp bar exceeds 20dp, so the spacer
        // grows to 24dp; a bar of 20dp or less keeps the layout height.
        if (statusBarHeight > SizeUtils.dp2px(20)) {
            ViewGroup.LayoutParams layoutParams = binding.viewBarStatus.getLayoutParams();
            layoutParams.height = statusBarHeight;
            binding.viewBarStatus.setLayoutParams(layoutParams);
        }
        return binding.getRoot();
    }

    private void cancelScan() {
        // The camera is released before the view model finishes the page.
        binding.zxingview.stopCamera();
        info.finish();
    }

    @Override
    public void onDestroy() {
        // binding is null if onCreateView never ran, so both checks guard the destroy call.
        if (binding != null && binding.zxingview != null) {
            binding.zxingview.onDestroy();//释放扫码引用
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Because the camera is stopped in onStop and restarted here, scanning only runs while the
        // fragment is visible.
        binding.zxingview.startCamera();
        binding.zxingview.startSpotAndShowRect();
    }

    @Override
    public void onStop() {
        binding.zxingview.stopCamera();
        super.onStop();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        handleDecode(result);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        ToastUtil.showToast(getActivity(), "打开相机出错");
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    /**
     * 显示tip
     */
    protected void showTip() {
        // A fresh tip view is inflated on each call, which keeps the addView call in
        // showOneBtnDialog valid when the tip is shown again.
        View tipView = LayoutInflater.from(getActivity())
                .inflate(R.layout.view_imageview, null);

        ImageView tipImage = tipView.findViewById(R.id.iv_tip);
        tipImage.setBackgroundResource(R.drawable.scan_animation);

        // 通过AnimationDrawable类的对象的start()函数，开始执行动画
        AnimationDrawable mAnimationDrawable = (AnimationDrawable) tipImage.getBackground();
        mAnimationDrawable.start();

        showOneBtnDialog("",
                "打开叨鱼，使用扫一扫，本服务需要联网。非官方二维码请谨慎扫描，防止被盗。",
                tipView,
                "OK我懂了",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // showDialog has already assigned mDialogPopWindow by the time this button
                        // can be clicked.
                        mDialogPopWindow.dismiss();
                    }
                });
    }

    /**
     * 显示一个按钮的弹出框
     */
    public void showOneBtnDialog(String title, String desc, View popWindowView,
                                 String buttonText, View.OnClickListener onClickListener) {
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.common_dialog_one_btn, null);

        TextView tvContent = dialogView.findViewById(R.id.tv_dialog_content);
        tvContent.setText(desc);

        RelativeLayout tvDialogView = dialogView.findViewById(R.id.tv_dialog_view);
        // addView throws IllegalStateException if popWindowView already has a parent, so callers
        // must pass a detached view.
        tvDialogView.addView(popWindowView);

        Button button = dialogView.findViewById(R.id.btn_confirm);

        // A blank text keeps the layout's button label, and a null listener leaves the button
        // without a click handler.
        if (StringUtil.isNotBlank(buttonText)) {
            button.setText(buttonText);
        }

        if (onClickListener != null) {
            button.setOnClickListener(onClickListener);
        }

        // The title is passed as the content argument of showDialog, which forwards it to
        // DialogUtil.showDialog.
        showDialog(title, dialogView);
    }

    /**
     * 弹出框
     */
    protected void showDialog(String content, View contentView) {
        // mHostActivity comes from BaseFragment; when it is null, no dialog is shown.
        if (mHostActivity == null) return;
        // The PopupWindow is built once and reused by every later showDialog call.
        if (mDialogPopWindow == null) {
            PopupWindow.OnDismissListener onDismissListener = new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (mDialogPopWindow != null) {
                        mDialogPopWindow.dismiss();
                    }
                }
            };
            mDialogPopWindow = DialogUtil.initDialog(mHostActivity, onDismissListener);
        }
        DialogUtil.showDialog(mHostActivity, mDialogPopWindow, content, contentView);
    }

    /**
     * 解析二维码扫描结果
     */
    public void handleDecode(String result) {
        Log.debug(TAG, "code:" + result);
        // When the fragment has no host activity, the scan result is dropped.
        if (mHostActivity == null) return;

        if (isSdoLogin(result)) {
            if ("1".equals(authLoginSwitch)) {
                // Navigation waits until getListData runs its callback, and the host is checked
                // again there before launching and finishing.
                info.getListData(() -> {
                    if (mHostActivity != null) {
                        AuthLoginActivity.goQRCodeLogin(mHostActivity, result);
                        mHostActivity.finish();
                    }
                });
            } else {
                android.util.Log.w(TAG, "扫码登录功能关闭 " + result);
                ToastUtil.showToast("暂不支持此功能");
                if (mHostActivity != null) {
                    mHostActivity.finish();
                }
            }
        } else if (isYouNiLogin(result)) {
            // Youni codes are only recognized so the scanner closes; no login follows.
            android.util.Log.w(TAG, "Youni登录功能关闭 " + result);
            if (mHostActivity != null) {
                mHostActivity.finish();
            }
        } else if (isFaceVerify(result)) {
            // 人脸识别回调
            FaceVerifyFragment.go(getActivity(), result);
        } else if (isUserCenter(result)) {
            // The host is finished even when userCenterLogin returns early because it found no
            // codeKey.
            userCenterLogin(result);
            if (mHostActivity != null) {
                mHostActivity.finish();
            }
        } else if (isQuMall(result)) {
            if (mHostActivity != null) {
                MainActivity.goMall(mHostActivity, result);
                mHostActivity.finish();
            }
        } else {
            if (mHostActivity != null) {
                // Any unmatched text, including plain text, is shown raw on the result screen.
                ScanResultFragment.go(mHostActivity, result);
                mHostActivity.finish();
            }
        }
    }

    /**
     * 从二维码中获取codeKey，然后跳转到确认登录页面。
     */
    private void userCenterLogin(String result) {
        if (mHostActivity == null) return;
        String stringFilter = result.substring(result.indexOf("?") + 1);
        if (stringFilter.equals("")) {
            return;
        }
        String[] array = stringFilter.split("&");
        String code2xKey = null;
        for (String s : array) {
            String[] secondArray = s.split("=");
            // When codeKey appears more than once, the last one wins; "codeKey=a=b" splits into
            // three parts and keeps "a".
            if (secondArray[0].equals("codeKey") && secondArray.length > 1) {
                code2xKey = secondArray[1];
            }
        }
        if (code2xKey == null) {
            return;
        }
        // 跳转到确认登录页面
        Intent intent = new Intent(mHostActivity, ScanLoginConfirmActivity.class);
        // The confirm screen opens in a new task and is kept out of the recents list.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.putExtra("code_key", code2xKey);
        if (mHostActivity != null) {
            mHostActivity.startActivity(intent);
        }
    }

    /**
     * 正则：判断是否是带codeKey的usercenter链接
     */
    private boolean isUserCenter(String scanResult) {
        return regexMatcher("^usercenter://.+?codeKey=.+?", scanResult);
    }

    /**
     * 正则：判断是不是账号的扫码登录
     */
    private boolean isSdoLogin(String scanResult) {
        // The host must be t or id with an optional port, and the rest must hold exactly two
        // commas and no whitespace.
        return regexMatcher("^(http|https)://(t|id)\\.vendor\\.example(:\\d+)?(?=[/?#,]|$)([^,\\s]*?,){2}[^,\\s]*$", scanResult);
    }

    /**
     * 正则：判断是否是叨鱼的二维码登录
     */
    private boolean isYouNiLogin(String scanResult) {
        // This uses the same hosts as isSdoLogin, but the rest must hold exactly two '#'
        // characters instead of commas.
        return regexMatcher("^(http|https)://(t|id)\\.vendor\\.example(:\\d+)?(?=[/?#]|$)([^#\\s]*?#){2}[^#\\s]*$" ,scanResult);
    }

    /**
     * 正则：购物服务
     */
    private boolean isQuMall(String scanResult) {
        // The pattern has no closing $, so only the scheme and host are checked and any path or
        // query may follow.
        return regexMatcher("^(http|https)://(m\\.qu|qu)\\.vendor\\.example(:\\d+)?([/?#]|$)", scanResult);
    }

    /**
     * 正则：刷脸认证回调
     */
    private boolean isFaceVerify(String scanResult) {
        // The path must be exactly /faceVerify, followed by one comma and a segment with no commas
        // or whitespace.
        return regexMatcher("^(http|https)://qrcscan\\.vendor\\.example/faceVerify,[^,\\s]*$", scanResult);
    }

    /**
     * 正则匹配方法
     */
    private boolean regexMatcher(String regex, String scanResult) {
        if (scanResult == null) {
            return false;
        }
        // The pattern is compiled on each call. find() with a leading ^ tests from the start of
        // the string, and only patterns ending in $ must match the whole string.
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(scanResult);
        return matcher.find();
    }
}
