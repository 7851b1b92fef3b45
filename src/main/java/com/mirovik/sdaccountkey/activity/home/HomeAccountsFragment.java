/*
 * Hosts the account home screen as four pager pages with matching top tabs. setupPages makes sure
 * both protection flags exist, builds the four tab holders, creates the four page fragments in tab
 * order and gives them to the pager through LoginPagerAdapter. The fourth tab's icon set follows
 * those two flags and is refreshed on each resume. pendingTab is a static request that picks the
 * page for the next resume, and the selected tab is applied after the following layout pass.
 */
package com.mirovik.sdaccountkey.activity.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.activity.BaseFragment;
import com.mirovik.sdaccountkey.activity.accountManage.MultiAccountManagerFragment_;
import com.mirovik.sdaccountkey.activity.mine.MineGcoinFragment;
import com.mirovik.sdaccountkey.activity.mine.MineGcoinFragment_;
import com.mirovik.sdaccountkey.common.SettingsStore;
import com.mirovik.sdaccountkey.util.view.PullUpRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 账号相关首页
 *
 */
public class HomeAccountsFragment extends HomeBaseTopTabsFragment {
    /**
     * -1 means no request. onResume takes any value of 0 or above once, then resets it.
     */
    public static int pendingTab = -1;

    protected RelativeLayout securityTabLayout;
    protected RelativeLayout accountTabLayout;
    protected RelativeLayout gcoinTabLayout;
    protected RelativeLayout serviceTabLayout;
    PullUpRelativeLayout pullUpLayout;
    LinearLayout tabContainer;
    protected ViewPager viewPager;
    // 内容视图
    private BaseFragment accountManageFragment;
    private BaseFragment gcoinFragment;
    private BaseFragment securityServiceFragment;
    private HomeAccountNewFragment accountNewFragment;
    private LoginPagerAdapter pagerAdapter;

    /**
     * Index 0..3 of the tab and page to select; onResume updates it from pendingTab.
     */
    private int currentTab = 0;
    private List<BaseFragment> fragments = new ArrayList<BaseFragment>();

    boolean hasInitialized;

    int defaultTab = 0;

    /**
     * Does nothing until initTabs has added all four holders. After that, position must be 0..3.
     */
    private void showTabBadge(int position) {
        if (tabs != null && tabs.size() >= 4) {
            TabHolder holder = (TabHolder) tabs.get(position);
            holder.getIndicatorView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Either flag being true picks the first icon set, and each flag counts as true when its key
     * is missing. Only both false picks the second set.
     */
    private void refreshTabIcons() {
        if (tabs != null && tabs.size() >= 4) {
            TabHolder tab4 = (TabHolder) tabs.get(3);
            boolean showIcon = SettingsStore.getBoolean(
                    "login_location_protect_flag", true, null)
                    || SettingsStore.getBoolean(
                            "consume_protect_flag", true, null);
            if (showIcon) {
                tab4.getIconView().setImageResource(2130838271);
                tab4.getNormalImageView().setImageResource(2130838269);
                tab4.getSelectedImageView().setImageResource(2130838269);
            } else {
                tab4.getIconView().setImageResource(2130838270);
                tab4.getNormalImageView().setImageResource(2130838268);
                tab4.getSelectedImageView().setImageResource(2130838268);
            }
        }
    }

    /**
     * Clearing first keeps the holder count at four if this runs again. The list order here must
     * match the page order in setupPages.
     */
    private void initTabs() {
        tabs.clear();

        TabHolder tab1 = createTab(securityTabLayout, "安全评分",
                2130838247, 2130838246);
        this.updateTabVisibility(tab1, false, true, false);
        tabs.add(tab1);

        TabHolder tab2 = createTab(accountTabLayout, "账号管理",
                2130838219,
                2130838218);
        this.updateTabVisibility(tab2, false, false, true);
        tabs.add(tab2);

        TabHolder tab3 = createTab(gcoinTabLayout, "点券宝",
                2130838274, 2130838273);
        this.updateTabVisibility(tab3, false, false, true);
        tabs.add(tab3);

        if (SettingsStore.getBoolean("login_location_protect_flag",
                true, null)
                || SettingsStore.getBoolean("consume_protect_flag",
                        true, null)) {
            TabHolder tab4 = createTab(serviceTabLayout, "安全服务",
                    2130838271,
                    2130838269);
            this.updateTabVisibility(tab4, false, false, true);
            tabs.add(tab4);
        } else {
            TabHolder tab4 = createTab(serviceTabLayout, "安全服务",
                    2130838270,
                    2130838268);
            this.updateTabVisibility(tab4, false, false, true);
            tabs.add(tab4);
        }
    }

    /**
     * Writes true only for missing keys, so an existing false value is kept.
     */
    private void initProtectFlags() {
        if (!SettingsStore.contains("login_location_protect_flag", null)) {
            SettingsStore.putBoolean(
                    "login_location_protect_flag", true, null);
        }
        if (!SettingsStore.contains("consume_protect_flag", null)) {
            SettingsStore.putBoolean("consume_protect_flag",
                    true, null);
        }
    }

    /**
     * Fragment order must match tab order, because the select methods and pendingTab use pager
     * indexes 0..3. The account page receives viewPager before being added, so its buttons can
     * switch to page 1. An offscreen limit of 4 covers every page, so none is destroyed when
     * swiped away.
     */
    protected void setupPages() {
        initProtectFlags();
        initTabs();

        showTabBadge(currentTab);
        pullUpLayout.setShowTitle(true);
        accountNewFragment = new HomeAccountNewFragment_();
        accountNewFragment.setViewPager(viewPager);
        fragments.add(accountNewFragment);

        accountManageFragment = new MultiAccountManagerFragment_();
        fragments.add(accountManageFragment);

        gcoinFragment = new MineGcoinFragment_();
        ((MineGcoinFragment) gcoinFragment).setAccountsFragment(this);
        fragments.add(gcoinFragment);

        securityServiceFragment = new SecurityServiceFragment_();
        fragments.add(securityServiceFragment);

        pagerAdapter = new LoginPagerAdapter(getChildFragmentManager(),
                fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(new TabPageChangeListener(this));
        viewPager.setOffscreenPageLimit(4);
        selectTab(defaultTab, hasInitialized);
        pullUpLayout.setCallBack(new PullUpCallback(this));
    }

    // 选择安全页签
    protected void selectSecurityTab() {
        viewPager.setCurrentItem(0);
    }

    // 选择账号页签
    public void selectAccountTab() {
        viewPager.setCurrentItem(1);
    }

    // 选择点券宝页签
    protected void selectGcoinTab() {
        viewPager.setCurrentItem(2);
    }

    protected void selectServiceTab() {
        viewPager.setCurrentItem(3);
    }

    /**
     * Only the account page receives forwarded results, which is how its details page's request-1
     * result gets back to it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (accountNewFragment != null) {
            accountNewFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshTabIcons();

        if (pendingTab >= 0) {
            currentTab = pendingTab;
            pendingTab = -1;
            viewPager.setCurrentItem(currentTab);
        }
        
        // The tab is selected only after the next layout pass. The listener removes itself first,
        // so it runs once per resume.
        tabContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @SuppressWarnings("deprecation")
                    @SuppressLint("NewApi")
                    @Override
                    public void onGlobalLayout() {
                        // removeOnGlobalLayoutListener exists only from API 16; older devices need
                        // the deprecated method name.
                        if (VERSION.SDK_INT >= VERSION_CODES.JELLY_BEAN) {
                            tabContainer.getViewTreeObserver()
                                    .removeOnGlobalLayoutListener(this);
                        } else {
                            tabContainer.getViewTreeObserver()
                                    .removeGlobalOnLayoutListener(this);
                        }
                        // A hidden fragment skips the selection, and currentTab is kept for a
                        // later resume.
                        if (!isHidden()) {
                            selectTab(currentTab, hasInitialized);
                        }
                    }
                });
    }
}
