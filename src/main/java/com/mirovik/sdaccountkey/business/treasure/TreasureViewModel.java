package com.mirovik.sdaccountkey.business.treasure;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.AppConfigManager;
import com.mirovik.sdaccountkey.business.dynamickey.DynamicPassword;
import com.mirovik.sdaccountkey.business.treasure.func.PromotionItemFunc;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.callback.ICallback;
import com.mirovik.sdaccountkey.common.constant.AppConfig;
import com.mirovik.sdaccountkey.common.constant.CacheKey;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;
import com.mirovik.sdaccountkey.model.BaibaoxiangMenuResponse;
import com.mirovik.sdaccountkey.model.PromotionGoldResponse;
import com.mirovik.sdaccountkey.model.gguanjia.LogMessageRsp;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.mirovik.sdaccountkey.service.login.LoginManager;
import com.quararex.mcommon.util.StringUtil;
import com.quararex.mcommon.util.ThreadUtil;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 百宝箱 (toolbox tab): background images from app config, the dynamic password with its 30 s
 * progress, the function grid (with the login-log unread badge) and the promotion list.
 */
public class TreasureViewModel extends PageWrapper {
    private static final int DynamicalPwdRefreshInterval = 1000;
    private static final String LoginLogMenuCode = "SafeLoginLog";

    private ObservableList<ItemFuncNew> funcListNew = new ObservableArrayList<>();
    private ItemBinding<ItemFuncNew> itemBinding = ItemBinding.of(295, R.layout.view_item_func);
    private ArrayList<PromotionItemFunc> promotionList = new ArrayList<>();
    private ItemBinding<PromotionItemFunc> promotionItemBinding = ItemBinding.of(295, R.layout.view_treasure_promotiongold);

    private String headBgImage;
    private String dynamicBGImage;
    private String dynamicalPassword;
    private int dynamicalPwdProgress;
    private boolean boxValidation;

    private ICallback<ItemFuncNew> funcClickCallback = new ICallback<ItemFuncNew>() {
        @Override
        public void callback(ItemFuncNew item) {
            page.go(item.getMenuCode(), item, null);
        }
    };

    @Override
    protected void initData() {
        setBoxValidation(SharedPreferencesUtil.getDefault().getValue(CacheKey.GGUANJIA_VALIDATION, false));
        AppConfigManager.getInstance().queryAppConfig(AppConfig.app_baibaoxiang_background_image, item -> {
            if (item != null) {
                setHeadBgImage(item.value);
            }
        });
        AppConfigManager.getInstance().queryAppConfig(AppConfig.app_dynamic_background_image, item -> {
            if (item != null) {
                setDynamicBGImage(item.value);
            }
        });
        initFuncList();
        initPromotionGold();
        initDynamicalPassword();
    }

    /**
     * Called when the common function list was edited.
     */
    public void refresh() {
        initFuncList();
    }

    /**
     * The tab came back into view: badge and password are brought up to date.
     */
    public void reloadData() {
        updateUnreadCount();
        initDynamicalPassword();
    }

    /**
     * The key manager login finished, so the calls that need it are run again.
     */
    public void afterLoginGGuanJiaRefresh() {
        setBoxValidation(true);
        updateUnreadCount();
        initDynamicalPassword();
    }

    public void scan() {
        page.go("Scan");
    }

    public void doGGuanjiaLogin() {
        LoginManager.doGGuanJiaLogin();
    }

    private void initFuncList() {
        NetworkServiceApi.queryBaibaoxiangMenu(page, new AbstractReqCallback<BaibaoxiangMenuResponse>() {
            @Override
            protected void onSuccess(BaibaoxiangMenuResponse response) {
                funcListNew.clear();
                if (response != null && response.data_list != null) {
                    for (BaibaoxiangMenuResponse.BaibaoxiangMenu menu : response.data_list) {
                        funcListNew.add(new ItemFuncNew(menu, 0, funcClickCallback));
                    }
                }
                updateUnreadCount();
            }
        });
    }

    /**
     * Puts the unread login-log count on the login-log item. The item is replaced so the grid
     * redraws it. The count is the key manager's, so nothing is asked before its login has given
     * a key (afterLoginGGuanJiaRefresh asks then).
     */
    private void updateUnreadCount() {
        if (GGuanJiaServerApi.getLoginInfo() == null || StringUtil.isEmpty(GGuanJiaServerApi.getLoginInfo().Key)) {
            return;
        }
        GGuanJiaServerApi.getUnReadLogMessage(page, new AbstractReqCallback<LogMessageRsp>() {
            @Override
            protected void onSuccess(LogMessageRsp response) {
                int count = response == null ? 0 : response.count;
                for (int i = 0; i < funcListNew.size(); i++) {
                    ItemFuncNew item = funcListNew.get(i);
                    if (LoginLogMenuCode.equals(item.getMenuCode()) && item.getUnreadCount() != count) {
                        item.setUnreadCount(count);
                        funcListNew.set(i, item);
                    }
                }
            }
        });
    }

    /**
     * Loads the promotion list; the page is told "refresh_complete" either way so a pull to
     * refresh ends.
     */
    public void initPromotionGold() {
        NetworkServiceApi.getPromotionGold(page, 0, new AbstractReqCallback<PromotionGoldResponse>() {
            @Override
            protected void onSuccess(PromotionGoldResponse response) {
                ArrayList<PromotionItemFunc> list = new ArrayList<>();
                if (response != null && response.promotion_list != null) {
                    for (PromotionGoldResponse.PromotionItem item : response.promotion_list) {
                        list.add(new PromotionItemFunc(item, page));
                    }
                }
                setPromotionList(list);
                page.go("refresh_complete");
            }

            @Override
            public void onFailure(ServiceException e) {
                super.onFailure(e);
                page.go("refresh_complete");
            }
        });
    }

    /**
     * The seed comes from the key manager, so nothing is asked before its login has finished
     * (afterLoginGGuanJiaRefresh asks again then).
     */
    private void initDynamicalPassword() {
        if (GGuanJiaServerApi.getLoginInfo() == null) {
            setDynamicPwdNone();
            return;
        }
        DynamicPassword.initial(page, new AbstractReqCallback<Void>() {
            @Override
            protected void onSuccess(Void response) {
                showDynamicalPassword();
            }

            @Override
            public void onFailure(ServiceException e) {
                super.onFailure(e);
                setDynamicPwdNone();
            }
        });
    }

    private void showDynamicalPassword() {
        setDynamicalPassword(DynamicPassword.getPassword());
    }

    /**
     * 刷新动态密码: fetches the seed again, then shows the password it gives.
     */
    public void refreshDynamicalPassword() {
        DynamicPassword.refreshSeed(page, new AbstractReqCallback<Void>() {
            @Override
            protected void onSuccess(Void response) {
                showDynamicalPassword();
            }
        });
    }

    public void onStop() {
        // The placeholder goes through setDynamicalPassword, which removes the ticks too.
        setDynamicPwdNone();
    }

    private void setDynamicPwdNone() {
        setDynamicalPassword("------");
        setDynamicalPwdProgress(0);
    }

    /**
     * Progress runs over the 30 s period of the server clock; at the period's end a new password
     * is made.
     */
    private Runnable dynamicPwdProgressRunnable = new Runnable() {
        @Override
        public void run() {
            int remainMillis = DynamicPassword.getDynamicPwdRemainTime() * 100;
            int interval = DynamicPassword.getRefreshInterval();
            setDynamicalPwdProgress((int) ((float) (interval - remainMillis) / interval * 100));
            if (remainMillis > DynamicalPwdRefreshInterval) {
                ThreadUtil.runOnUiThread(dynamicPwdProgressRunnable, DynamicalPwdRefreshInterval);
            } else {
                ThreadUtil.runOnUiThread(newPasswordRunnable, remainMillis);
            }
        }
    };

    private Runnable newPasswordRunnable = new Runnable() {
        @Override
        public void run() {
            showDynamicalPassword();
        }
    };

    @Bindable
    public String getDynamicalPassword() {
        return dynamicalPassword;
    }

    /**
     * A real password (not the placeholder) is also handed to DynamicPassword for the widget and
     * starts the progress tick; the placeholder stops it.
     */
    public void setDynamicalPassword(String dynamicalPassword) {
        if (StringUtil.isEmpty(dynamicalPassword)) {
            return;
        }
        ThreadUtil.removeCallbacks(dynamicPwdProgressRunnable);
        ThreadUtil.removeCallbacks(newPasswordRunnable);
        if (!"------".equals(dynamicalPassword)) {
            DynamicPassword.setCurrentPassword(dynamicalPassword);
            dynamicPwdProgressRunnable.run();
        }
        this.dynamicalPassword = dynamicalPassword;
        notifyPropertyChanged(158);
    }

    @Bindable
    public int getDynamicalPwdProgress() {
        return dynamicalPwdProgress;
    }

    public void setDynamicalPwdProgress(int dynamicalPwdProgress) {
        this.dynamicalPwdProgress = dynamicalPwdProgress;
        notifyPropertyChanged(159);
    }

    @Bindable
    public boolean isBoxValidation() {
        return boxValidation;
    }

    public void setBoxValidation(boolean boxValidation) {
        this.boxValidation = boxValidation;
        notifyPropertyChanged(55);
    }

    @Bindable
    public String getHeadBgImage() {
        return headBgImage;
    }

    public void setHeadBgImage(String headBgImage) {
        this.headBgImage = headBgImage;
        notifyPropertyChanged(229);
    }

    @Bindable
    public String getDynamicBGImage() {
        return dynamicBGImage;
    }

    public void setDynamicBGImage(String dynamicBGImage) {
        this.dynamicBGImage = dynamicBGImage;
        notifyPropertyChanged(157);
    }

    @Bindable
    public ObservableList<ItemFuncNew> getFuncListNew() {
        return funcListNew;
    }

    @Bindable
    public ItemBinding<ItemFuncNew> getItemBinding() {
        return itemBinding;
    }

    @Bindable
    public ArrayList<PromotionItemFunc> getPromotionList() {
        return promotionList;
    }

    public void setPromotionList(ArrayList<PromotionItemFunc> promotionList) {
        this.promotionList = promotionList;
        notifyPropertyChanged(399);
    }

    @Bindable
    public ItemBinding<PromotionItemFunc> getPromotionItemBinding() {
        return promotionItemBinding;
    }
}
