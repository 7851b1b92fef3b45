/*
 * Backs the QR-code login confirmation screen and is built from the signature, package name and
 * scanned code string. initData checks whether an authorized-account list exists and then shows
 * the user's own accounts. The second comma-separated part of the scanned code is sent to
 * getQrLoginSource, and its result fills the confirmation tip and drives the account-list request.
 * Picking an account logs in directly on TAB_MY, or only after checkAuthStatus succeeds on
 * TAB_AUTHED, and the login's result code is kept in qrcodeResult. finish routes RESULT_CANCELED
 * through the page instead of closing it directly.
 */
package com.mirovik.sdaccountkey.auth.authlogin;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.auth.manager.Auth;
import com.mirovik.sdaccountkey.auth.manager.AuthController;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.model.AuthAccountListResponse;
import com.mirovik.sdaccountkey.model.gguanjia.Account;
import com.mirovik.sdaccountkey.model.gguanjia.AccountListResponse;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;
import com.quararex.mcommon.xwidget.ToastUtil;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AuthLogin extends PageWrapper {
    public static final int TAB_MY = 0;
    public static final int TAB_AUTHED = 1;
    public static final String RESULT_OK = "RESULT_OK";
    public static final String RESULT_CANCELED = "RESULT_CANCELED";

    public ObservableBoolean smsBtnEnable = new ObservableBoolean(false);
    public ObservableBoolean tabVisible = new ObservableBoolean(true);
    /**
     * Decides how startLogin proceeds: TAB_MY logs in immediately, while TAB_AUTHED first asks
     * checkAuthStatus.
     */
    public ObservableInt tabSelected = new ObservableInt(TAB_MY);
    public ObservableField<String> qrLoginTips = new ObservableField<>();
    public ObservableArrayList<Account> accountList = new ObservableArrayList<>();
    /**
     * True when the server reports more than 20 accounts. For example, 21 sets it and exactly 20
     * clears it.
     */
    public ObservableBoolean listOver20 = new ObservableBoolean(false);
    private String code2x;  //二维码登录中，最终需要用到的一个变量
    /**
     * Code from the last qrCodeLogin callback. It stays 0 until a callback arrives.
     */
    private long qrcodeResult; //二维码登录结果

    private String loginApkSign;  //二维码登录中，被授权应用的签名
    private String loginPackagename;  //二维码登录中，被授权应用的包名

    private String thirdLoginTicket;

    public AuthLogin(String sign, String packageName, String code) {
        this.loginApkSign = sign;
        this.loginPackagename = packageName;
        this.code2x = code;
    }

    @Override
    protected void initData() {
        // These start two independent requests that write different fields (tabVisible versus the
        // tip and account list), so their responses may arrive in either order.
        getAuthListSize();
        showMyAccount();
    }

    public void showMyAccount() {
        tabSelected.set(TAB_MY);
        getQrCodeLoginInfo(code2x);
    }

    public void startLogin(String sndaId) {
        if (tabSelected.get() == TAB_MY) {
            realLogin(sndaId);
        } else {
            // On TAB_AUTHED the login runs only when checkAuthStatus returns code 0. Any other
            // code ends here without a message.
            AuthController.getInstance().checkAuthStatus(page, code2x, sndaId, (code, msg, data) -> {
                if (code == 0) {
                    realLogin(sndaId);
                }
            });
        }
    }

    private void realLogin(String sndaId) {
        qrcodeLogin(sndaId, code2x);
    }

    private void getQrCodeLoginInfo(String code) {
        // code must be non-null because split is called on it. Only the part after the first comma
        // is used: "x,y,z" yields "y", and a code with no comma leaves an empty ticket.
        String code2[] = code.split(",");
        String code2s = "";
        if (code2 != null && code2.length > 1) {
            code2s = code2[1];
        }

        // This copy is needed because code2s is reassigned above and so cannot be captured by the
        // lambda.
        String finalCode2s = code2s;
        AuthController.getInstance().getQrLoginSource(page, code2s, (resultCode, msg, data) -> {
            if (resultCode == 0 && data != null) {
                String tip = "您正在登录" + data.app_name + ",请确认是否本人";
                qrLoginTips.set(tip);
                // The same ticket, together with the app id and area id from the source lookup,
                // selects which accounts are listed.
                getQrCodeLoginList(finalCode2s, data.app_id, data.area_id);
            } else {
                // On failure, the server's message is shown as a toast and no account list is
                // requested.
                ToastUtil.showToast(page.getApplicationContext(), msg);
            }
        });
    }

    private void getQrCodeLoginList(String qr_ticket, int appId, String areaId) {
        // appId is turned into text by concatenation, so 7 becomes "7". The request is tagged
        // "scanQR".
        GGuanJiaServerApi.getAccountList(page, qr_ticket, appId + "", areaId, "scanQR", new AbstractReqCallback<AccountListResponse>() {
            @Override
            protected void onSuccess(AccountListResponse data) {
                if (data != null && data.getAccountCount() > 20) {
                    listOver20.set(true);
                } else {
                    listOver20.set(false);
                }
                // The list is replaced only when one came back, so a null list leaves the old rows
                // showing.
                if (data != null && data.getAccountList() != null) {
                    accountList.clear();
                    accountList.addAll(data.getAccountList());
                }
            }
        });
    }

    private void qrcodeLogin(String snadaId, String code) {
        AuthController.getInstance().qrCodeLogin(page, snadaId, code, new Auth.AuthCallback() {
            @Override
            public void callback(long code, String msg, Object data) {
                // Only the result code is kept; msg and data are dropped.
                qrcodeResult = code;
            }
        });
    }

    public void showAuthAccount() {
        tabSelected.set(TAB_AUTHED);
        // The list is cleared before the request so the authorized accounts are not appended to
        // the user's own accounts.
        accountList.clear();
        AuthController.getInstance().getLoginBeAuthList(page, new Auth.AuthCallback<AuthAccountListResponse>() {
            @Override
            public void callback(long code, String msg, AuthAccountListResponse data) {
                // Here listOver20 is judged on the returned list's size, not on the
                // server-reported count used on the my-account path.
                if (data != null && data.data_list != null && data.data_list.size() > 20) {
                    listOver20.set(true);
                } else {
                    listOver20.set(false);
                }
                if (code == 0 && data != null && data.data_list != null && data.data_list.size() > 0) {
                    tabVisible.set(true);
                    for (AuthAccountListResponse.AuthAccount item : data.data_list) {
                        // Each authorized entry becomes an Account with its display name and
                        // sndaId, marked available, which getItemAvailable then reports for that
                        // row.
                        Account a = new Account();
                        a.setDisplayAccount(item.displayname);
                        a.setSndaId(item.sndaid);
                        a.setAvailable();
                        accountList.add(a);
                    }
                }
            }
        });
    }

    public void getAuthListSize() {
        AuthController.getInstance().getLoginBeAuthList(page, new Auth.AuthCallback<AuthAccountListResponse>() {
            @Override
            public void callback(long code, String msg, AuthAccountListResponse data) {
                // A null or empty list hides the tabs and any other code-0 response shows them. A
                // failure or null data leaves tabVisible unchanged.
                if (code == 0 && data != null && (data.data_list == null || data.data_list.isEmpty())) {
                    tabVisible.set(false);
                } else if (code == 0 && data != null) {
                    tabVisible.set(true);
                }
            }
        });
    }

    @Override
    public void finish() {
        // Instead of closing the screen directly, this hands RESULT_CANCELED to page.go.
        // AuthLoginActivity's goPage handles that path by reporting a canceled ticket result and
        // finishing.
        page.go(AuthLogin.RESULT_CANCELED);
    }

    public void onAccountClick(Account account) {
        startLogin(account.getSndaId());
    }

    /**
     * 如果当前item是授权app，则账号分割线应灰色
     */
    public boolean getItemAvailable(int position) {
        // An empty list or a position past the end counts as available. For example, position 3 in
        // a 3-item list returns true.
        if (accountList.isEmpty()) {
            return true;
        } else {
            if (position > accountList.size() - 1) {
                return true;
            }
            return accountList.get(position).getAvailable();
        }
    }

    public void setCode2x(String st) {
        this.code2x = st;
    }

    public long getQrcodeResult() {
        return qrcodeResult;
    }

    public String getThirdLoginTicket() {
        return thirdLoginTicket;
    }


    /**
     * Binds each Account row to item_auth_login under the variable id 295 and passes this view
     * model as extra variable 622.
     */
    private ItemBinding<Account> itemBinding = ItemBinding.<Account>of(295, R.layout.item_auth_login)
            .bindExtra(622, this);

    @Bindable
    public ItemBinding<Account> getItemBinding() {
        return itemBinding;
    }

    public void setItemBinding(ItemBinding<Account> itemBinding) {
        this.itemBinding = itemBinding;
        notifyPropertyChanged(297);
    }
}
