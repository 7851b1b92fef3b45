/*
 * Builds the About Us screen around an AboutUsViewModel. Page requests open the dialer with the
 * normal or the special service number from string resources. Other requests open the official
 * site in WebViewActivity or a network-test page in an external viewer. A hidden tap target turns
 * on debug mode after ten taps within two seconds, setting it in the view model and under
 * "DebugModeOn" in the default shared preferences.
 */
package com.mirovik.sdaccountkey.ui.me.settings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.me.settings.AboutUsViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;
import com.mirovik.sdaccountkey.databinding.FragmentAboutUsBinding;
import com.mirovik.sdaccountkey.ui.WebViewActivity;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;

public class AboutUsFragment extends BaseFragment {

    private AboutUsViewModel info;

    public static void go(Activity activity) {
        Bundle bundle = new Bundle();
        GenericFragmentActivity.start(activity, AboutUsFragment.class, bundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        FragmentAboutUsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about_us, container, false);

        info = new AboutUsViewModel();
        info.init(new AbstractPageImpl(AboutUsFragment.this) {
            @Override
            protected void goPage(String page, @Nullable Object params, ICallback callback) {
                if (page.equals("normalCall")) {
                    // 普通客服电话
                    String telNo = getResources().getString(R.string.service_call_normal);
                    callServiece(telNo);
                } else if (page.equals("specialCall")) {
                    // 特殊客服电话
                    String telNo = getResources().getString(R.string.service_call_special);
                    callServiece(telNo);
                } else if (page.equals("goWeb")) {
                    // 官网
                    WebViewActivity.go(getActivity(), true, "official-site.example");
                } else if ("net_test".equals(page)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://nettest.example/g/test"));
                    startActivity(intent);

                }
            }
        });
        binding.setInfo(info);

        // 2 秒内连续点击 10 次开启调试模式
        final long[] mHits = new long[10];
        binding.showDebugMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shift every timestamp one slot left, dropping the oldest, so the new tap can go
                // in the last slot.
                System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
                mHits[mHits.length - 1] = SystemClock.uptimeMillis();
                // Fires when the tenth-most-recent tap is at most 2000 ms old. Example: taps at
                // uptime 5000, 5200 … 6800 leave mHits[0] = 5000, and 5000 ≥ 6800 − 2000 = 4800,
                // so debug mode turns on. If the first tap was at 4700, the check fails. Every
                // later tap within the window sets it again.
                if (mHits[0] >= (SystemClock.uptimeMillis() - 2000)) {
                    info.setShowDebugMode(true);
                    SharedPreferencesUtil.getDefault().setValue("DebugModeOn", true);
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * ACTION_DIAL puts the number in the dialer without placing the call.
     */
    private void callServiece(String telNo) {
        Uri uri = Uri.parse("tel:" + telNo);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        intent.setData(uri);
        getActivity().startActivity(intent);
    }
}
