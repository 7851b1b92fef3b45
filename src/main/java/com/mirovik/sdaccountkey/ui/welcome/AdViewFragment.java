/*
 * Splash ad screen that tells its WelcomeListener once when the ad is over. The ad can end in
 * several ways: the image fails to load, a 3.5 s wait runs out before the image loads, the skip
 * countdown runs out, the AdImgViewModel asks to finish or follows an internal link, or the user
 * returns to the fragment after leaving it. Each of these goes through callbackComplete, which
 * uses isCallback so onComplete runs at most once. isFirstIn and isLoadSuccess let onResume and
 * the wait timer decide whether they should end the ad.
 */
package com.mirovik.sdaccountkey.ui.welcome;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.welcome.AdImgViewModel;
import com.mirovik.sdaccountkey.business.welcome.WelcomeListener;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.util.DeepLinkUtils;
import com.mirovik.sdaccountkey.databinding.ActivityAdViewBinding;
import com.mirovik.sdaccountkey.ui.common.util.OpenUtil;
import com.quararex.mcommon.xwidget.TimeRemainingUtil;
import com.squareup.picasso.Callback;

import java.lang.ref.WeakReference;

public class AdViewFragment extends BaseFragment {

    /**
     * Milliseconds to wait for the ad image before giving up on it.
     */
    private static final int WAIT_TIME_INTERVAL = 3500;

    public static final String OPEN_INTERNAL = "openInternal";
    public static final String FINISH_F = "finishF";

    private boolean isFirstIn = true;
    private boolean isLoadSuccess = false;
    private boolean isCallback = false;

    private TimeRemainingUtil timeRemainingUtil;

    ActivityAdViewBinding binding;
    private WaitHandler waitHandler;

    private WelcomeListener listener;

    public AdViewFragment() {
    }

    /**
     * The no-argument constructor leaves listener null, and then callbackComplete never reports
     * anything.
     */
    public AdViewFragment(WelcomeListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_ad_view, container, false);
        AdImgViewModel info = new AdImgViewModel();
        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String pageType, Object data, ICallback callback) {
                // A null pageType throws NullPointerException here. Opening the browser does not
                // end the ad; the ad ends later through onResume when the user comes back.
                if (pageType.equals(FINISH_F)) {
                    callbackComplete();
                } else if (pageType.equals("AdViewByBrowser")) {
                    OpenUtil.openBrowser(wrActivity.get(), (String) data);
                } else if (pageType.equals(OPEN_INTERNAL)) {
                    String url = (String) data;
                    String parseData = url;
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                        parseData = "daoyu://web_page?url=" + parseData;
                    }
                    DeepLinkUtils.getInstance().handleLinkUri(Uri.parse(parseData));
                    callbackComplete();
                }
            }
        });

        binding.adView.setImgLoadCallback(new Callback() {
            @Override
            public void onSuccess() {
                // Setting isLoadSuccess tells the wait timer not to end the ad, and the skip
                // countdown takes over.
                isLoadSuccess = true;
                info.setShowCountDown(true);
                startCountDown();
            }

            @Override
            public void onError() {
                callbackComplete();
            }
        });
        binding.adView.setAdListener(info::clickAdView);
        // Starts at 3 to match the 3 seconds passed to the countdown in startCountDown.
        info.setTimeRemind(3);
        binding.setInfo(info);
        waitHandler = new WaitHandler(this);
        return binding.getRoot();
    }

    private void callbackComplete() {
        // isCallback is set only after a real call, so while the listener is null the flag stays
        // false.
        if (listener != null && !isCallback) {
            listener.onComplete();
            isCallback = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The countdown stops on pause and is not restarted. Any resume after the first one ends
        // the ad instead.
        if (timeRemainingUtil != null) {
            timeRemainingUtil.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume starts the wait timer; later resumes mean the user left and came
        // back.
        if (isFirstIn) {
            waitingLoading();
            isFirstIn = false;
        } else {
            callbackComplete();
        }
    }

    /**
     * 开启跳过倒计时
     */
    private void startCountDown() {
        // Shows the seconds left in tvPass through the "跳过 %s" format.
        timeRemainingUtil = new TimeRemainingUtil(binding.tvPass, "跳过 %s", true, false);
        timeRemainingUtil.start(3, new TimeRemainingUtil.TimeoutListener() {
            @Override
            public void onTimeout() {
                callbackComplete();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void waitingLoading() {
        // handleMessage does not check the message code 1.
        waitHandler.sendEmptyMessageDelayed(1, WAIT_TIME_INTERVAL);
    }

    @Override
    public void onDestroyView() {
        // Clears any pending wait message, so it cannot fire after the view is gone.
        waitHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Created in onCreateView, this handler runs on that thread's looper and ends the ad when the
     * wait time is up.
     */
    private class WaitHandler extends Handler {

        private WeakReference<AdViewFragment> weakReference;

        public WaitHandler(AdViewFragment adViewFragment) {
            weakReference = new WeakReference<AdViewFragment>(adViewFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            if (weakReference.get() != null) {
                // If the image has loaded by then, the countdown decides when the ad ends.
                // Otherwise the ad ends now.
                if (!isLoadSuccess) {
                    callbackComplete();
                }
            }
        }
    }
}
