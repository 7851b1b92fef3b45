/*
 * Login home page with four top tabs over a ViewPager. Tabs and pages share one index order: key
 * verification, dynamic password, QR scan, then login log. setupViewPager runs once views are
 * bound; it builds the tab row, creates the four page fragments, attaches them through
 * LoginPagerAdapter and applies the saved selection with selectTab. The login-log tab's icon pair
 * depends on loggedIn, which refreshLoginState returns after starting an AccountService status
 * query with LoginLogStatusCallback. The static initialTabIndex lets a caller request a page to be
 * shown the next time this fragment becomes visible.
 */
package com.mirovik.sdaccountkey.activity.home;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.activity.BaseFragment;
import com.mirovik.sdaccountkey.activity.loginLog.LoginLogFragment;
import com.mirovik.sdaccountkey.activity.loginLog.LoginLogFragment_;
import com.mirovik.sdaccountkey.activity.qrCodeLogin.QrScanningFragment_;
import com.mirovik.sdaccountkey.core.service.account.AccountService;
import com.mirovik.sdaccountkey.core.service.account.keylogin.ScanPresenter;
import com.mirovik.sdaccountkey.util.view.PullUpRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeLoginsFragment extends HomeBaseTopTabsFragment
{
  /**
   * A value of -1 means no request. setUserVisibleHint consumes any value of 0 or more and resets
   * it to -1.
   */
  public static int initialTabIndex = -1;
  /**
   * Static: set once a status query has started; each instance still runs its own query once,
   * then returns its own loggedIn.
   */
  static boolean initialized = false;
  private boolean statusQueried = false;
  AccountService accountService;
  ScanPresenter keyVerifier;
  LinearLayout loginLogContainer;
  protected RelativeLayout loginLogTab;
  protected RelativeLayout keyVerificationTab;
  protected RelativeLayout dynamicPasswordTab;
  protected RelativeLayout qrScanTab;
  private BaseFragment keyVerificationFragment;
  private BaseFragment dynamicPasswordFragment;
  private BaseFragment qrScanFragment;
  private BaseFragment loginLogFragment;
  private LoginPagerAdapter pagerAdapter;
  protected ViewPager viewPager;
  PullUpRelativeLayout pullUpLayout;
  /**
   * Page shown when initialTabIndex is consumed. It is also the tab whose title setupViewPager
   * reveals through showBadge.
   */
  private int currentPage = 0;
  private Map args = new HashMap();
  private List fragments = new ArrayList();
  boolean loggedIn;
  /**
   * savedPage and pendingTabSwitch are the index and highlight flag passed to selectTab in
   * setupViewPager. With the defaults 0 and false, that call runs the 0-to-0 case and only
   * re-applies the static state.
   */
  int savedPage = 0;
  boolean pendingTabSwitch;

  /**
   * Needs at least four tabs. It makes the title at index visible whatever state that tab is in.
   */
  private void showBadge(int index)
  {
    if (this.tabs != null)
    {
      if (this.tabs.size() < 4)
        return;
      ((TabHolder)this.tabs.get(index)).getTitleView().setVisibility(View.VISIBLE);
    }
  }

  private void setupTabs()
  {
    this.tabs.clear();
    // The order of the adds fixes the indices 0 to 3 that selectTab and the pager pages share. The
    // initial states (first tab selected, the rest right) match selectedTab starting at 0.
    TabHolder keyVerificationHolder = createTab(this.keyVerificationTab, "一键验证", 2130838226, 2130838225);
    updateTabVisibility(keyVerificationHolder, false, true, false);
    this.tabs.add(keyVerificationHolder);
    TabHolder dynamicPasswordHolder = createTab(this.dynamicPasswordTab, "动态密码", 2130838265, 2130838264);
    updateTabVisibility(dynamicPasswordHolder, false, false, true);
    this.tabs.add(dynamicPasswordHolder);
    TabHolder qrScanHolder = createTab(this.qrScanTab, "扫一扫", 2130838228, 2130838227);
    updateTabVisibility(qrScanHolder, false, false, true);
    this.tabs.add(qrScanHolder);
    TabHolder loginLogHolder;
    // The login-log icons are picked from loggedIn as it stands now. setTabIcons uses the same
    // resource pairs, so setTabIcons(true) gives the first pair.
    if (refreshLoginState())
      loginLogHolder = createTab(this.loginLogTab, "登录日志", 2130838255, 2130838253);
    else
      loginLogHolder = createTab(this.loginLogTab, "登录日志", 2130838254, 2130838252);
    updateTabVisibility(loginLogHolder, false, false, true);
    this.tabs.add(loginLogHolder);
  }

  // Starts the status query once per instance; later calls return the cached state.
  private boolean refreshLoginState()
  {
    // The static flag alone does not prevent a query, because a new instance has statusQueried
    // false and queries once on its own. The return value is loggedIn as read after queryStatus
    // returns, so on a fresh instance it is false unless it has been set by then.
    if (initialized && this.statusQueried)
      return this.loggedIn;
    initialized = true;
    this.statusQueried = true;
    this.accountService.queryStatus(new LoginLogStatusCallback(this));
    return this.loggedIn;
  }

  /**
   * Swaps only the login-log tab's three icons, and needs all four tabs to be present.
   */
  public void setTabIcons(boolean active)
  {
    if (this.tabs != null)
    {
      if (this.tabs.size() < 4)
        return;
      TabHolder tab = (TabHolder)this.tabs.get(3);
      if (!active)
      {
        tab.getSelectedIcon().setImageResource(2130838254);
        tab.getLeftIcon().setImageResource(2130838252);
        tab.getRightIcon().setImageResource(2130838252);
        return;
      }
      tab.getSelectedIcon().setImageResource(2130838255);
      tab.getLeftIcon().setImageResource(2130838253);
      tab.getRightIcon().setImageResource(2130838253);
    }
  }

  protected void setupViewPager()
  {
    setupTabs();
    showBadge(this.currentPage);
    this.pullUpLayout.setShowTitle(true);
    this.keyVerificationFragment = new KeyVerificationFragment_();
    this.fragments.add(this.keyVerificationFragment);
    this.dynamicPasswordFragment = new DynamicPasswordFragment_();
    this.fragments.add(this.dynamicPasswordFragment);
    this.qrScanFragment = new QrScanningFragment_();
    this.fragments.add(this.qrScanFragment);
    this.loginLogFragment = new LoginLogFragment_();
    ((LoginLogFragment)this.loginLogFragment).setHomeFragment(this);
    this.fragments.add(this.loginLogFragment);
    this.pagerAdapter = new LoginPagerAdapter(getChildFragmentManager(), this.fragments);
    this.viewPager.setAdapter(this.pagerAdapter);
    // Page 0 is set before the page-change listener is attached, so this initial move is not
    // reported to TabPageChangeListener.
    this.viewPager.setCurrentItem(0);
    this.viewPager.setOnPageChangeListener(new TabPageChangeListener(this));
    // A limit of 4 covers the three other pages, so all four fragments stay attached while
    // switching between them.
    this.viewPager.setOffscreenPageLimit(4);
    // Must follow setupTabs, because selectTab does nothing until four tabs exist.
    selectTab(this.savedPage, this.pendingTabSwitch);
    this.pullUpLayout.setCallBack(new PullUpCallBack(this));
  }

  protected void showKeyVerificationPage()
  {
    // These page indices match the tab order built in setupTabs.
    this.viewPager.setCurrentItem(0);
  }

  protected void showDynamicPasswordPage()
  {
    this.viewPager.setCurrentItem(1);
  }

  protected void showQrScanPage()
  {
    this.viewPager.setCurrentItem(2);
  }

  protected void showLoginLogPage()
  {
    this.viewPager.setCurrentItem(3);
  }

  @Override
  public void onResume()
  {
    super.onResume();
    // The return value is unused. After the first call on this instance, refreshLoginState only
    // returns the stored value.
    refreshLoginState();
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser)
  {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser)
    {
      // One-shot request: it is consumed and reset, so a later visibility change keeps the current
      // page.
      if (initialTabIndex >= 0)
      {
        this.currentPage = initialTabIndex;
        initialTabIndex = -1;
        this.viewPager.setCurrentItem(this.currentPage);
      }
      // A new layout listener is added on every call that makes this fragment visible.
      this.loginLogContainer.getViewTreeObserver().addOnGlobalLayoutListener(new TabContainerLayoutListener(this));
      refreshLoginState();
    }
  }
}
