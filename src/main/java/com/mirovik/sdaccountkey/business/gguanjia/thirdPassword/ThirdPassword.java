/*
 * Drives a page that shows a rotating dynamic password next to the user's third-party accounts,
 * grouped by channel. initData shows the loading view and starts two separate requests: one fills
 * the channel list or flags it empty, the other fetches a password. Each accepted password
 * restarts a UI-thread ticker that runs every second, moves a 0 to 100 progress value across a
 * 30-second window, and fetches the next password once less than a second remains. onStop bumps a
 * generation counter so replies to requests already in flight are dropped, blanks the display and
 * cancels the ticker.
 */
package com.mirovik.sdaccountkey.business.gguanjia.thirdPassword;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.model.gguanjia.ThirdAccountListRsp;
import com.mirovik.sdaccountkey.model.gguanjia.ThirdPasswordRsp;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;
import com.quararex.mcommon.util.StringUtil;
import com.quararex.mcommon.util.ThreadUtil;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ThirdPassword extends PageWrapper {
    /**
     * Lifetime of one dynamic password in milliseconds; the progress value is measured against it.
     */
    private static final int RefreshInterval = 30000;
    /**
     * Delay between ticker runs, in milliseconds.
     */
    private static final int DynamicalPwdRefreshInterval = 1000;

    private ObservableArrayList<ThirdChannelViewModel> thirdChannelList = new ObservableArrayList<>();
    private ItemBinding<ThirdChannelViewModel> itemBinding = ItemBinding.of(622, R.layout.item_third_account_channel);

    private String dynamicalPassword;
    private boolean dataEmpty = false;
    private int dynamicalPwdProgress;
    /**
     * Each password request captures this counter, and onStop increments it, so any reply to a
     * request sent before the stop is ignored.
     */
    private int passwordRequestGeneration;

    /**
     * Static, so the time of the last accepted password is shared by all instances and read
     * through getPassedTimeInMillis.
     */
    private static long refreshTimeMillis;

    @Bindable
    public boolean getDataEmpty() {
        return dataEmpty;
    }

    public void setDataEmpty(boolean dataEmpty) {
        this.dataEmpty = dataEmpty;
        notifyPropertyChanged(146);
    }

    @Bindable
    public ObservableArrayList<ThirdChannelViewModel> getThirdChannelList() {
        return thirdChannelList;
    }

    public void setThirdChannelList(ObservableArrayList<ThirdChannelViewModel> thirdChannelList) {
        this.thirdChannelList = thirdChannelList;
        notifyPropertyChanged(553);
    }

    @Override
    protected void initData() {
        // The loading view is hidden by both the success and the failure callback in
        // getAccountList; the password request does not touch it.
        page.showLoadingView();

        refreshDynamicalPassword();
        getAccountList();
    }

    private void getAccountList() {
        GGuanJiaServerApi.getThirdAccounts(page, new AbstractReqCallback<ThirdAccountListRsp>() {
            @Override
            protected void onSuccess(ThirdAccountListRsp rsp) {
                page.hideLoadingView();
                // A null response, a null list or an empty list all show the empty state, and the
                // channel list is left as it was.
                if (rsp == null || rsp.thirdList == null || rsp.thirdList.isEmpty()) {
                    setDataEmpty(true);
                } else {
                    setDataEmpty(false);
                    handleThirdAccountList(rsp.thirdList);
                }
            }

            @Override
            public void onFailure(ServiceException e) {
                super.onFailure(e);
                page.hideLoadingView();
                // A failed request is shown the same way as an empty one, after the base callback
                // has handled the error.
                setDataEmpty(true);
            }
        });
    }

    private void handleThirdAccountList(List<ThirdAccountListRsp.ThirdChannel> data) {
        // The list is cleared first and then filled with a single addAll, so bound adapters see
        // one clear and one bulk insert instead of one change per channel.
        thirdChannelList.clear();
        ArrayList<ThirdChannelViewModel> channels = new ArrayList<>();
        for (ThirdAccountListRsp.ThirdChannel chl : data) {
            ThirdChannelViewModel channelViewModel = new ThirdChannelViewModel();
            channelViewModel.setThirdName(chl.thirdName);
            channelViewModel.setThirdIconUrl(chl.thirdIconUrl);
            channelViewModel.setAccountList(chl.thirdAccountList);
            channels.add(channelViewModel);
        }
        thirdChannelList.addAll(channels);
    }

    /**
     * 刷新动态密码
     */
    public void refreshDynamicalPassword() {
        // Snapshot of the generation when the request is sent; the callback compares it with the
        // current value.
        final int generation = passwordRequestGeneration;
        GGuanJiaServerApi.getThirdPassword(page, new AbstractReqCallback<ThirdPasswordRsp>() {
            @Override
            protected void onSuccess(ThirdPasswordRsp rsp) {
                // Example: a request is sent with generation 0, then onStop raises the counter to
                // 1 before the reply arrives, so the reply is dropped and no ticker restarts.
                if (generation != passwordRequestGeneration) {
                    return;
                }
                // If the password is null, the old value stays on screen and the ticker is not
                // posted again from here.
                if (rsp != null && rsp.genPwd != null) {
                    setDynamicalPassword(rsp.genPwd);
                }
            }
        });
    }

    private void setDynamicPwdNone() {
        // The placeholder is non-empty, so it passes the guard in setDynamicalPassword, which
        // resets the timestamp and posts the ticker again.
        setDynamicalPassword("------");
        setDynamicalPwdProgress(0);
    }

    public void onStop() {
        passwordRequestGeneration++;
        setDynamicPwdNone();
        // This must come after setDynamicPwdNone, because setting the placeholder posts a fresh
        // ticker that this call then cancels.
        ThreadUtil.removeCallbacks(dynamicPwdProgressRunnable);
    }

    @Bindable
    public String getDynamicalPassword() {
        return dynamicalPassword;
    }

    public void setDynamicalPassword(String dynamicalPassword) {
        // Empty input is ignored, leaving the previous password, timestamp and ticker as they
        // were.
        if (StringUtil.isEmpty(dynamicalPassword)) {
            return;
        }
        // Removing the pending run first keeps a single ticker chain; the new timestamp makes
        // progress restart from zero.
        ThreadUtil.removeCallbacks(dynamicPwdProgressRunnable);
        refreshTimeMillis = System.currentTimeMillis();
        setDynamicalPwdProgress(0);
        ThreadUtil.runOnUiThread(dynamicPwdProgressRunnable, DynamicalPwdRefreshInterval);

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

    /**
     * Milliseconds since the last accepted password, from the shared static timestamp.
     */
    public static int getPassedTimeInMillis() {
        return (int) (System.currentTimeMillis() - refreshTimeMillis);
    }

    private Runnable dynamicPwdProgressRunnable = new Runnable() {
        @Override
        public void run() {
            int passedTimeInMillis = ThirdPassword.getPassedTimeInMillis();
            // Example: 12,000 ms elapsed gives 12000 / 30000 * 100 = 40. Float division keeps the
            // fraction from truncating to 0 before the scaling.
            setDynamicalPwdProgress((int) ((float) passedTimeInMillis / RefreshInterval * 100));
            // The ticker posts again only while more than one tick remains. At 29,200 ms only 800
            // ms are left, so it requests a new password instead, and its arrival restarts the
            // cycle.
            if (RefreshInterval - passedTimeInMillis > DynamicalPwdRefreshInterval) {
                ThreadUtil.runOnUiThread(dynamicPwdProgressRunnable, DynamicalPwdRefreshInterval);
            } else {
                //开始更新密码
                refreshDynamicalPassword();
            }
        }
    };

    @Bindable
    public ItemBinding<ThirdChannelViewModel> getItemBinding() {
        return itemBinding;
    }

    public void setItemBinding(ItemBinding<ThirdChannelViewModel> itemBinding) {
        this.itemBinding = itemBinding;
        notifyPropertyChanged(297);
    }

    /**
     * Non-static inner class, so each instance holds a reference to the enclosing ThirdPassword.
     */
    public class ThirdChannelViewModel extends BaseObservable {
        public String thirdName;
        public String thirdIconUrl;
        public ObservableArrayList<ThirdAccountViewModel> thirdAccountList = new ObservableArrayList<>();
        private ItemBinding<ThirdAccountViewModel> thirdAccountViewSelector = ItemBinding.of(622, R.layout.item_third_accounts);

        @Bindable
        public String getThirdIconUrl() {
            return thirdIconUrl;
        }

        public void setThirdIconUrl(String thirdIconUrl) {
            this.thirdIconUrl = thirdIconUrl;
            notifyPropertyChanged(554);
        }

        @Bindable
        public String getThirdName() {
            return thirdName;
        }

        public void setThirdName(String thirdName) {
            this.thirdName = thirdName;
            notifyPropertyChanged(555);
        }

        /**
         * Builds the account view models in a temporary list, then replaces the contents with one
         * clear and one addAll.
         */
        public void setAccountList(List<ThirdAccountListRsp.ThirdAccount> data) {
            List<ThirdAccountViewModel> accounts = new ArrayList<>();
            for (ThirdAccountListRsp.ThirdAccount acct : data) {
                ThirdAccountViewModel accountViewModel = new ThirdAccountViewModel();
                accountViewModel.setAccountAlias(acct.accountAlias);
                accountViewModel.setGameName(acct.gameName);
                accounts.add(accountViewModel);
            }
            thirdAccountList.clear();
            thirdAccountList.addAll(accounts);
        }

        @Bindable
        public List<ThirdAccountViewModel> getThirdAccountList() {
            return thirdAccountList;
        }

        public void setThirdAccountList(ObservableArrayList<ThirdAccountViewModel> thirdAccountList) {
            this.thirdAccountList = thirdAccountList;
            notifyPropertyChanged(551);
        }

        @Bindable
        public ItemBinding<ThirdAccountViewModel> getThirdAccountViewSelector() {
            return thirdAccountViewSelector;
        }

        public void setThirdAccountViewSelector(ItemBinding<ThirdAccountViewModel> thirdAccountViewSelector) {
            this.thirdAccountViewSelector = thirdAccountViewSelector;
            notifyPropertyChanged(552);
        }

    }

    public class ThirdAccountViewModel extends BaseObservable {
        public String accountAlias;
        public String gameName;

        @Bindable
        public String getAccountAlias() {
            return accountAlias;
        }

        public void setAccountAlias(String accountAlias) {
            this.accountAlias = accountAlias;
            notifyPropertyChanged(5);
        }

        @Bindable
        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
            notifyPropertyChanged(206);
        }
    }
}
