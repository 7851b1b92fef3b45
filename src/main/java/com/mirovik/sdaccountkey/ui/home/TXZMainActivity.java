package com.mirovik.sdaccountkey.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.a.a_2;
import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.util.TicketProvider;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.BaseFragment;
import com.mirovik.sdaccountkey.crm.ui.CRM_Mainactivity;
import com.mirovik.sdaccountkey.gask.widget.BadgeView;
import com.mirovik.sdaccountkey.service.AkConnectService;
import com.mirovik.sdaccountkey.ui.gcoin.TXZGCoinFragment;
import com.mirovik.sdaccountkey.ui.plugin.TXZGameFragment;
import com.mirovik.sdaccountkey.ui.setting.TXZSettingsFragment;
import com.mirovik.sdaccountkey.activity.update.UpdateRequester;
import com.slidingmenu.lib.SlidingMenu;
import com.quararex.whq.android.util.LogUtils;
import com.quararex.whq.android.util.ManifestUtils;
import com.quararex.whq.android.util.PackageUtils;
import com.quararex.woa.android.OpenAPI;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Hosts five tab fragments in sibling layouts and switches between them with selectTab.
 */
public class TXZMainActivity extends BaseActivity
{
  private static final String TAG = TXZMainActivity.class.getSimpleName();
  String logTag = null;

  private SlidingMenu slidingMenu;
  private FrameLayout homeLayout;
  private FrameLayout crmLayout;
  private FrameLayout coinLayout;
  private FrameLayout gameLayout;
  private FrameLayout settingsLayout;
  private ImageView crmTab;
  private ImageView gameTab;
  private ImageView homeTab;
  private ImageView coinTab;
  private ImageView settingsTab;
  BadgeView coinBadge;
  BadgeView settingsBadge;
  private int initialTab = 0;
  /**
   * Zero means the first back press always shows the exit toast.
   */
  private long lastBackPressTime = 0L;

  private a_2 requestHelper = null;
  private BaseFragment homeFragment;
  private BaseFragment gameFragment;
  BaseFragment coinFragment;
  /**
   * The first coin tab selection skips queryTotalCount because onCreate already issues one.
   */
  private boolean firstCoinSelect = true;
  private BaseFragment crmFragment;
  private BaseFragment settingsFragment;
  private ArrayList tabViews = new ArrayList(0);
  /**
   * Set false on every selectTab and true only when the coin tab becomes newly selected;
   * enableCoinSliding checks it.
   */
  private boolean slidingAllowed = true;
  private int currentTab = 0;

    boolean initialized = false;

  /**
   * index must be 0 to 4, or tabViews.get throws. Reselecting the current tab changes nothing
   * except leaving slidingAllowed false.
   */
  private void selectTab(int index)
  {
    this.currentTab = index;
    ImageView localImageView = (ImageView)this.tabViews.get(index);
    if (localImageView != null) {
      int i = localImageView.getId();
      this.slidingAllowed = false;
      switch (i)
      {
      case R.id.home_tab:
        if (!this.homeTab.isSelected()) {
          this.crmTab.setSelected(false);
          this.gameTab.setSelected(false);
          this.homeTab.setSelected(true);
          this.coinTab.setSelected(false);
          this.settingsTab.setSelected(false);
          this.slidingMenu.a(false);
        }
        break;
      case R.id.crm_tab:
        if (!this.crmTab.isSelected()) {
          this.crmTab.setSelected(true);
          this.gameTab.setSelected(false);
          this.homeTab.setSelected(false);
          this.coinTab.setSelected(false);
          this.settingsTab.setSelected(false);
          this.slidingMenu.a(false);
        }
        break;
      case R.id.game_tab:
        if (!this.gameTab.isSelected()) {
          this.crmTab.setSelected(false);
          this.gameTab.setSelected(true);
          this.homeTab.setSelected(false);
          this.coinTab.setSelected(false);
          this.settingsTab.setSelected(false);
          this.slidingMenu.a(false);
        }
        break;
      case R.id.coin_tab:
        if (!this.coinTab.isSelected()) {
          this.slidingAllowed = true;
          this.crmTab.setSelected(false);
          this.gameTab.setSelected(false);
          this.homeTab.setSelected(false);
          this.coinTab.setSelected(true);
          this.settingsTab.setSelected(false);
          TXZGCoinFragment localTXZGCoinFragment = (TXZGCoinFragment)this.coinFragment;
          localTXZGCoinFragment.scroll2Top();
          localTXZGCoinFragment.reloadUserData();
          if (this.firstCoinSelect)
            this.firstCoinSelect = false;
          else
            queryTotalCount();
          localTXZGCoinFragment.setSliding();
        }
        break;
      case R.id.settings_tab:
        if (!this.settingsTab.isSelected()) {
          this.crmTab.setSelected(false);
          this.gameTab.setSelected(false);
          this.homeTab.setSelected(false);
          this.coinTab.setSelected(false);
          this.settingsTab.setSelected(true);
          this.slidingMenu.a(false);
        }
        break;
      }
    }
    // The layout switch uses the index, not the view id. The isShown guard avoids hiding and
    // re-showing the visible layout.
    switch (index)
    {
    case 0:
      if (!this.homeLayout.isShown()) {
        hideAllLayouts();
        this.homeLayout.setVisibility(View.VISIBLE);
        if (this.homeFragment != null) this.homeFragment.setUserVisibleHint(true); 
      }
      break;
    case 1:
      if (!this.crmLayout.isShown()) {
        hideAllLayouts();
        this.crmLayout.setVisibility(View.VISIBLE);
        if (this.crmFragment != null) this.crmFragment.setUserVisibleHint(true); 
      }
      break;
    case 2:
      if (!this.coinLayout.isShown()) {
        hideAllLayouts();
        this.coinLayout.setVisibility(View.VISIBLE);
        if (this.coinFragment != null) this.coinFragment.setUserVisibleHint(true); 
      }
      break;
    case 3:
      if (!this.gameLayout.isShown()) {
        hideAllLayouts();
        this.gameLayout.setVisibility(View.VISIBLE);
        if (this.gameFragment != null) this.gameFragment.setUserVisibleHint(true); 
      }
      break;
    case 4:
      if (!this.settingsLayout.isShown()) {
        hideAllLayouts();
        this.settingsLayout.setVisibility(View.VISIBLE);
        if (this.settingsFragment != null) this.settingsFragment.setUserVisibleHint(true); 
      }
      break;
    }
  }

/**
 * Hidden layouts take no space. Callers then set one layout to VISIBLE.
 */
private void hideAllLayouts() {
    this.homeLayout.setVisibility(View.GONE);
	    this.crmLayout.setVisibility(View.GONE);
	    this.coinLayout.setVisibility(View.GONE);
	    this.gameLayout.setVisibility(View.GONE);
	    this.settingsLayout.setVisibility(View.GONE);
}

  /**
   * Requests the total count with a URL-encoded ticket. If encoding throws, no request is sent.
   */
  public final void queryTotalCount() {
    this.logTag = (TAG + "::" + LogUtils.getCallerInfo());
    Log.d(this.logTag, "start");
    Object obj = TicketProvider.getTicket(null, 959);
	try {
		obj = URLEncoder.encode((String)obj, "UTF-8");
	} catch (UnsupportedEncodingException e1) {
		e1.printStackTrace();
		return;
	}
	
    String url = "https://api.example/Async/QueryTotalCount.ashx";
    // Picks the query separator. With no "?" in the base, the result is
    // ".../QueryTotalCount.ashx?st=<ticket>&source=<version>".
    if (url.indexOf("?") >= 0)
      url = url + "&";
    else
      url = url + "?";
    url = url + "st=" + (String)obj + "&" + "source" + "=" + AppHelper.getVersionName();
    Log.d(this.logTag, " url: " + url);
    this.requestHelper.a(url, JSONObject.class, new UnreadCountCallback(this));
  }
  public final boolean isReady() { return this.initialized; }

  public final a_2 getRequestHelper() {
    return this.requestHelper;
  }

  public final SlidingMenu getSlidingMenu() {
    return this.slidingMenu;
  }

  public boolean dispatchKeyEvent(KeyEvent event)
  {
    boolean flag = false;
    // Only ACTION_DOWN is handled, so each press is handled once.
    if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) 
    { 
      // While slidingMenu.g() is true, back calls f() and is consumed instead of counting toward
      // exit.
      if (this.slidingMenu.g()) {
        this.slidingMenu.f();
        flag = true;
      }
      else {
        long now = System.currentTimeMillis();
        // Two presses within 2000 ms exit. Presses at 0 and 1500 ms exit; presses at 0 and 2500 ms
        // only show the toast again.
        if (now - this.lastBackPressTime > 2000L) {
          this.lastBackPressTime = now;
          Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
        }
        else
        {
          AkApplication.exitApp(this);
        }
      }
    }
    else
      flag = super.dispatchKeyEvent(event);
    return flag;
  }

  public final void enableCoinSliding()
  {
    // Acts only after the coin tab was newly selected. Any exception from the cast or call is
    // ignored.
    if ((this.slidingAllowed) && (this.coinFragment != null)) {
      try {
        ((TXZGCoinFragment)this.coinFragment).enableSliding();
      }
      catch (Exception localException) {
      }
    }
  }

  protected void getParameters() {
    super.getParameters();
    Bundle bundle = getIntent().getExtras();
    // A missing bundle keeps 0, and a bundle without "tab" also yields 0.
    if (bundle != null)
    	this.initialTab = bundle.getInt("tab");
  }

  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // Request code 11 goes to the game fragment and 10 to the coin fragment; other codes are not
    // forwarded.
    if ((requestCode == 11) && (this.gameFragment != null)) {
      ((TXZGameFragment)this.gameFragment).onActivityResult(requestCode, resultCode, data);
    }

    if ((requestCode == 10) && (this.coinFragment != null)) {
      this.coinFragment.onActivityResult(requestCode, resultCode, data);
    }
  }

  public void onClick(View v) {
    Log.d(TAG, "onClick view id[" + v.getId() + "]");
    super.onClick(v);
    // Tab clicks are ignored while slidingMenu.g() is true. The id-to-index mapping must match the
    // tabViews order.
    switch (v.getId())
    {
    case R.id.home_tab:
      if (!this.slidingMenu.g()) selectTab(0);
      break;
    case R.id.crm_tab:
      if (!this.slidingMenu.g()) selectTab(1);
      break;
    case R.id.coin_tab:
      if (!this.slidingMenu.g()) selectTab(2);
      break;
    case R.id.game_tab:
      if (!this.slidingMenu.g()) selectTab(3);
      break;
    case R.id.settings_tab:
      if (!this.slidingMenu.g()) selectTab(4);
      break;
    }
  }

  protected void onCreate(Bundle savedInstanceState) {
    Log.d(TAG, "onCreate start ...");
    super.onCreate(savedInstanceState);
    setContentView(R.layout.txz_activity_main);
    getParameters();

    String str = "vesion_name:" + AppHelper.getVersionName() + ", " + "vesion_code" + ":" + PackageUtils.getVersionCode(this) + ", " + "application_channel" + ":" + ManifestUtils.getMetaData(this, "APPLICATION_CHANNEL") + ", " + "application_sub_version" + ":" + ManifestUtils.getMetaData(this, "APPLICATION_SUB_VERSION");
    Log.i(TAG, "APPINFO " + str);

    this.homeLayout = ((FrameLayout)findViewById(R.id.home_layout));
    this.crmLayout = ((FrameLayout)findViewById(R.id.crm_layout));
    this.coinLayout = ((FrameLayout)findViewById(R.id.coin_layout));
    this.gameLayout = ((FrameLayout)findViewById(R.id.game_layout));
    this.settingsLayout = ((FrameLayout)findViewById(R.id.settings_layout));

    this.homeFragment = new TXZHomeFragment();
    this.homeFragment.setArguments(getIntent().getExtras());
    // Every fragment is added to its layout in its own transaction, and each receives the same
    // intent extras.
    getSupportFragmentManager().beginTransaction().add(R.id.home_layout, this.homeFragment).addToBackStack(null).commit();

    this.crmFragment = new CRM_Mainactivity();
    this.crmFragment.setArguments(getIntent().getExtras());
    getSupportFragmentManager().beginTransaction().add(R.id.crm_layout, this.crmFragment).addToBackStack(null).commit();

    this.coinFragment = new TXZGCoinFragment();
    this.coinFragment.setArguments(getIntent().getExtras());
    getSupportFragmentManager().beginTransaction().add(R.id.coin_layout, this.coinFragment).addToBackStack(null).commit();

    this.gameFragment = new TXZGameFragment();
    this.gameFragment.setArguments(getIntent().getExtras());
    getSupportFragmentManager().beginTransaction().add(R.id.game_layout, this.gameFragment).addToBackStack(null).commit();

    this.settingsFragment = new TXZSettingsFragment();
    this.settingsFragment.setArguments(getIntent().getExtras());
    getSupportFragmentManager().beginTransaction().add(R.id.settings_layout, this.settingsFragment).addToBackStack(null).commit();

    this.crmTab = ((ImageView)findViewById(R.id.crm_tab));
    this.crmTab.setOnClickListener(this);
    this.gameTab = ((ImageView)findViewById(R.id.game_tab));
    this.gameTab.setOnClickListener(this);
    this.homeTab = ((ImageView)findViewById(R.id.home_tab));
    this.homeTab.setOnClickListener(this);
    // Home starts selected, so a later selectTab(0) skips the tab-state branch and only adjusts
    // layouts.
    this.homeTab.setSelected(true);
    this.coinTab = ((ImageView)findViewById(R.id.coin_tab));
    this.coinTab.setOnClickListener(this);
    this.settingsTab = ((ImageView)findViewById(R.id.settings_tab));
    this.settingsTab.setOnClickListener(this);

    // Insertion order defines the tab indices used by selectTab and onClick: home 0, crm 1, coin
    // 2, game 3, settings 4.
    this.tabViews.clear();
    this.tabViews.add(this.homeTab);
    this.tabViews.add(this.crmTab);
    this.tabViews.add(this.coinTab);
    this.tabViews.add(this.gameTab);
    this.tabViews.add(this.settingsTab);
    this.slidingMenu = new SlidingMenu(this);
    this.slidingMenu.a(false);
    this.slidingMenu.b(1);
    this.slidingMenu.c(0);
    this.slidingMenu.j();
    this.slidingMenu.d(R.drawable.shadow);
    this.slidingMenu.i();
    this.slidingMenu.a(0.35F);
    this.slidingMenu.a(this, 1);
    this.slidingMenu.a(R.layout.txz_fragment_menu);
    this.mShadeBgImageView = ((ImageView)findViewById(R.id.refresh));

    this.coinBadge = new BadgeView(this, this.coinTab);
    this.coinBadge.setBackgroundResource(R.drawable.badge_bg);
    this.coinBadge.setIncludeFontPadding(false);
    this.coinBadge.setGravity(Gravity.CENTER);
    this.coinBadge.setTextSize(10.0F);
    this.coinBadge.setOffset(10, 0);
    this.coinBadge.setBadgePosition(2);
    this.coinBadge.setText("");

    this.settingsBadge = new BadgeView(this, this.settingsTab);
    this.settingsBadge.setBackgroundResource(R.drawable.badge_bg);
    this.settingsBadge.setIncludeFontPadding(false);
    this.settingsBadge.setGravity(Gravity.CENTER);
    this.settingsBadge.setTextSize(10.0F);
    this.settingsBadge.setOffset(10, 0);
    this.settingsBadge.setBadgePosition(2);
    this.settingsBadge.setText("");

    // Must be created before queryTotalCount below, which sends its request through it.
    this.requestHelper = new a_2(this);
    OpenAPI.init(this);
    queryTotalCount();

    UpdateRequester.checkUpdate(this, new UpdateStateListener(this), "backgroud");
  }

  protected void onNewIntent(Intent intent) {
    Log.d(TAG, "onNewIntent start ...");
    super.onNewIntent(intent);
    // Only a "tab" extra switches tabs, and the key is removed afterwards.
    if ((intent != null) && (intent.getExtras() != null) && 
      (intent.getExtras().containsKey("tab"))) {
      this.initialTab = intent.getExtras().getInt("tab");
      selectTab(this.initialTab);
      intent.getExtras().remove("tab");
    }
  }

  protected void onResume()
  {
    super.onResume();
    // Reconnects the existing service, or starts it only when no start is already pending.
    AkConnectService localAkConnectService = AkConnectService.getInstance();
    if (localAkConnectService != null) {
      localAkConnectService.ensureConnected();
    }
    else if (AkConnectService.pendingStart == null) {
      Intent localIntent = new Intent();
      localIntent.setAction("com.mirovik.sdaccountkey.pushmsglisten.AkConnectService");
      // A service intent must name its package (Android 5 refuses an action alone).
      localIntent.setPackage(getPackageName());
      localIntent.putExtra("startflag", "startflagboot");
      AkConnectService.pendingStart = startService(localIntent);
    }

    // Reapplies the current tab so its layout and fragment visibility hint are set again after
    // resume.
    selectTab(this.currentTab);
  }

  protected void onResumeFragments() {
    super.onResumeFragments();
  }
}
