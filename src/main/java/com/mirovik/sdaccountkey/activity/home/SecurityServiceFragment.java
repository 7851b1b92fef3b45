/*
 * Shows the security-services tab, where three entries open the login-location, consume-protection
 * and account-lock screens and two of the entries carry a badge icon. Each badge is driven by a
 * boolean in SettingsStore that defaults to true, is cleared when its entry is opened and is
 * re-read in onResume. A badge therefore shows until the user has opened that entry once.
 * SecurityServiceFragment_ fills the view fields before it calls onViewsBound.
 */
package com.mirovik.sdaccountkey.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.activity.BaseFragment;
import com.mirovik.sdaccountkey.activity.accountManage.AccountLockActivity_;
import com.mirovik.sdaccountkey.activity.consume.ConsumeProtectActivity_;
import com.mirovik.sdaccountkey.activity.loginCity.LoginCityProtectActivity_;
import com.mirovik.sdaccountkey.core.SettingsStore;

// 安全服务
public class SecurityServiceFragment extends BaseFragment {
    ImageView consumeProtectIcon;

    ImageView loginLocationIcon;

    LinearLayout accountLockLayout;

    RelativeLayout consumeProtectLayout;

    RelativeLayout loginLocationLayout;

    /**
     * Empty hook, run after the views are bound and the listeners attached.
     */
    protected void onViewsBound() {
    }

    /**
     * Hides the badge at once and stores false so the next onResume keeps it hidden, then records
     * the event and opens the screen.
     */
    void loginLocationLayout() {
        //消息数字用户已经阅读，设置为空
        loginLocationIcon.setVisibility(View.GONE);
        SettingsStore.putBoolean("login_location_protect_flag", false, null);
        AkApplication.getInstance().trackEvent("登录地保护", "进入登录地保护");
        LoginCityProtectActivity_.createFragmentBuilder(this).start();
    }


    /**
     * Same sequence as loginLocationLayout, for the consume-protection entry and its own flag.
     */
    void consumeProtectLayout() {
        //用户已经阅读，设置为空
        consumeProtectIcon.setVisibility(View.GONE);
        SettingsStore.putBoolean("consume_protect_flag", false, null);
        AkApplication.getInstance().trackEvent("消费保护", "进入消费保护");
        ConsumeProtectActivity_.forFragment(this).start();
    }

    void accountLockLayout() {
        AkApplication.getInstance().trackEvent("账号锁", "进入账号锁");
        AccountLockActivity_.builder(this).start();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Records the tab event only when the tab becomes visible, not when it is hidden.
        if(isVisibleToUser) {
            AkApplication.getInstance().trackEvent("账号", "点击“安全服务”页签");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A missing key reads as true, so on first run both badges are visible.
        boolean showRedTag = SettingsStore.getBoolean("consume_protect_flag", true, null);
        if (!showRedTag) {
            consumeProtectIcon.setVisibility(View.GONE);
        } else {
            consumeProtectIcon.setVisibility(View.VISIBLE);
        }
        boolean showLoginLocationRedTag = SettingsStore.getBoolean("login_location_protect_flag", true, null);
        if (!showLoginLocationRedTag) {
            loginLocationIcon.setVisibility(View.GONE);
        } else {
            loginLocationIcon.setVisibility(View.VISIBLE);
        }
    }
}
