/*
 * Page model for picking which account to log in with. initData checks the init response and
 * fetches the account list. Each returned entry becomes an AccountFunc row wired to one shared
 * click handler, which keeps at most one row checked. clickEnsure then sends the checked row's id
 * with the flow id and hands the server's answer to OpenApiManager, passing along the page
 * inherited from AuthPagerWrapper.
 */
package com.mirovik.sdaccountkey.openapi.ui.account;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.callback.ICallback;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.model.cloudGame.AuthAccountListResponse;
import com.mirovik.sdaccountkey.model.cloudGame.AuthActionResponse;
import com.mirovik.sdaccountkey.model.cloudGame.InitResponse;
import com.mirovik.sdaccountkey.openapi.OpenApiManager;
import com.mirovik.sdaccountkey.openapi.ui.AuthPagerWrapper;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.quararex.mcommon.xwidget.ToastUtil;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ChooseAccount extends AuthPagerWrapper {

    private String title = "您正在登录";

    @Bindable
    public String getTitle() {
        return this.title;
    }

    /**
     * Prefixes the app name with the fixed title text and notifies the binding, so the header also
     * updates when the title changes after construction.
     */
    public void setTitle(String appName) {
        this.title = "您正在登录 " + appName;
        notifyPropertyChanged(560);
    }

    private ItemBinding<AccountFunc> itemBinding = ItemBinding.of(295, R.layout.item_cloud_game_account);
    @Bindable
    public ItemBinding<AccountFunc> getItemBinding() {
        return this.itemBinding;
    }
    public void setItemBinding(ItemBinding<AccountFunc> itemBinding) {
        this.itemBinding = itemBinding;
        notifyPropertyChanged(297);
    }
    public ObservableArrayList<AccountFunc> accountList = new ObservableArrayList<>();

    private InitResponse initResponse;

    /**
     * Passed through unchanged to the account list query.
     */
    private boolean needVerify;

    public ChooseAccount(InitResponse initResponse, boolean needVerify) {
        this.initResponse = initResponse;
        this.needVerify = needVerify;
        // a missing response is reported in initData
        if (initResponse != null) {
            setTitle(initResponse.appName);
        }
    }

    @Override
    protected void initData() {
        // A missing init response ends the page with an error instead of querying, since every
        // request here needs its flow id.
        if (this.initResponse == null) {
            this.errorCancel("数据传输错误");
            return;
        }
        queryAccountList();
    }

    private void queryAccountList() {
        // Rows are appended to the observable list, which drives the bound list view; the list is
        // not cleared first, so a repeated call adds to the existing rows.
        NetworkServiceApi.authQueryAccountList(page, initResponse.flowId, needVerify, new AbstractReqCallback<AuthAccountListResponse>() {
            @Override
            protected void onSuccess(AuthAccountListResponse resp) {
                if (resp == null)
                    return;
                List<AuthAccountListResponse.AccountInfo> accountList = resp.accountList;
                if (accountList != null && accountList.size() > 0) {
                    for (AuthAccountListResponse.AccountInfo accountInfo : accountList) {
                        ChooseAccount.this.accountList.add(new AccountFunc(accountInfo)
                                .setOnAccountClickCallback(onAccountClick));
                    }
                }
                // Accounts in the third-party verification list are appended after the regular
                // ones and get the same click handler, so both kinds can be selected.
                List<AuthAccountListResponse.AccountInfo> thirdVerifyAccountList = resp.thirdVerifyAccountList;
                if (thirdVerifyAccountList != null && !thirdVerifyAccountList.isEmpty()) {
                    for (AuthAccountListResponse.AccountInfo info : thirdVerifyAccountList) {
                        ChooseAccount.this.accountList.add(new AccountFunc(info).setOnAccountClickCallback(onAccountClick));
                    }
                }
            }

            @Override
            public void onFailure(ServiceException exception) {
                // On failure only a toast is shown; the list keeps whatever rows it already had.
                ToastUtil.showToast("获取账号列表失败，请稍后再试");
            }
        });
    }

    private ICallback<AccountFunc> onAccountClick = new ICallback<AccountFunc>() {
        @Override
        public void callback(AccountFunc accountFunc) {
            // Clears every row before checking the clicked one, so at most one row is checked:
            // clicking row two after row one leaves only row two checked.
            for (AccountFunc accountFunc1 : accountList) {
                accountFunc1.isChecked.set(false);
            }
            accountFunc.isChecked.set(true);
        }
    };

    public void clickEnsure() {
        // 找到被选中的帐号
        AccountFunc selectAccount = null;
        for (AccountFunc accountFunc : accountList) {
            // Takes the first checked row; with the single-selection handler above there is at
            // most one.
            if (accountFunc.isChecked != null && accountFunc.isChecked.get()) {
                selectAccount = accountFunc;
                break;
            }
        }

        // Without a selection only a toast is shown and no request is sent.
        if (selectAccount == null) {
            ToastUtil.showToast("请选择一个账号");
            return;
        }
        NetworkServiceApi.authChooseAccount(page, initResponse.flowId, selectAccount.accountId, new AbstractReqCallback<AuthActionResponse>() {
            @Override
            protected void onSuccess(AuthActionResponse resp) {
                // What happens after the choice is left to OpenApiManager, given the page, the
                // init response and the server's answer.
                OpenApiManager.getInstance().handleActionResponse(page, initResponse, resp);
            }
        });
    }
}
