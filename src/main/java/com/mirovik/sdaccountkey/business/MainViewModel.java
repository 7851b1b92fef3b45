/*
 * Page model behind the main screen's bottom tabs. initData builds five MainTab objects keyed by
 * the MainTab tab-name constants and requests an upload image token. It checks for an app update
 * only on the first initData in the process. handleBottomTab applies the remote tab config,
 * decides whether the bulged background shows and may switch to the configured main tab. onResume
 * refreshes the mine tab's unread count and the launcher badge. Every tab getter reads the map
 * that initData builds, so initData must run first.
 */
package com.mirovik.sdaccountkey.business;

import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.app.AppConfigManager;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;
import com.mirovik.sdaccountkey.model.BottomTabConfig;
import com.mirovik.sdaccountkey.model.GetAppUpdateResponse;
import com.mirovik.sdaccountkey.model.UploadImgToken;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.mirovik.sdaccountkey.service.ServiceChatApi;
import com.mirovik.sdaccountkey.ui.update.AppUpdateInfo;
import com.quararex.mcommon.util.L;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadgeException;
import me.leolin.shortcutbadger.ShortcutBadger;

public class MainViewModel extends PageWrapper {
    private static final String TAG = "MainViewModel";
    //首次打开
    public static  String keyFirst="";
    public static final String KEY_BOARD_GAME = "key_game";
    public static final String KEY_BOARD_USER = "key_user";
    public static final String DIALOG_IMG = "dialog_img";
    public static final String DIALOG_NORMAL = "dialog_normal";
    public static final String DIALOG_UPDATE="dialog_update";
    /**
     * Starts true and is recomputed from the config in handleBottomTab.
     */
    private Boolean showBulgeBackground=true;

    private Map<String,MainTab> tabMap;
    /**
     * Number of enabled entries in the latest tab config, counted inside the config callback.
     */
    private int enableTabSize=0;

    @Override
    protected void initData() {
        // Titles and icon names here are defaults until handleBottomTab applies the remote config;
        // only the mall tab gets a bulge icon.
        tabMap=new HashMap<>();
        tabMap.put(MainTab.TAB_NAME_TREASURE,new MainTab("百宝箱","icon_box_selected","icon_box"));
        tabMap.put(MainTab.TAB_NAME_DISCOVER,new MainTab("发现","icon_find_selected","icon_find"));
        tabMap.put(MainTab.TAB_NAME_MALL,new MainTab("趣商城","icon_qu_selected","icon_qu","icon_qu_bulge"));
        tabMap.put(MainTab.TAB_NAME_CIRCLE,new MainTab("游戏圈","icon_home_selected","icon_home"));
        tabMap.put(MainTab.TAB_NAME_MINE,new MainTab("我","icon_me_selected","icon_me"));
        NetworkServiceApi.getUploadImgToken(page,"resource",new AbstractReqCallback<UploadImgToken>(false) {
            @Override
            protected void onSuccess(UploadImgToken data) {

            }
        });

        // Tested before keyFirst is set below, so only the first call in the process queries the
        // update.
        if(keyFirst.equals("")){
            checkShowUpdate();
        }
        keyFirst="keyFirst";
    }

    public void handleBottomTab(){
        // Reset before the query so the count in the callback covers only this config.
        enableTabSize=0;
        AppConfigManager.getInstance().queryAppConfigClass("bottom_tab_config_android",BottomTabConfig.class,bottomTabConfig -> {
            if(bottomTabConfig==null){
                return;
            }
            L.d( TAG, "TabConfig:" + bottomTabConfig.toString() );
            // All entries are applied before the bulge decision, since that decision depends on
            // the final enableTabSize.
            for(BottomTabConfig.Config config:bottomTabConfig.config){
               handleTabConfig(config);
            }
            // Both the bulged background and the mall tab's bulge need style 1 and exactly five
            // enabled tabs: five enabled with style 1 gives true, while four enabled, or style 0,
            // gives false.
            setShowBulgeBackground(bottomTabConfig.background_style==1&&enableTabSize==5);
            tabMap.get(MainTab.TAB_NAME_MALL).setShowBulge(bottomTabConfig.background_style==1&&enableTabSize==5);
            // Navigation happens only for a tab name present in the map whose tab is enabled after
            // this config was applied.
            if(tabMap.get(bottomTabConfig.main_tab)!=null&&tabMap.get(bottomTabConfig.main_tab).isEnable()){
                page.go(bottomTabConfig.main_tab);
            }
        });
    }

    private void handleTabConfig(BottomTabConfig.Config config){
        if(config.enable){
            // Counted even when tab_name has no entry in tabMap.
            enableTabSize++;
        }
        if(tabMap.get(config.tab_name)!=null){
            tabMap.get(config.tab_name).setBottomTabConfig(config);
        }
        // A non-empty page_url is saved only for the mall and discover tabs, under mall_url and
        // discover_url; other tab names ignore it.
        if(config.page_url!=null&&!config.page_url.isEmpty()){
            if(config.tab_name.equals(MainTab.TAB_NAME_MALL)){
              SharedPreferencesUtil.getDefault().setValue("mall_url",config.page_url);
            }else if(config.tab_name.equals(MainTab.TAB_NAME_DISCOVER)){
                SharedPreferencesUtil.getDefault().setValue("discover_url",config.page_url);
            }
        }

    }

    private void checkShowUpdate() {
        // Queries with the user id of the current Session user.
        NetworkServiceApi.appVersion(this, Session.getUserInfo().user_id, new AbstractReqCallback<GetAppUpdateResponse>() {
            @Override
            protected void onSuccess(GetAppUpdateResponse output) {
                if(output!=null){
                    // The fields are copied into the static AppUpdateInfo whenever a response
                    // arrives, even when no update is offered.
                    AppUpdateInfo.is_update_app=output.is_update_app;
                    AppUpdateInfo.android_version=output.app_version;
                    AppUpdateInfo.android_download_url=output.download_url;
                    AppUpdateInfo.msg_update_app=output.msg_update_app;
                    AppUpdateInfo._dispath=output._dispath;
                    // Any non-zero is_update_app opens the update dialog with the full response.
                    if(output.is_update_app!=0){
                        page.go(DIALOG_UPDATE,output,null);
                    }
                }
            }
        });
    }

    /**
     * The unread-count callback and the integralBalance branch both write the mine tab's
     * unreadCount, so the value left is whichever write runs last.
     */
    public void onResume(Integer integralBalance) {
        ServiceChatApi.getUnreadCount(page.getApplicationContext(),count->{
            tabMap.get(MainTab.TAB_NAME_MINE).setUnreadCount(count);
            // 设置应用角标数
            try {
                // A badge failure does not propagate; it only prints a stack trace.
                ShortcutBadger.applyCount(page.getApplicationContext(), count);
            } catch (Exception e) {
                try {
                    throw new ShortcutBadgeException("unable to resolve");
                } catch (ShortcutBadgeException e1) {
                    e1.printStackTrace();
                }
            }
        });

        if(integralBalance!=null){
            tabMap.get(MainTab.TAB_NAME_MINE).setUnreadCount(integralBalance);
        }
    }

    @Bindable
    public Boolean getShowBulgeBackground() {
        return showBulgeBackground;
    }

    public void setShowBulgeBackground(Boolean showBulgeBackground) {
        this.showBulgeBackground = showBulgeBackground;
        notifyPropertyChanged(491);
    }

    /**
     * Clears the selection on every tab in the map; tabs already unselected send no notifications,
     * because setSelected returns early.
     */
    public void resetAllTab(){
        Iterator<Map.Entry<String,MainTab>> iterator=tabMap.entrySet().iterator();
        while(iterator.hasNext()){
            iterator.next().getValue().setSelected(false);
        }
    }

    /**
     * Returns the tab stored under TAB_NAME_CIRCLE.
     */
    public MainTab getInfoTab() {
        return tabMap.get(MainTab.TAB_NAME_CIRCLE);
    }

    public MainTab getMeTab() {
        return tabMap.get(MainTab.TAB_NAME_MINE);
    }

    public MainTab getTreasureTab(){
        return tabMap.get(MainTab.TAB_NAME_TREASURE);
    }

    /**
     * Returns the tab stored under TAB_NAME_DISCOVER.
     */
    public MainTab getGameTab() {
        return tabMap.get(MainTab.TAB_NAME_DISCOVER);
    }

    public MainTab getMallTab() {
        return tabMap.get(MainTab.TAB_NAME_MALL);
    }

}
