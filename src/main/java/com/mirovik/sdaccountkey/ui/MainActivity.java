/*
 * Hosts the app's bottom-tab shell: five tab fragments (treasure, me, discover, mall, circle)
 * share one container, and exactly one is shown at a time. Callers use the static go helpers,
 * which either switch tabs directly on a live MainActivity or start it with the target tab id and
 * an optional mall URL in the extras. Tab changes from the radio group, the view model's goPage,
 * onCreate and onNewIntent all converge on chanegeFragment, which lazily creates the fragment and
 * hands it to showFragment. The pending mall URL and the static circle-refresh flag are shared
 * state that chanegeFragment consumes once the target fragment exists. EventBus handlers react to
 * award messages, tab-bar visibility and unread counts.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mirovik.bender.ipc.IpcV2;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.App;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.business.MainViewModel;
import com.mirovik.sdaccountkey.business.hotinfo.HotInfoViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.util.DeepLinkUtils;
import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;
import com.mirovik.sdaccountkey.databinding.ActivityMainBinding;
import com.mirovik.sdaccountkey.model.ChatMessage;
import com.mirovik.sdaccountkey.model.eventModel.EventShowHideMainTab;
import com.mirovik.sdaccountkey.service.LoginServiceApi;
import com.mirovik.sdaccountkey.service.ServiceChatApi;
import com.mirovik.sdaccountkey.ui.circle.homepage.CircleHomePageFragment;
import com.mirovik.sdaccountkey.ui.fishpond.discover.DiscoverFragment;
import com.mirovik.sdaccountkey.ui.me.MeFragment;
import com.mirovik.sdaccountkey.ui.me.message.MyMessageFragment;
import com.mirovik.sdaccountkey.ui.treasure.TreasureFragment;
import com.mirovik.sdaccountkey.ui.update.AppUpdateInfo;
import com.quararex.mcommon.activity.ActivityManager;
import com.quararex.mcommon.util.PackageHelper;
import com.quararex.mcommon.util.ScreenUtil;
import com.quararex.mcommon.xwidget.Groups.RadioGroupHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    private final String TAG = MainActivity.class.getSimpleName();
    private static final String KEY_TAB_ID = "KEY_TAB_ID";
    public static final String KEY_MALL_URL = "Key_Mall_Url"; // 扫商城二维码进入
    public static final String MALL_URL = "mall_url";
    public static final String DISCOVER_URL = "discover_url";
    public static final String CLOUD_GAME_URL = "cloud_game_url";
    private RadioGroupHelper radioGroupHelper;
    /**
     * Consumed once: either passed into a newly created mall fragment by chanegeFragment, or
     * pushed into an existing one via refreshOutSide, and then reset to null.
     */
    private String scanRefreshMallUrl = null;//扫商城二维码进入，跳转到指定URL
    @Nullable
    TreasureFragment treasureFragment;
    CircleHomePageFragment circleFragment;
    @Nullable
    DiscoverFragment gameCenterFragment;
    @Nullable
    MeFragment meFragment;
    @Nullable
    TabWebViewFragment mallFragment;

    ActivityMainBinding binding;
    private MainViewModel viewModel;

    private long mExitTime;

    /**
     * Static so it survives into the next MainActivity instance; it is only cleared once the
     * circle fragment has a view model to refresh.
     */
    private static boolean needRefreshHome = false;

    public static void goHome(Activity activity) {
        goTreasure(activity);
    }

    public static void goTreasure(Activity activity) {
        go(activity, R.id.treasure_tab);
    }

    public static void goMine(Activity activity) {
        go(activity, R.id.me_tab);
    }

    public static void goDiscover(Activity activity) {
        go(activity, R.id.game_center_tab);
    }

    public static void goCircleHome(Activity activity) {
        go(activity, R.id.circle_tab);
    }

    /**
     * Sets the refresh flag before switching, so that chanegeFragment sees it when the circle tab
     * is shown.
     */
    public static void goCircleHome(Activity activity, boolean refreshHome) {
        needRefreshHome = refreshHome;
        Session.getUserInfo();
        go(activity, R.id.circle_tab);
    }

    public static void goMall(Activity activity, String url) {
        go(activity, R.id.mall_tab, url);
    }

    private static void go(Activity activity, int tabID) {
        go(activity, tabID, null);
    }

    /**
     * A null or empty URL is left out of the extras, so the receiver reads null for KEY_MALL_URL.
     */
    private static void go(Activity activity, int tabID, String refreshMallUrl) {

        Intent intent = new Intent();
        intent.setClass(activity, MainActivity.class);
        // CLEAR_TOP removes activities stacked above an existing MainActivity; onNewIntent reads
        // the same extras when that instance receives the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TAB_ID, tabID);
        //如果URL不为空，放进Bundle
        if (refreshMallUrl != null && !refreshMallUrl.isEmpty()) {
            bundle.putString(KEY_MALL_URL, refreshMallUrl);
        }

        intent.putExtras(bundle);

        // When the caller is already MainActivity, no activity is started; the tab is switched in
        // place and the intent built above goes unused.
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            // The URL is stored before the tab switch so that chanegeFragment can pass it to a
            // mall fragment it creates now and then null it.
            mainActivity.scanRefreshMallUrl = refreshMallUrl;
            // Re-selecting the current tab calls chanegeFragment directly, so the fragment is
            // still re-shown even though the selection does not change.
            if (tabID == mainActivity.radioGroupHelper.getSelected()) {
                mainActivity.chanegeFragment(tabID);
            } else {
                mainActivity.radioGroupHelper.setSelected(tabID);
            }
            // This only fires when the mall fragment already existed. On the first visit
            // chanegeFragment has just created it with the URL and nulled the field, so this check
            // fails and the URL is not applied twice.
            if (tabID == R.id.mall_tab && mainActivity.mallFragment != null
                    && mainActivity.scanRefreshMallUrl != null && !mainActivity.scanRefreshMallUrl.isEmpty()) {
                mainActivity.mallFragment.refreshOutSide(mainActivity.scanRefreshMallUrl);
                mainActivity.scanRefreshMallUrl = null;
            }
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IpcV2.init(this, true);

        // Stops before any layout, fragment or EventBus setup if the activity is already being
        // finished by this point.
        if (isFinishing())
            return;

        enableEventBus();

        // The treasure tab is the default, both when there are no extras and when the extras lack
        // a tab id.
        int tabId = R.id.treasure_tab;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            tabId = bundle.getInt(KEY_TAB_ID, R.id.treasure_tab);
            //接收商城扫码需要刷新的链接
            scanRefreshMallUrl = bundle.getString(KEY_MALL_URL, null);
        }

        viewModel = new MainViewModel();
        viewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String pageName, Object params, ICallback callback) {
                // Page names that match none of these branches do nothing.
                if (pageName.equals("treasure")) {
                    radioGroupHelper.setSelected(R.id.treasure_tab);
                } else if (pageName.equals("discover")) {
                    radioGroupHelper.setSelected(R.id.game_center_tab);
                } else if (pageName.equals("mall")) {
                    radioGroupHelper.setSelected(R.id.mall_tab);
                } else if (pageName.equals("circle")) {
                    radioGroupHelper.setSelected(R.id.circle_tab);
                } else if (pageName.equals("mine")) {
                    radioGroupHelper.setSelected(R.id.me_tab);
                } else if (pageName.equals("dialog_update") ) {
                    AppUpdateInfo updateInfo  = new AppUpdateInfo(MainActivity.this);
                    // Only values 1 and 2 of the static update flag show a dialog (1 normal, 2
                    // forced); any other value builds AppUpdateInfo without showing anything.
                    if( AppUpdateInfo.is_update_app == 1 ){
                        updateInfo.showNoticeDialogUpdate();
                    }
                    else if( AppUpdateInfo.is_update_app == 2 ){
                        updateInfo.showNoticeDialogUpdateForce();
                    }
                }


            }
        });

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setMain(viewModel);

        FragmentManager fm = getSupportFragmentManager();
        // After the activity is recreated, the fragment manager still holds the fragments it
        // restored. Looking them up by the same tags that showFragment adds them with lets them be
        // reused instead of being added a second time; note the circle fragment's tag is
        // "homeFragment".
        treasureFragment = (TreasureFragment) fm.findFragmentByTag("treasureFragment");
        meFragment = (MeFragment) fm.findFragmentByTag("meFragment");
        gameCenterFragment = (DiscoverFragment) fm.findFragmentByTag("gameCenterFragment");
        mallFragment = (TabWebViewFragment) fm.findFragmentByTag("mallFragment");
        circleFragment = (CircleHomePageFragment) fm.findFragmentByTag("homeFragment");

        radioGroupHelper = new RadioGroupHelper(binding.tabHost);
        radioGroupHelper.setOnSelectChangedListener((oldSelectId, newSelectId) -> {
            // All tab states are cleared first, so that chanegeFragment leaves only the new tab
            // marked as selected.
            viewModel.resetAllTab();
            chanegeFragment(newSelectId.getId());
        });
        radioGroupHelper.setSelected(tabId);
        viewModel.handleBottomTab();
        // Runs once: after a push arrived while logged out and the user is now logged in, the
        // message page opens and the flag is cleared.
        if (App.fromPushSdkNotLogin && LoginServiceApi.isLogin()) {
            MyMessageFragment.go(this);
            App.fromPushSdkNotLogin = false;
        }
        DeepLinkUtils.getInstance().handleDeepLink(this);
    }

    /**
     * Unknown ids, including 0, fall to default and change nothing.
     */
    private void chanegeFragment(int tabId) {

        switch (tabId) {
            case R.id.treasure_tab:
                if (treasureFragment == null) {
                    treasureFragment = new TreasureFragment();
                }
                viewModel.getTreasureTab().setSelected(true);

                showFragment(treasureFragment, "treasureFragment");
                break;
            case R.id.me_tab:
                if (meFragment == null) {
                    meFragment = new MeFragment();
                }

                viewModel.getMeTab().setSelected(true);
                showFragment(meFragment, "meFragment");
                break;
            case R.id.game_center_tab:
                if (gameCenterFragment == null) {
                    gameCenterFragment = new DiscoverFragment();
                }

                viewModel.getGameTab().setSelected(true);
                showFragment(gameCenterFragment, "gameCenterFragment");
                break;

            case R.id.mall_tab:
                if (mallFragment == null) {
                    String mallUrl = SharedPreferencesUtil.getDefault().getValue(MALL_URL, "https://mall.example");
                    mallFragment = TabWebViewFragment.create(mallUrl, scanRefreshMallUrl, true, "mall");

                    // The scan URL is handed to the new fragment at creation time. Clearing it
                    // here stops go and onNewIntent from also calling refreshOutSide with it.
                    scanRefreshMallUrl = null;
                }

                viewModel.getMallTab().setSelected(true);
                showFragment(mallFragment, "mallFragment");
                break;
            case R.id.circle_tab:
                if (circleFragment == null) {
                    circleFragment = new CircleHomePageFragment();
                }
                viewModel.getInfoTab().setSelected(true);

                showFragment(circleFragment, "homeFragment");

                // If the circle fragment has no view model yet, the flag stays true, and the
                // refresh is retried the next time this tab is shown.
                if (needRefreshHome) {
                    if (circleFragment != null && circleFragment.getViewModel() != null) {
                        circleFragment.refreshFromOutside();
                        needRefreshHome = false;
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * The tag must match the one used in onCreate's findFragmentByTag so that the fragment can be
     * found again after recreation.
     */
    private void showFragment(Fragment fragment, String type) {
        if (isFinishing())
            return;

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (!fragment.isAdded()) {
            transaction.add(R.id.tab_content, fragment, type);
        }

        // Every known fragment is hidden first and then the target is shown, all in one
        // transaction. Because show comes after hide, the target ends up visible even though
        // hideFragment also hides it.
        hideFragment(transaction);
        transaction.show(fragment);
        // Allowing state loss lets a tab switch made after the activity's state is saved (for
        // example from an EventBus or IPC callback) go through rather than throw.
        transaction.commitAllowingStateLoss();
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (circleFragment != null)
            transaction.hide(circleFragment);
        if (treasureFragment != null)
            transaction.hide(treasureFragment);
        if (meFragment != null)
            transaction.hide(meFragment);
        if (gameCenterFragment != null)
            transaction.hide(gameCenterFragment);
        if (mallFragment != null)
            transaction.hide(mallFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, so the default back behaviour never runs; exist
        // decides what happens instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exist();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exist() {

        // On the mall tab, the web fragment gets first chance to handle back (for example
        // navigating its own history). The exit logic only runs if it returns false.
        if (radioGroupHelper.getSelected() == R.id.mall_tab) {
            if (mallFragment != null && mallFragment.onBackPressed()) {
                return;
            }
        }

        // This is a two-press exit with a 2000 ms window. For example, a press at t shows the
        // toast and records t. A second press at t+1500 gives a gap of 1500, which is at most
        // 2000, so the app exits. A second press at t+2500 gives a gap over 2000, so it toasts
        // again. Since mExitTime starts at 0, the first press always toasts.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            HotInfoViewModel.keyFirst = "";
            // Clears the other activities tracked by the manager before finishing, so that the
            // whole app exits rather than only this screen.
            ActivityManager.getInstance().clear();
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {

            // With no tab id in the extras this reads 0, unlike onCreate, which falls back to the
            // treasure tab.
            int tabId = bundle.getInt(KEY_TAB_ID);
            //接收商城扫码需要刷新的链接
            scanRefreshMallUrl = bundle.getString(KEY_MALL_URL, null);

            if (tabId == radioGroupHelper.getSelected()) {
                chanegeFragment(tabId);
            } else {
                radioGroupHelper.setSelected(tabId);
            }

            // The same rule as in go: apply the URL only to a mall fragment that already existed,
            // because a freshly created one has already received it and nulled the field.
            if (mallFragment != null) {

                if (scanRefreshMallUrl != null && !scanRefreshMallUrl.isEmpty()) {

                    if (tabId == R.id.mall_tab) {
                        mallFragment.refreshOutSide(scanRefreshMallUrl);

                        scanRefreshMallUrl = null;
                    }
                }
            }
        }
        DeepLinkUtils.getInstance().handleDeepLink(this);
    }

    @Override
    public boolean useImmersiveStatusBar() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSysMessageReceiveEvent(ChatMessage msg) {
        // 经验奖励消息：仅在应用处于前台且未锁屏时展示
        if (msg.userId.equals("ex")) {
            // The unread flag is cleared for every experience message, even when the award screen
            // is not shown because the app is in the background or the screen is locked.
            if (msg.getExtraInfo() != null && msg.getExtraInfo().fromType != null && msg.getExtraInfo().fromType.equals("exp")) {
                ServiceChatApi.clearUnreadFlag(this, "ex");
                boolean isOnForeground = PackageHelper.isAppOnForeground(getApplicationContext());
                boolean isLocked = ScreenUtil.isScreenLocked(getApplicationContext());
                if (isOnForeground && !isLocked) {
                    Intent intent = new Intent(this, ShowAwardActivity.class);
                    intent.putExtra("message", msg);
                    startActivity(intent);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showHideMainTab(EventShowHideMainTab showMainTab) {
        binding.tabContainer.setVisibility(showMainTab.show ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessaCountReceiveEvent(Integer count) {
        if (viewModel != null) {
            viewModel.onResume(count);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases IPC with the same flag passed to init, and unregisters from EventBus before the
        // activity is torn down.
        IpcV2.release(this, true);
        disableEventBus();
        super.onDestroy();
    }

}
