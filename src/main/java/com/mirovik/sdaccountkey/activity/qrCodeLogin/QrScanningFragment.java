/*
 * Hosts the scan tab. It plays an intro animation when the tab becomes visible, asks a
 * ScanPresenter for scan data once its views are bound, opens help content for the current account
 * entry, and launches the camera scan screen after checking the network. QrScanningFragment_ fills
 * accountInfo and scanner in onCreate and the view fields once the view is created; it passes this
 * fragment to the click listener classes and QrScanCallback. animationShown is static, so the full
 * intro plays once across instances until onDestroy resets it.
 */
package com.mirovik.sdaccountkey.activity.qrCodeLogin;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.activity.BaseFragment;
import com.mirovik.sdaccountkey.activity.common.CommonHtmlContainerActivity_;
import com.mirovik.sdaccountkey.activity.common.CommonNavigationActivity_;
import com.mirovik.sdaccountkey.business.AppInfo;
import com.mirovik.sdaccountkey.business.model.NavigationModel;
import com.mirovik.sdaccountkey.core.navigation.entry.AccountEntry;
import com.mirovik.sdaccountkey.core.service.account.keylogin.ScanPresenter;
import com.mirovik.sdaccountkey.util.app.AppInstallChecker;
import com.quararex.whq.android.util.AppLauncher;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.whq.android.util.ToastUtil;

public class QrScanningFragment extends BaseFragment {

    /**
     * Must be set before startScan runs, since startScan calls request on it without a null check.
     */
    ScanPresenter scanner;
    protected RelativeLayout scanLayout;
    protected ImageView scanImage;
    protected TextView hintText;
    protected ImageView logoImage;
    protected ImageView bottomImage;
    protected Button actionButton;
    protected AccountEntry accountInfo;
    /**
     * Shared by every instance: true once the slide-out intro has started, after which later
     * visible hints show only the hint text and bottom animation. Reset in onDestroy.
     */
    private static boolean animationShown = false;
    /**
     * Image loader display options: an empty URI shows a placeholder drawable, bitmaps decode as
     * RGB_565 with integer sample-size subsampling, and results are cached on disc but not in
     * memory.
     */
    DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(2130838282)
            .bitmapConfig(android.graphics.Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
            .displayer(new SimpleBitmapDisplayer()).cacheInMemory(false).cacheOnDisc(true).build();
    /**
     * Same settings as imageOptions except for the placeholder drawable.
     */
    DisplayImageOptions fallbackImageOptions = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(2130838284)
            .bitmapConfig(android.graphics.Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
            .displayer(new SimpleBitmapDisplayer()).cacheInMemory(false).cacheOnDisc(true).build();

    /**
     * Called from onViewChanged once the views are stored; delegates to startScan.
     */
    protected void onScanRequested() {
        startScan();
    }

    /**
     * Opens help for the current account entry, chosen by openType. Type 2 launches the installed
     * app named by the URL value, or shows a toast and stops if it is absent. Type 1 sends the URL
     * to CommonNavigationActivity_ to open in the system browser. Type 0 opens it in
     * CommonHtmlContainerActivity_. Any other type, or an empty URL, does nothing. The tracking
     * event is logged before any of these checks.
     */
    protected void openAccountHelp() {
        AkApplication.getDbHelper().trackEvent("登录", "进入“扫一扫”帮助");
        if (!StringUtils.isEmpty(accountInfo.getUrl())) {
            if(accountInfo.getOpenType() == 2){
                 if(!AppInstallChecker.isInstalled(accountInfo.getUrl(), this.getActivity())){
                     ToastUtil.show(getActivity(), "您还没有安装此应用");
                     return;
                 }else{
                     AppLauncher.launch(getActivity(), accountInfo.getUrl());
                 }
            }else if (accountInfo.getOpenType() == 1){
                //启动浏览器
                NavigationModel navigationModel = new NavigationModel();
                navigationModel.setAction("ghome_openUrlByOsBrowser");
                navigationModel.getParams().put("encodeUrl", accountInfo.getUrl());
                // An empty entry title falls back to a fixed help title.
                if(StringUtils.isNotEmpty(accountInfo.getTitle())){
                    navigationModel.getParams().put("pageTitle", accountInfo.getTitle());
                }else{
                    navigationModel.getParams().put("pageTitle", "二维码帮助");
                }
                // Here accountType is converted to a string for the params map; the openType 0
                // branch passes the raw value as an extra.
                navigationModel.getParams().put("accountType", accountInfo.getAccountType() + "");
                Intent intent = new Intent(getActivity(), CommonNavigationActivity_.class);
                intent.putExtra("navigationModel", navigationModel);
                startActivity(intent);
            }else if(accountInfo.getOpenType() == 0){
                Intent intent = new Intent(getActivity(), CommonHtmlContainerActivity_.class);
                intent.putExtra("accountType", accountInfo.getAccountType());
                intent.putExtra("plugin_url", accountInfo.getUrl());
                // Same title fallback as the browser branch, under the plugin_name key.
                if(StringUtils.isNotEmpty(accountInfo.getTitle())){
                    intent.putExtra("plugin_name", accountInfo.getTitle());
                }else{
                    intent.putExtra("plugin_name", "二维码帮助");
                }
                startActivity(intent);
            }
        }
    }

    /**
     * With no active network, it only sets the hint text to a prompt about how to use scanning and
     * makes no request. Otherwise it asks the presenter, passing a callback that holds this
     * fragment.
     */
    private void startScan() {
        if (AppInfo.getNetworkInfo() == null) {
            hintText.setText("怎么使用扫一扫？\r\n" + "戳我！！");
            return;
        }

        scanner.request(new QrScanCallback(this));
    }

    /**
     * Does nothing once the fragment is detached, because the animations need a Context. On the
     * first run it slides scanLayout out; only when that ends does it slide the logo in, show the
     * hint and start the bottom animation. On later runs the hint appears and the bottom animation
     * plays at once.
     */
    private void playAnimation() {
        if (getActivity() != null) {
            final Animation leftOut = AnimationUtils.loadAnimation(
                    getActivity(), 2130968600);
            final Animation rightIn = AnimationUtils.loadAnimation(
                    getActivity(), 2130968617);
            final Animation initialStartingAnimation = AnimationUtils
                    .loadAnimation(getActivity(),
                            2130968592);
            if (animationShown) {
                hintText.setVisibility(View.VISIBLE);
                bottomImage.startAnimation(initialStartingAnimation);
            } else {
                animationShown = true;
                scanLayout.startAnimation(leftOut);
                leftOut.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        logoImage.startAnimation(rightIn);
                        hintText.setVisibility(View.VISIBLE);
                        bottomImage.startAnimation(initialStartingAnimation);
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static flag lets the next fragment instance play the full intro again.
        animationShown = false;
    }

    /**
     * Without a network, a dialog offers to open the wireless settings; Cancel just closes it.
     * With a network, Code2xScan.prepare runs before the scan activity is started from this
     * fragment.
     */
    protected void checkNetworkAndScan() {
        if (AppInfo.getNetworkInfo() == null) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
            alertDialog.setTitle("联网设置").setMessage("系统检测到您的手机还没连接网络，是否现在进行联网设置？").setPositiveButton("设置网络",
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                            startActivity(intent);
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }).create().show();
        } else {
            Code2xScan.prepare();
            Code2xScan_.intentBuilder(this).start();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the tab becomes visible, an event is tracked and the intro plays, full or
        // short. Becoming hidden does nothing beyond the super call.
        if (isVisibleToUser) {
            AkApplication.getDbHelper().trackEvent("登录", "点击“扫一扫”页签");
            playAnimation();
        }
    }
}
