/*
 * Shows a splash advertisement image above an icon area, sized to the screen's aspect ratio.
 * onFinishInflate finds the two child views, wires the ad click, and calls initAdViewSize.
 * initAdViewSize measures the screen, sorts it into a 16:9 or a 19:9 type, and splits the height
 * between the image and the icon area. setImage later uses that type to pick between two picture
 * URLs, loads the one chosen with Picasso, and logs a page load. A click logs an ad click when ad
 * data is present and then notifies the ClickAdListener.
 */
package com.mirovik.sdaccountkey.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.log.adlog.ADLog;
import com.mirovik.sdaccountkey.common.log.adlog.ButtonID;
import com.mirovik.sdaccountkey.common.log.adlog.PageID;
import com.mirovik.sdaccountkey.model.GetAppStartAdResponse;
import com.quararex.mcommon.util.PicassoUtil;
import com.quararex.mcommon.util.StringUtil;
import com.brarizo.log.Log;
import com.squareup.picasso.Callback;

import java.math.BigDecimal;

public class SplashAdView extends LinearLayout {
    private static String TAG = "SplashAdView";

    private static int RATIO_16_9 = 1;//分辨率比例为16:9
    private static double AD_RATIO_16_9 = 1.5185185185185186; //16:9 屏幕下广告图的高宽比
    private static int RATIO_19_9 = 2;//分辨率比例 19:9
    private static double AD_RATIO_19_9 = 1.8194444444444444;//19:9 屏幕下广告图的高宽比
    /**
     * Both values are filled as a side effect of getScreenAspectRatio and stay 0 when no
     * WindowManager is available.
     */
    private int screenRealWidth = 0;
    private int screenRealHeight = 0;
    /**
     * -1 means no type has been worked out yet; setImage then takes the last branch, which prefers
     * pic_l.
     */
    private int curRatioType = -1;

    private LinearLayout layoutIcon;
    private ImageView ivAd;
    private GetAppStartAdResponse adInfo = null;

    public SplashAdView(Context context) {
        super(context);
        initView(context);
    }

    public SplashAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SplashAdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_splash_ad, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ivAd = findViewById(R.id.iv_ad);
        layoutIcon = findViewById(R.id.layout_icon);
        if (ivAd != null) {
            ivAd.setOnClickListener(v -> {
                // Before setImage is called there is no trace id, so the click is not logged, but
                // the listener is still notified.
                if (adInfo != null) {//广告点击日志
                    ADLog.click(PageID.ADVERTISE, ButtonID.ADVERTISE, adInfo.ad_trace_id);
                }
                if(mAdListener != null){
                    mAdListener.onClick();
                }
            });
        }
        // Sizing must come after the findViewById calls above, because it replaces the layout
        // params of ivAd and layoutIcon.
        initAdViewSize();
    }

    public void setImage(GetAppStartAdResponse adInfo) {
        this.adInfo = adInfo;
        setImage();
    }

    /**
     * 根据屏幕比例使用不同的图尺寸
     */
    private void setImage() {
        if(adInfo==null){
            return;
        }

        String url=null;
        // The 16:9 type prefers pic_m and falls back to pic_l; the other branches prefer pic_l and
        // fall back to pic_m. If both are empty, url stays null.
        if (curRatioType == RATIO_16_9) {
            if (StringUtil.isEmpty(adInfo.pic_m)) {
               if (!StringUtil.isEmpty(adInfo.pic_l)) {
                   url = adInfo.pic_l;
               }
            } else {
                url = adInfo.pic_m;
            }
        } else if (curRatioType == RATIO_19_9) {
            if (StringUtil.isEmpty(adInfo.pic_l)) {
                if (!StringUtil.isEmpty(adInfo.pic_m)) {
                    url = adInfo.pic_m;
                }
            } else {
                url = adInfo.pic_l;
            }
        } else {
            if (StringUtil.isEmpty(adInfo.pic_l)) {
                if (!StringUtil.isEmpty(adInfo.pic_m)) {
                    url = adInfo.pic_m;
                }
            } else {
                url = adInfo.pic_l;
            }
        }
        // With no usable URL, nothing is loaded and no page-load log is written.
        if (url != null) {
            // Call setImgLoadCallback before setImage, because the callback field is read only
            // here.
            PicassoUtil.show(ivAd, getContext(), url, imgLoadCallback);
            ADLog.loadPage(PageID.ADVERTISE, adInfo.ad_trace_id);
        }
    }

    /**
     * 设定广告背景底图的尺寸
     */
    private void initAdViewSize() {
        // getUsePicRatio also stores the screen width and height, so they are read only after this
        // call.
        curRatioType = getUsePicRatio();
        // On either early return, the views keep the sizes from their XML layout.
        if (curRatioType < 0) {
            return;
        }
        if ((screenRealWidth <= 0) || (screenRealHeight <= 0)) {
            return;
        }
        double adViewHeight;
        if (curRatioType == RATIO_16_9) {
            // For example, a 1080-pixel width gives 1080 × 1.5185… = 1640 pixels here, or 1965
            // pixels for the 19:9 type.
            adViewHeight = screenRealWidth * AD_RATIO_16_9;
        } else {
            adViewHeight = screenRealWidth * AD_RATIO_19_9;
        }
        Log.debug(TAG, "adViewWidth:" + screenRealWidth + "   adViewHeight:" + adViewHeight);
        // LayoutParams here resolves to LinearLayout.LayoutParams, inherited from the superclass.
        LayoutParams adParams = new LayoutParams(screenRealWidth, (int) adViewHeight);
        ivAd.setLayoutParams(adParams);

        // The icon area gets the rest of the screen height. A 1080×1920 screen has a ratio of
        // 1.78, so it is 16:9, which leaves 1920 − 1640 = 280 pixels. A 1080×2280 screen has a
        // ratio of 2.11, so it is 19:9, which leaves 315 pixels. The casts truncate any fraction.
        LayoutParams iconParams = new LayoutParams(screenRealWidth, (int) (screenRealHeight - adViewHeight));
        layoutIcon.setLayoutParams(iconParams);

    }

    private Callback imgLoadCallback;

    public void setImgLoadCallback(Callback callback) {
        imgLoadCallback = callback;
    }

    /**
     * 通过屏幕高宽比选择图片尺寸比例
     */
    private int getUsePicRatio() {
        double screenAspectRatio = getScreenAspectRatio();//当前屏幕高宽比
        if (screenAspectRatio < 0) {
            return -1;
        }

        // Mode 4 is BigDecimal's half-up rounding, which turns the binary value of 1.89 back into
        // exactly 1.89. Ratios up to and including 1.89 count as 16:9.
        if (screenAspectRatio <= (new BigDecimal(1.89).setScale(2, 4)).doubleValue()) {
            return RATIO_16_9;
        } else {
            return RATIO_19_9;
        }
    }

    /**
     * 获取屏幕高宽比
     */
    private double getScreenAspectRatio() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
            screenRealHeight = dm.heightPixels;
            screenRealWidth = dm.widthPixels;
            double ratio = (double) dm.heightPixels * 1.0 / dm.widthPixels;
            BigDecimal bd = new BigDecimal(ratio);
            ratio = bd.setScale(2, 4).doubleValue();
            Log.debug(TAG, "ScreenAspectRatio:" + ratio);
            return ratio;
        } else {
            // A missing WindowManager gives -1, which getUsePicRatio passes on, so the view is not
            // resized.
            return -1;
        }
    }

    /**
     * This may be null; the click handler checks for that before calling it.
     */
    private ClickAdListener mAdListener = null;

    public void setAdListener(ClickAdListener lis){
        mAdListener = lis;
    }

    public interface ClickAdListener{
        void onClick();
    }


}
